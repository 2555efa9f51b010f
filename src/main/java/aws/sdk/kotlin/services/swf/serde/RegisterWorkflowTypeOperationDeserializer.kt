package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterWorkflowTypeResponse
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
            
            // A non-success status never returns, because the error helper's return type is
            // Nothing.
            if(!call.response.status.isSuccess())
                throwRegisterWorkflowTypeError(context, call, payload)
        // Nothing is read from the success payload, so the response carries no body data.
        val builder = RegisterWorkflowTypeResponse.Builder()
        builder.correctErrors()
        return builder.build() }

}
