/*
 * Turns a DescribeActivityTypeRequest into an HTTP request for the awsJson1_0 protocol. The
 * serializer class sets POST and the root path, then asks the body function for JSON bytes. Those
 * bytes become the request body, and the JSON Content-Type header is added if none is set. The
 * body function writes only the fields that are not null.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DescribeActivityTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeActivityTypeOperationSerializer : HttpSerializer.NonStreaming<DescribeActivityTypeRequest> {
    /**
     * The target path is always "/", so the request data travels only in the JSON body built
     * below.
     */
    override fun serialize(context: ExecutionContext, input: DescribeActivityTypeRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }

            val payload = serializeDescribeActivityTypeOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // setMissing adds the awsJson1_0 media type only when no Content-Type has been set on
            // the builder yet.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }
        }
}

/**
 * Writes activityType before domain because the lambda visits them in that order, not because of
 * their order in the descriptor.
 */
internal fun serializeDescribeActivityTypeOperationBody(context: ExecutionContext, input: DescribeActivityTypeRequest): ByteArray {
    val serializer = JsonSerializer()

    val ACTIVITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityType"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVITYTYPE_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // serializeActivityTypeDocument writes the nested object. With activityType null and
        // domain "d", the output is {"domain":"d"}, since null fields are left out.
        input.activityType?.let { field(ACTIVITYTYPE_DESCRIPTOR, it, ::serializeActivityTypeDocument) }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
