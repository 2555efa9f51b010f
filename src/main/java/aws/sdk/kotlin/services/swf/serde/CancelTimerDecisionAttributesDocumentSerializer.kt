/*
 * Serializes cancel-timer decision attributes as a JSON object with one member, timerId.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CancelTimerDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCancelTimerDecisionAttributesDocument(serializer: Serializer, input: CancelTimerDecisionAttributes) {
    val TIMERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // timerId is written without a null guard, so the key is emitted for every input.
        field(TIMERID_DESCRIPTOR, input.timerId)
    }
}
