package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountOpenWorkflowExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CountOpenWorkflowExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<CountOpenWorkflowExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CountOpenWorkflowExecutionsResponse {
        val response = call.response
        // Non-success statuses go to the error path before any body is read.
        if (!response.status.isSuccess()) {
            throwCountOpenWorkflowExecutionsError(context, call, payload)
        }

        val builder = CountOpenWorkflowExecutionsResponse.Builder()
        // A null payload leaves the builder empty, but correctErrors still runs before build.
        payload?.let {
            deserializeCountOpenWorkflowExecutionsOperationBody(builder, it)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
