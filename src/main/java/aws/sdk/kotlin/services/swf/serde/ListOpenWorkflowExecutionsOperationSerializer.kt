/*
 * Builds the HTTP request for listing open workflow executions. The serializer class sets a POST
 * to path "/", calls the body function to turn the request into JSON bytes, attaches those bytes
 * and then adds a Content-Type header if none is set. The body function declares one field
 * descriptor per request member and groups them into an object descriptor. It writes only the
 * members that are non-null, and hands nested filter structs to their own document serializers.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListOpenWorkflowExecutionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal fun serializeListOpenWorkflowExecutionsOperationBody(context: ExecutionContext, input: ListOpenWorkflowExecutionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. The JsonSerialName values are the JSON keys written
    // on the wire, and SerialKind tells the serializer how to encode each value.
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))
    val EXECUTIONFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executionFilter"))
    val MAXIMUMPAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumPageSize"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val REVERSEORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("reverseOrder"))
    val STARTTIMEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startTimeFilter"))
    val TAGFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tagFilter"))
    val TYPEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("typeFilter"))

    // Groups the eight field descriptors into the struct description that serializeStruct below
    // writes against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAIN_DESCRIPTOR)
        field(EXECUTIONFILTER_DESCRIPTOR)
        field(MAXIMUMPAGESIZE_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(REVERSEORDER_DESCRIPTOR)
        field(STARTTIMEFILTER_DESCRIPTOR)
        field(TAGFILTER_DESCRIPTOR)
        field(TYPEFILTER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped, so the JSON object has no key for it rather than an explicit
        // null.
        input.domain?.let{field(DOMAIN_DESCRIPTOR, it)}
        // Struct members pass a function reference that writes the nested object's own fields
        // inside this key.
        input.executionFilter?.let { field(EXECUTIONFILTER_DESCRIPTOR, it, ::serializeWorkflowExecutionFilterDocument) }
        input.maximumPageSize?.let{field(MAXIMUMPAGESIZE_DESCRIPTOR, it)}
        input.nextPageToken?.let{field(NEXTPAGETOKEN_DESCRIPTOR, it)}
        input.reverseOrder?.let{field(REVERSEORDER_DESCRIPTOR, it)}
        input.startTimeFilter?.let { field(STARTTIMEFILTER_DESCRIPTOR, it, ::serializeExecutionTimeFilterDocument) }
        input.tagFilter?.let { field(TAGFILTER_DESCRIPTOR, it, ::serializeTagFilterDocument) }
        input.typeFilter?.let { field(TYPEFILTER_DESCRIPTOR, it, ::serializeWorkflowTypeFilterDocument) }
    }

    // The byte array is produced after serializeStruct's block has returned, so it holds the
    // finished object.
    return serializer.toByteArray()
}

internal class ListOpenWorkflowExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListOpenWorkflowExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListOpenWorkflowExecutionsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            // The method and path are fixed here, so the body alone carries every request
            // parameter.
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }

            val payload = serializeListOpenWorkflowExecutionsOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // setMissing leaves a Content-Type that is already present unchanged, so the JSON 1.0
            // type is only a default.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }
        }
}
