package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DeprecateWorkflowTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes a DeprecateWorkflowType request as an awsJson 1.0 POST. The operation is selected
 * outside the URL, so the path is always the root.
 */
internal class DeprecateWorkflowTypeOperationSerializer : HttpSerializer.NonStreaming<DeprecateWorkflowTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DeprecateWorkflowTypeRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }

            val payload = serializeDeprecateWorkflowTypeOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // Content-Type is only added when there is a body, and setMissing keeps any value
            // already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }
        }
}
