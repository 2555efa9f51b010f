/*
 * Converts an error response into an OperationNotPermittedFault, taking its message from the JSON
 * payload through deserializeFaultMessage.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.OperationNotPermittedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class OperationNotPermittedFaultDeserializer : HttpDeserializer.NonStreaming<OperationNotPermittedFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationNotPermittedFault {
        val builder = OperationNotPermittedFault.Builder()
        // The message is null when the payload is absent or does not contain a message member.
        builder.message = deserializeFaultMessage(payload)
        builder.correctErrors()
        return builder.build()
    }
}
