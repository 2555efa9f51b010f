package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        val response = call.response
        // On a non-success status the error path runs before any response is built.
        if (!response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)
        val builder = ListTagsForResourceResponse.Builder()
        // A missing body leaves every member unset instead of failing.
        if (payload != null) {
            deserializeListTagsForResourceOperationBody(builder, payload)
        }
        // This runs after body parsing.
        builder.correctErrors()
        return builder.build()
    }
}
