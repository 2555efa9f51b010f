/*
 * Turns a RegisterDomainRequest into an HTTP POST to the root path whose body is a JSON object
 * holding the request's non-null fields. `serialize` sets the method and path, then asks
 * `serializeRegisterDomainOperationBody` for the bytes, wraps them as the body and adds a JSON 1.0
 * content type. Each tag in the list is written through `serializeResourceTagDocument`.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterDomainRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class RegisterDomainOperationSerializer :
    HttpSerializer.NonStreaming<RegisterDomainRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: RegisterDomainRequest
        ): HttpRequestBuilder {
                    // A new builder is made on every call, so no request state is shared between
                    // calls.
                    val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            // The path is fixed at the root and nothing in the input changes it.
            builder.url.path.encoded = "/"
        
            val bytes = serializeRegisterDomainOperationBody(context, input)
            builder.body = HttpBody.fromBytes(bytes)
            // The header is added only when the body is not the Empty kind, and setMissing leaves
            // any Content-Type that is already set.
            if(builder.body !is HttpBody.Empty ) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            return builder
    }

}

/**
 * The descriptors are rebuilt on every call, and the result is a standalone byte array with no tie
 * to the serializer.
 */
internal fun serializeRegisterDomainOperationBody(context: ExecutionContext, input: RegisterDomainRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each field descriptor pairs a JSON key with a SerialKind, which tells the serializer how to
    // write the value.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val WORKFLOWEXECUTIONRETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowExecutionRetentionPeriodInDays"))

    // The object descriptor must list every field descriptor that the struct block below writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKFLOWEXECUTIONRETENTIONPERIODINDAYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped by ?.let, so its key is left out rather than written as null;
        // for example, a null description with name "d1" gives only the name key and any other set
        // fields.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Only a null list is skipped, so an empty tags list still writes an empty JSON array.
        input.tags?.let{listField(TAGS_DESCRIPTOR){
            for (el0 in it){
                serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceTagDocument))
            }
        }}
        // The retention period has String kind, so it is written as a JSON string.
        input.workflowExecutionRetentionPeriodInDays?.let { field(WORKFLOWEXECUTIONRETENTIONPERIODINDAYS_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
