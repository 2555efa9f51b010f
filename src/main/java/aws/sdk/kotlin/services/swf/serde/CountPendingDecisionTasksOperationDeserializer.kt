/*
 * Converts the HTTP reply to a request for the count of pending decision tasks into a response
 * object or a thrown exception. A non-success status sends control to
 * throwCountPendingDecisionTasksError, which always throws. A success status fills a Builder from
 * the JSON body and builds it. Error replies are parsed for a code and mapped to a typed exception
 * when the code is recognised. Each thrown exception gets the response and parsed error details
 * attached as metadata.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountPendingDecisionTasksResponse
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CountPendingDecisionTasksOperationDeserializer : HttpDeserializer.NonStreaming<CountPendingDecisionTasksResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CountPendingDecisionTasksResponse  {
        // The status is checked before anything else, so the body is only read as a result when
        // the call succeeded.
        if (!call.response.status.isSuccess()) { throwCountPendingDecisionTasksError(context, call, payload) }
        val builder = CountPendingDecisionTasksResponse.Builder()
        // With no payload the builder stays empty, yet correctErrors and build are still called on
        // it.
        if (payload != null) {
            deserializeCountPendingDecisionTasksOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCountPendingDecisionTasksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response. The typed deserializers get wrappedCall,
    // and the metadata gets wrappedResponse.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val baseErr = SwfException("Failed to parse response as 'awsJson1_0' error", err)
        baseErr.setAseErrorMetadata(wrappedCall.response, null)
        throw baseErr
    }

    // Known codes such as "OperationNotPermittedFault" get dedicated exception types. Every other
    // code produces a plain SwfException with the server's message.
    val ex = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> SwfException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCountPendingDecisionTasksOperationBody(builder: CountPendingDecisionTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor's index ties a JSON key to the matching branch of the read loop below.
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
                val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("truncated"))
                

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(COUNT_DESCRIPTOR)
            field(TRUNCATED_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex reports no more keys. For {"truncated": true, "count":
        // 1000} it sets truncated to true and count to 1000, since the key order does not matter,
        // and any unknown key is skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
