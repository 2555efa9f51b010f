/*
 * Turns a CountClosedWorkflowExecutionsRequest into an HTTP POST whose body is a JSON object. The
 * serializer class calls the body function, which describes the seven request members as JSON
 * fields and writes only the members that are set. Nested filter structures are handed to their
 * own document serializers. The class then sets the body bytes and adds the awsJson 1.0 content
 * type.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountClosedWorkflowExecutionsRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Builds the JSON body for the request and returns it as bytes; context is not read here.
 */
internal fun serializeCountClosedWorkflowExecutionsOperationBody(context: ExecutionContext, input: CountClosedWorkflowExecutionsRequest): ByteArray {
        val serializer = JsonSerializer()
        
        // Each descriptor pairs a JSON key with its kind; Struct marks a nested object and String
        // marks the plain domain value.
        val CLOSESTATUSFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("closeStatusFilter"))
        val CLOSETIMEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("closeTimeFilter"))
        val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))
        val EXECUTIONFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executionFilter"))
        val STARTTIMEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startTimeFilter"))
        val TAGFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tagFilter"))
        val TYPEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("typeFilter"))
        // The object descriptor groups all seven fields so serializeStruct can write them as one
        // JSON object.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
                field(CLOSESTATUSFILTER_DESCRIPTOR) 
                field(CLOSETIMEFILTER_DESCRIPTOR) 
                field(DOMAIN_DESCRIPTOR) 
                field(EXECUTIONFILTER_DESCRIPTOR) 
                field(STARTTIMEFILTER_DESCRIPTOR) 
                field(TAGFILTER_DESCRIPTOR) 
                field(TYPEFILTER_DESCRIPTOR) 
        }
        
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null member is left out of the object rather than written as null. A request with
            // only domain set gives an object with just that key. closeTimeFilter and
            // startTimeFilter both use serializeExecutionTimeFilterDocument because they share one
            // type.
            input.closeStatusFilter?.let{field(CLOSESTATUSFILTER_DESCRIPTOR, it, ::serializeCloseStatusFilterDocument)}
            input.closeTimeFilter?.let{field(CLOSETIMEFILTER_DESCRIPTOR, it, ::serializeExecutionTimeFilterDocument)}
            input.domain?.let{field(DOMAIN_DESCRIPTOR, it)}
            input.executionFilter?.let{field(EXECUTIONFILTER_DESCRIPTOR, it, ::serializeWorkflowExecutionFilterDocument)}
            input.startTimeFilter?.let{field(STARTTIMEFILTER_DESCRIPTOR, it, ::serializeExecutionTimeFilterDocument)}
            input.tagFilter?.let{field(TAGFILTER_DESCRIPTOR, it, ::serializeTagFilterDocument)}
            input.typeFilter?.let{field(TYPEFILTER_DESCRIPTOR, it, ::serializeWorkflowTypeFilterDocument)}
        }

        // The bytes are taken only after serializeStruct has closed the object.
        return serializer.toByteArray()
    }

/**
 * Builds the outgoing HTTP request for the operation; it keeps no state, so one instance can serve
 * many requests.
 */
internal class CountClosedWorkflowExecutionsOperationSerializer : HttpSerializer.NonStreaming<CountClosedWorkflowExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: CountClosedWorkflowExecutionsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is always the root; the body carries all of the operation input.
                path.encoded = "/"
            }

            val payload = serializeCountClosedWorkflowExecutionsOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // The content type is added only for a non-empty body, and setMissing keeps any
            // Content-Type that was already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }
        }
}
