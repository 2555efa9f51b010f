package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DescribeActivityTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Same shape as the other awsJson 1.0 operations: a POST to the root path with a JSON body.
 */
internal class DescribeActivityTypeOperationSerializer : HttpSerializer.NonStreaming<DescribeActivityTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeActivityTypeRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }

            val payload = serializeDescribeActivityTypeOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // Content-Type is only set for a non-empty body, and a caller-provided value is kept.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }
        }
}
