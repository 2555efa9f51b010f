/*
 * Turns an error response into an UnknownResourceFault. deserializeFaultMessage reads the message
 * from the payload, which may be null, and the builder is then corrected and built in that order.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UnknownResourceFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UnknownResourceFaultDeserializer : HttpDeserializer.NonStreaming<UnknownResourceFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnknownResourceFault {
        val builder = UnknownResourceFault.Builder()
        builder.message = deserializeFaultMessage(payload)
        builder.correctErrors()
        return builder.build()
    }
}
