/*
 * Maps an error response to a LimitExceededFault whose message comes from deserializeFaultMessage;
 * only the payload is used.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.LimitExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class LimitExceededFaultDeserializer : HttpDeserializer.NonStreaming<LimitExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededFault {
        val builder = LimitExceededFault.Builder()
        // A null payload, or one without a message member, leaves message null.
        builder.message = deserializeFaultMessage(payload)
        builder.correctErrors()
        return builder.build()
    }
}
