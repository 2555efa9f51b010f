/*
 * Writes a SignalExternalWorkflowExecutionDecisionAttributes value as a JSON object with the keys
 * control, input, runId, signalName and workflowId, in that order when present.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SignalExternalWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSignalExternalWorkflowExecutionDecisionAttributesDocument(serializer: Serializer, input: SignalExternalWorkflowExecutionDecisionAttributes) {
    val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("control"))
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runId"))
    val SIGNALNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signalName"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROL_DESCRIPTOR)
        field(INPUT_DESCRIPTOR)
        field(RUNID_DESCRIPTOR)
        field(SIGNALNAME_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
    }
    // For workflowId w1, runId r1, signalName ship and input now, the object is
    // {"input":"now","runId":"r1","signalName":"ship","workflowId":"w1"}, with no control key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The three optional members are skipped when null; signalName and workflowId are written
        // last and have no null check.
        input.control?.let { field(CONTROL_DESCRIPTOR, it) }
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        input.runId?.let { field(RUNID_DESCRIPTOR, it) }
        field(SIGNALNAME_DESCRIPTOR, input.signalName)
        field(WORKFLOWID_DESCRIPTOR, input.workflowId)
    }
}
