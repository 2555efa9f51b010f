/*
 * Writes a StartTimerDecisionAttributes value as a JSON object with the keys control,
 * startToFireTimeout and timerId.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.StartTimerDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStartTimerDecisionAttributesDocument(serializer: Serializer, input: StartTimerDecisionAttributes) {
    val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("control"))
    val STARTTOFIRETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startToFireTimeout"))
    val TIMERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROL_DESCRIPTOR)
        field(STARTTOFIRETIMEOUT_DESCRIPTOR)
        field(TIMERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only control is optional; startToFireTimeout and timerId are written unconditionally.
        // With timerId t1, startToFireTimeout 60 and control c, the result is
        // {"control":"c","startToFireTimeout":"60","timerId":"t1"}, with keys in the order of
        // these calls.
        input.control?.let { field(CONTROL_DESCRIPTOR, it) }
        field(STARTTOFIRETIMEOUT_DESCRIPTOR, input.startToFireTimeout)
        field(TIMERID_DESCRIPTOR, input.timerId)
    }
}
