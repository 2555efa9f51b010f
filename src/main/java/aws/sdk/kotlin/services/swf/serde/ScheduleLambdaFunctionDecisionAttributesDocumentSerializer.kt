/*
 * Writes a ScheduleLambdaFunctionDecisionAttributes value as a JSON object with five string keys.
 * The keys are built from descriptors and emitted by serializeStruct in the order of the field
 * calls.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ScheduleLambdaFunctionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScheduleLambdaFunctionDecisionAttributesDocument(serializer: Serializer, input: ScheduleLambdaFunctionDecisionAttributes) {
    val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("control"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startToCloseTimeout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROL_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INPUT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STARTTOCLOSETIMEOUT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // id and name are written on every call. control, input and startToCloseTimeout are
        // written only when non-null, so an unset one leaves no key.
        input.control?.let { field(CONTROL_DESCRIPTOR, it) }
        field(ID_DESCRIPTOR, input.id)
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        field(NAME_DESCRIPTOR, input.name)
        // With id l1, name resize and startToCloseTimeout 5, the output is
        // {"id":"l1","name":"resize","startToCloseTimeout":"5"}, and the timeout stays a string.
        input.startToCloseTimeout?.let { field(STARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
    }
}
