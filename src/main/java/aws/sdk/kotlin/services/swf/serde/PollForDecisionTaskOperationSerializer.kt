/*
 * Turns a PollForDecisionTaskRequest into an HTTP POST to the fixed path "/" with a JSON body.
 * serialize builds the request and calls serializePollForDecisionTaskOperationBody, which writes
 * each non-null request field under its JSON name and returns the bytes. serialize then wraps
 * those bytes as the body and sets the awsJson 1.0 content type.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.PollForDecisionTaskRequest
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

/**
 * Stateless, so one instance can serialize any number of requests, each into a fresh
 * HttpRequestBuilder.
 */
internal class PollForDecisionTaskOperationSerializer : HttpSerializer.NonStreaming<PollForDecisionTaskRequest> {
    override fun serialize(context: ExecutionContext, input: PollForDecisionTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is "/" whatever the input, so nothing about which operation this is travels
            // in the URL.
            path.encoded = "/"
        }
        val payload = serializePollForDecisionTaskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is only set for a non-Empty body, and setMissing leaves any
        // Content-Type already on the builder as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

/**
 * Returns the UTF-8 JSON object bytes for the request body, built by a new JsonSerializer on each
 * call.
 */
internal fun serializePollForDecisionTaskOperationBody(context: ExecutionContext, input: PollForDecisionTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call and tie each field to its JSON key and kind;
    // OBJ_DESCRIPTOR registers all seven so serializeStruct can recognize them.
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))
    val IDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identity"))
    val MAXIMUMPAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumPageSize"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val REVERSEORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("reverseOrder"))
    val STARTATPREVIOUSSTARTEDEVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("startAtPreviousStartedEvent"))
    val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAIN_DESCRIPTOR)
        field(IDENTITY_DESCRIPTOR)
        field(MAXIMUMPAGESIZE_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(REVERSEORDER_DESCRIPTOR)
        field(STARTATPREVIOUSSTARTEDEVENT_DESCRIPTOR)
        field(TASKLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, so a request with only
        // domain and taskList set serializes to an object with just those two keys.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.identity?.let { field(IDENTITY_DESCRIPTOR, it) }
        input.maximumPageSize?.let { field(MAXIMUMPAGESIZE_DESCRIPTOR, it) }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        input.reverseOrder?.let { field(REVERSEORDER_DESCRIPTOR, it) }
        input.startAtPreviousStartedEvent?.let { field(STARTATPREVIOUSSTARTEDEVENT_DESCRIPTOR, it) }
        // taskList is a nested object, so its contents are written by serializeTaskListDocument
        // instead of as a scalar.
        input.taskList?.let { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
    }
    return serializer.toByteArray()
}
