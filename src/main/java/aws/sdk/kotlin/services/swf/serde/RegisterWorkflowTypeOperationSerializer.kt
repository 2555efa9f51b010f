package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterWorkflowTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterWorkflowTypeOperationSerializer :
    HttpSerializer.NonStreaming<RegisterWorkflowTypeRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: RegisterWorkflowTypeRequest
        ): HttpRequestBuilder {
                    val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            // As with every operation here, this posts to the root path.
            builder.url.path.encoded = "/"
        
            val bytes = serializeRegisterWorkflowTypeOperationBody(context, input)
            builder.body = HttpBody.fromBytes(bytes)
            // A Content-Type set earlier is kept. An empty body is sent without one.
            if(builder.body !is HttpBody.Empty ) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            return builder
    }

}
