/*
 * Turns the HTTP reply to a request for the count of pending activity tasks into either a response
 * object or a thrown exception. deserialize checks the status first. A non-success status goes to
 * throwCountPendingActivityTasksError, which never returns. On success, a Builder is filled field
 * by field from the JSON body and then built. In the error path, the body is parsed for an error
 * code, mapped to a typed exception when the code is known, and tagged with response metadata
 * before it is thrown.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountPendingActivityTasksResponse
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

class CountPendingActivityTasksOperationDeserializer : HttpDeserializer.NonStreaming<CountPendingActivityTasksResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CountPendingActivityTasksResponse  {
        // The error path runs before any body parsing, so a failed call never yields a partly
        // filled response object.
        if (!call.response.status.isSuccess()) { throwCountPendingActivityTasksError(context, call, payload) }
        val builder = CountPendingActivityTasksResponse.Builder()
        // A null payload leaves count and truncated unset on the builder, but correctErrors and
        // build still run.
        if (payload != null) {
            deserializeCountPendingActivityTasksOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCountPendingActivityTasksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response, and wrappedCall carries that copy
    // to the typed error deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val baseErr = SwfException("Failed to parse response as 'awsJson1_0' error", err)
        baseErr.setAseErrorMetadata(wrappedCall.response, null)
        throw baseErr
    }

    // Dispatches on the parsed error code. For example, "UnknownResourceFault" is handed to its
    // own deserializer, while any code not listed here falls back to a plain SwfException carrying
    // the server's message.
    val ex = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> SwfException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCountPendingActivityTasksOperationBody(builder: CountPendingActivityTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call, and each one's index is what findNextFieldIndex
    // returns when its JSON key is matched.
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
                val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("truncated"))
                

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(COUNT_DESCRIPTOR)
            field(TRUNCATED_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until none remain. For {"count": 5, "truncated": false, "other": 1} it sets
        // count to 5 and truncated to false, and skips the value of "other".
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
