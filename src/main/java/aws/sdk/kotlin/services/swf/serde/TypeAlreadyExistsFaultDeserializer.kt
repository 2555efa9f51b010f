/*
 * Turns an error response into a TypeAlreadyExistsFault. deserializeFaultMessage reads the message
 * from the payload, which may be null, and the builder is then corrected and built in that order.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TypeAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TypeAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<TypeAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TypeAlreadyExistsFault {
        val builder = TypeAlreadyExistsFault.Builder()
        builder.message = deserializeFaultMessage(payload)
        builder.correctErrors()
        return builder.build()
    }
}
