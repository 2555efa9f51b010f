/*
 * Turns a DeprecateWorkflowTypeRequest into an HTTP request for the awsJson1_0 protocol. The
 * serializer class fixes the method and path, then hands the request to the body function. That
 * function writes the non-null fields as one JSON object and returns its bytes. The class wraps
 * those bytes as the request body and adds the JSON Content-Type header.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DeprecateWorkflowTypeRequest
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

internal class DeprecateWorkflowTypeOperationSerializer : HttpSerializer.NonStreaming<DeprecateWorkflowTypeRequest> {
    /**
     * Every operation of this protocol goes to POST "/", so the path carries nothing and the
     * request fields go only in the JSON body.
     */
    override fun serialize(context: ExecutionContext, input: DeprecateWorkflowTypeRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }

            val payload = serializeDeprecateWorkflowTypeOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // setMissing keeps any Content-Type already on the builder, so a header set earlier is
            // not overwritten.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }
        }
}

/**
 * Builds the descriptors on each call and writes fields in the order the lambda visits them, so
 * domain comes before workflowType in the output.
 */
internal fun serializeDeprecateWorkflowTypeOperationBody(context: ExecutionContext, input: DeprecateWorkflowTypeRequest): ByteArray {
    val serializer = JsonSerializer()

    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))
    val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAIN_DESCRIPTOR)
        field(WORKFLOWTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written as null; with domain "d" and workflowType
        // null the body is {"domain":"d"}, and with both null it is {}.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        // The nested struct is handed to serializeWorkflowTypeDocument, which writes the inner
        // object under the "workflowType" key.
        input.workflowType?.let { field(WORKFLOWTYPE_DESCRIPTOR, it, ::serializeWorkflowTypeDocument) }
    }

    return serializer.toByteArray()
}
