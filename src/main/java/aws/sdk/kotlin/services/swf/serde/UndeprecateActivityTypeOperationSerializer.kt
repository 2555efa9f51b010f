package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateActivityTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes an UndeprecateActivityType request into a POST to "/" whose JSON body carries every
 * request field.
 */
class UndeprecateActivityTypeOperationSerializer : HttpSerializer.NonStreaming<UndeprecateActivityTypeRequest> {
    override fun serialize(context: ExecutionContext, input: UndeprecateActivityTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/", so nothing in the URL depends on the input.
            path.encoded = "/"
        }

        val payload = serializeUndeprecateActivityTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set. An empty body gets no Content-Type at
        // all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
