package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A successful response has no fields, so the payload is read only to build an error.
 */
class UndeprecateDomainOperationDeserializer : HttpDeserializer.NonStreaming<UndeprecateDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UndeprecateDomainResponse {
        val response = call.response
        // throwUndeprecateDomainError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!response.status.isSuccess()) { throwUndeprecateDomainError(context, call, payload) }
        val builder = UndeprecateDomainResponse.Builder()
        // Runs before build() so the builder is in a buildable state.
        builder.correctErrors()
        return builder.build()
    }
}
