/*
 * Builds the HTTP request that asks for the count of pending activity tasks. The request is a POST
 * to "/" whose body is a JSON object holding the request's domain and task list. The body is
 * serialized to bytes by a separate function, and a JSON 1.0 content type is added whenever that
 * body is not empty.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountPendingActivityTasksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CountPendingActivityTasksOperationSerializer : HttpSerializer.NonStreaming<CountPendingActivityTasksRequest> {
    public override fun serialize(context: ExecutionContext, input: CountPendingActivityTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCountPendingActivityTasksOperationBody(context, input))
        // setMissing keeps any Content-Type header that is already present on the builder.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0") }
        return builder
    }
}
private fun serializeCountPendingActivityTasksOperationBody(context: ExecutionContext, input: CountPendingActivityTasksRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))
                val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskList"))
                

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DOMAIN_DESCRIPTOR)
            field(TASKLIST_DESCRIPTOR)
        }

    // Null fields are left out of the JSON rather than written as null, so a request with only
    // domain set produces an object with just the "domain" key. When taskList is set,
    // serializeTaskListDocument writes it as a nested object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.taskList?.let { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
    }
    return serializer.toByteArray()
}
