/*
 * Turns the HTTP response of the undeprecate-workflow-type call into either an empty
 * UndeprecateWorkflowTypeResponse or a thrown exception. On a non-success status, the deserializer
 * hands off to throwUndeprecateWorkflowTypeError. That function parses the error code and maps
 * TypeAlreadyExistsFault, OperationNotPermittedFault and UnknownResourceFault to their own
 * deserializers, with anything else becoming a generic SwfException. Every path through that
 * function throws after attaching response and error metadata.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SwfException
import aws.sdk.kotlin.services.swf.model.UndeprecateWorkflowTypeResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UndeprecateWorkflowTypeOperationDeserializer : HttpDeserializer.NonStreaming<UndeprecateWorkflowTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UndeprecateWorkflowTypeResponse {
        val response = call.response
        // Because the error function returns Nothing, the builder below is reached only for
        // success statuses, and no success payload is parsed.
        if (!response.status.isSuccess()) { throwUndeprecateWorkflowTypeError(context, call, payload) }
        val builder = UndeprecateWorkflowTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUndeprecateWorkflowTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The fault deserializers get a call whose response holds the payload bytes already read,
    // rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SwfException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching is by exact code string, so an unlisted or differently spelled code lands in the
    // else branch with only the parsed message.
    when (errDetails.code) {
        "TypeAlreadyExistsFault" -> {
           val ex = TypeAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
           setAseErrorMetadata(ex, wrappedResponse, errDetails)
           throw ex
        }

        "OperationNotPermittedFault" -> {
           val ex = OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
           setAseErrorMetadata(ex, wrappedResponse, errDetails)
           throw ex
        }

        "UnknownResourceFault" -> {
           val ex = UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload)
           setAseErrorMetadata(ex, wrappedResponse, errDetails)
           throw ex
        }

        else -> {
            val ex = SwfException(errDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errDetails)
            throw ex
        }
    }
}
