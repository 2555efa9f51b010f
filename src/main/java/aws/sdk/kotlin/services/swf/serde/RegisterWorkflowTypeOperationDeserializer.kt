/*
 * Reads the HTTP reply to a RegisterWorkflowType call. On a success status it returns an empty
 * RegisterWorkflowTypeResponse without reading the payload. Any other status goes to
 * `throwRegisterWorkflowTypeError`, which parses an error code from the headers and payload and
 * throws a matching exception with response and error metadata attached.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterWorkflowTypeResponse
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterWorkflowTypeOperationDeserializer :
    HttpDeserializer.NonStreaming<RegisterWorkflowTypeResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
        ): RegisterWorkflowTypeResponse {
            
            // throwRegisterWorkflowTypeError returns Nothing, so the code below runs only for a
            // success status.
            if(!call.response.status.isSuccess())
                throwRegisterWorkflowTypeError(context, call, payload)
        // No response field is filled from the payload, so the returned response carries no data
        // from the body.
        val builder = RegisterWorkflowTypeResponse.Builder()
        builder.correctErrors()
        return builder.build() }

}

internal fun throwRegisterWorkflowTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is bound to a copy of the response and call, so the deserializers below receive
    // the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, an SwfException is thrown with the parse failure as its
    // cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SwfException("Failed to parse response as 'awsJson1_0' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    
    // The four listed codes each get their own deserializer. Any other code, including a null one,
    // falls to the else branch, which builds an SwfException from the parsed message. Every branch
    // throws, as the Nothing return type needs.
    when (errorDetails.code){
        "TypeAlreadyExistsFault" -> { val err = TypeAlreadyExistsFaultDeserializer().deserialize( context, wrappedCall, payload ); err.setAseErrorMetadata(wrappedResponse, errorDetails); throw err }
            "OperationNotPermittedFault" -> { val err = OperationNotPermittedFaultDeserializer().deserialize( context, wrappedCall, payload ); err.setAseErrorMetadata(wrappedResponse, errorDetails); throw err }
            "UnknownResourceFault" -> { val err = UnknownResourceFaultDeserializer().deserialize( context, wrappedCall, payload ); err.setAseErrorMetadata(wrappedResponse, errorDetails); throw err }
            "LimitExceededFault" -> { val err = LimitExceededFaultDeserializer().deserialize( context, wrappedCall, payload ); err.setAseErrorMetadata(wrappedResponse, errorDetails); throw err }
        else -> { val err = SwfException(errorDetails.message); err.setAseErrorMetadata(wrappedResponse, errorDetails); throw err }
    }
}
