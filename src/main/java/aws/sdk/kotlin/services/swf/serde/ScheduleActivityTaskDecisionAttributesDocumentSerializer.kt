/*
 * Writes a ScheduleActivityTaskDecisionAttributes value as a JSON object. Ten descriptors name the
 * keys, and two of them, activityType and taskList, are marked as nested structs. serializeStruct
 * writes the members in the order of the field calls and hands those two nested values to
 * serializeActivityTypeDocument and serializeTaskListDocument. The timeouts and taskPriority are
 * strings on the wire.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ScheduleActivityTaskDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScheduleActivityTaskDecisionAttributesDocument(serializer: Serializer, input: ScheduleActivityTaskDecisionAttributes) {
    val ACTIVITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("activityId"))
    val ACTIVITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityType"))
    val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("control"))
    val HEARTBEATTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("heartbeatTimeout"))
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val SCHEDULETOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleToCloseTimeout"))
    val SCHEDULETOSTARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleToStartTimeout"))
    val STARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startToCloseTimeout"))
    val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskList"))
    val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskPriority"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVITYID_DESCRIPTOR)
        field(ACTIVITYTYPE_DESCRIPTOR)
        field(CONTROL_DESCRIPTOR)
        field(HEARTBEATTIMEOUT_DESCRIPTOR)
        field(INPUT_DESCRIPTOR)
        field(SCHEDULETOCLOSETIMEOUT_DESCRIPTOR)
        field(SCHEDULETOSTARTTIMEOUT_DESCRIPTOR)
        field(STARTTOCLOSETIMEOUT_DESCRIPTOR)
        field(TASKLIST_DESCRIPTOR)
        field(TASKPRIORITY_DESCRIPTOR)
    }
    // Key order in the output follows these calls, not the descriptor list. DecisionDocumentTest
    // compares exact text, for example activityId, activityType, heartbeatTimeout, input, taskList
    // for its ScheduleActivityTask case, so reordering the calls changes the expected JSON.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // activityId is written unconditionally; every other member is guarded by a null check and
        // leaves no key when unset.
        field(ACTIVITYID_DESCRIPTOR, input.activityId)
        // The function reference writes the nested value as its own object under activityType;
        // name charge and version 2 come out as {"name":"charge","version":"2"} in the tests.
        input.activityType?.let { field(ACTIVITYTYPE_DESCRIPTOR, it, ::serializeActivityTypeDocument) }
        input.control?.let { field(CONTROL_DESCRIPTOR, it) }
        input.heartbeatTimeout?.let { field(HEARTBEATTIMEOUT_DESCRIPTOR, it) }
        // input is written as a plain string even when it holds JSON text, so a value of {}
        // appears as the quoted string "{}".
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        input.scheduleToCloseTimeout?.let { field(SCHEDULETOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.scheduleToStartTimeout?.let { field(SCHEDULETOSTARTTIMEOUT_DESCRIPTOR, it) }
        input.startToCloseTimeout?.let { field(STARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.taskList?.let { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
        input.taskPriority?.let { field(TASKPRIORITY_DESCRIPTOR, it) }
    }
}
