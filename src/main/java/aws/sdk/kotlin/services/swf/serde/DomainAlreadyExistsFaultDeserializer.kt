/*
 * Turns an HTTP error response into a DomainAlreadyExistsFault by extracting the message from the
 * JSON payload; context and call are not read.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DomainAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DomainAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<DomainAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DomainAlreadyExistsFault {
        val builder = DomainAlreadyExistsFault.Builder()
        // The message stays null when the payload is null or has no message member.
        builder.message = deserializeFaultMessage(payload)
        builder.correctErrors()
        return builder.build()
    }
}
