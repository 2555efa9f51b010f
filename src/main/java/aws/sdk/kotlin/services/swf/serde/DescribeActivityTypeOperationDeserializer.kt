package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DescribeActivityTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Non-success statuses never reach the body parser, because the error path always throws.
 */
internal class DescribeActivityTypeOperationDeserializer : HttpDeserializer.NonStreaming<DescribeActivityTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeActivityTypeResponse {
        if (!call.response.status.isSuccess()) throwDescribeActivityTypeError(context, call, payload)

        val builder = DescribeActivityTypeResponse.Builder()

        // A null payload still yields a response whose fields are all unset.
        if (payload != null) {
            deserializeDescribeActivityTypeOperationBody(builder, payload)
        }

        // Error correction runs on whatever was read, including nothing, before the response is
        // built.
        builder.correctErrors()

        return builder.build()
    }
}
