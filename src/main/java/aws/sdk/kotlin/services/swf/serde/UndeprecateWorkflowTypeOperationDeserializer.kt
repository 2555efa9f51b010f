package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateWorkflowTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A successful response has no fields, so the payload is read only to build an error.
 */
class UndeprecateWorkflowTypeOperationDeserializer : HttpDeserializer.NonStreaming<UndeprecateWorkflowTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UndeprecateWorkflowTypeResponse {
        val response = call.response
        // throwUndeprecateWorkflowTypeError returns Nothing, so a non-success status never reaches
        // the builder.
        if (!response.status.isSuccess()) { throwUndeprecateWorkflowTypeError(context, call, payload) }
        val builder = UndeprecateWorkflowTypeResponse.Builder()
        // Runs before build() so the builder is in a buildable state.
        builder.correctErrors()
        return builder.build()
    }
}
