/*
 * Reads the HTTP response of CountOpenWorkflowExecutions and returns either a response object or
 * an exception. On a success status, the JSON count and truncated fields fill a response builder,
 * which is corrected and built. On any other status, the error function reads the error code from
 * headers and payload. It maps two known fault codes to their own deserializers and every other
 * code to a generic SwfException, then attaches the response metadata and throws.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountOpenWorkflowExecutionsResponse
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

class CountOpenWorkflowExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<CountOpenWorkflowExecutionsResponse> {
    /**
     * A non-success status never reaches the builder because the error function always throws. A
     * null payload leaves the builder empty, but correctErrors and build still run.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CountOpenWorkflowExecutionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCountOpenWorkflowExecutionsError(context, call, payload)
        }

        val builder = CountOpenWorkflowExecutionsResponse.Builder()
        payload?.let {
            deserializeCountOpenWorkflowExecutionsOperationBody(builder, it)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing: every path ends in a throw.
 */
internal fun throwCountOpenWorkflowExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the payload that has already been read, so the fault
    // deserializers and the metadata can still see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val baseErr = SwfException("Failed to parse response as 'awsJson1_0' error", err)
        baseErr.setAseErrorMetadata(wrappedCall.response, null)
        throw baseErr
    }

    // For example, code "UnknownResourceFault" goes to UnknownResourceFaultDeserializer. An
    // unlisted code, or a null code, becomes a plain SwfException with the parsed message.
    val ex = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> SwfException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCountOpenWorkflowExecutionsOperationBody(builder: CountOpenWorkflowExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("truncated"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(TRUNCATED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until findNextFieldIndex returns null at the end of the object.
        // Unknown keys are skipped with skipValue, and a missing key leaves its builder property
        // unset.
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
