/*
 * Turns a RegisterWorkflowTypeRequest into an HTTP POST to the root path whose body is a JSON
 * object holding the request's non-null fields. `serialize` builds the request shell, then calls
 * `serializeRegisterWorkflowTypeOperationBody` for the bytes and adds a JSON 1.0 content type.
 * Most fields are written as JSON strings. The child policy is written as its enum value, and the
 * task list is handed to `serializeTaskListDocument` as a nested object.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterWorkflowTypeRequest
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

class RegisterWorkflowTypeOperationSerializer :
    HttpSerializer.NonStreaming<RegisterWorkflowTypeRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: RegisterWorkflowTypeRequest
        ): HttpRequestBuilder {
                    // A new builder is made on every call, so concurrent serializations share no
                    // state.
                    val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.encoded = "/"
        
            val bytes = serializeRegisterWorkflowTypeOperationBody(context, input)
            builder.body = HttpBody.fromBytes(bytes)
            // The header is set only for a body that is not the Empty kind, and any existing
            // Content-Type is kept.
            if(builder.body !is HttpBody.Empty ) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            return builder
    }

}

/**
 * The descriptors are local and rebuilt on every call; the returned bytes are the whole JSON body.
 */
internal fun serializeRegisterWorkflowTypeOperationBody(context: ExecutionContext, input: RegisterWorkflowTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    // Enum kind pairs with the `.value` written below, so the JSON carries the enum's string form
    // rather than the Kotlin constant name.
    val DEFAULTCHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("defaultChildPolicy"))
    // Both timeouts are declared with String kind, so they go out as JSON strings.
    val DEFAULTEXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultExecutionStartToCloseTimeout"))
    val DEFAULTLAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultLambdaRole"))
    // Struct kind marks a nested object; its contents come from serializeTaskListDocument.
    val DEFAULTTASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultTaskList"))
    // Task priority is declared with String kind, so it is written as a JSON string.
    val DEFAULTTASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultTaskPriority"))
    val DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultTaskStartToCloseTimeout"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // These ten registrations must match the ten keys the struct block can write, each under the
    // same descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTCHILDPOLICY_DESCRIPTOR)
        field(DEFAULTEXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
        field(DEFAULTLAMBDAROLE_DESCRIPTOR)
        field(DEFAULTTASKLIST_DESCRIPTOR)
        field(DEFAULTTASKPRIORITY_DESCRIPTOR)
        field(DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    // Every property is optional here: a null value skips its key entirely, so a request with only
    // domain "d", name "n" and version "1" yields a three-key object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // `it.value` is the string form of the child policy, which is the form the Enum descriptor
        // expects.
        input.defaultChildPolicy?.let { field(DEFAULTCHILDPOLICY_DESCRIPTOR, it.value) }
        input.defaultExecutionStartToCloseTimeout?.let { field(DEFAULTEXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.defaultLambdaRole?.let { field(DEFAULTLAMBDAROLE_DESCRIPTOR, it) }
        // The nested task list is written by passing its serializer function reference, which
        // produces an inner JSON object under defaultTaskList.
        input.defaultTaskList?.let { field(DEFAULTTASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
        input.defaultTaskPriority?.let { field(DEFAULTTASKPRIORITY_DESCRIPTOR, it) }
        input.defaultTaskStartToCloseTimeout?.let { field(DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
