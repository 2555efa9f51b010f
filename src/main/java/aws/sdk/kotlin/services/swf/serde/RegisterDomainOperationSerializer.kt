package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterDomainRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterDomainOperationSerializer :
    HttpSerializer.NonStreaming<RegisterDomainRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: RegisterDomainRequest
        ): HttpRequestBuilder {
                    val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            // Every request goes out as POST to the root path, so the URL never names the
            // operation.
            builder.url.path.encoded = "/"
        
            val bytes = serializeRegisterDomainOperationBody(context, input)
            builder.body = HttpBody.fromBytes(bytes)
            // setMissing keeps any Content-Type already on the builder, and an empty body gets no
            // Content-Type at all.
            if(builder.body !is HttpBody.Empty ) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            return builder
    }

}
