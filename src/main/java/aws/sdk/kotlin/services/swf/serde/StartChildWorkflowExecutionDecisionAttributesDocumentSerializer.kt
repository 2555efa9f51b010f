/*
 * Writes a StartChildWorkflowExecutionDecisionAttributes value as a JSON object of up to eleven
 * keys. The descriptors mark childPolicy as an enum, tagList as a list, and taskList and
 * workflowType as nested structs. serializeStruct writes the members in the order of the field
 * calls and hands the nested structs to serializeTaskListDocument and
 * serializeWorkflowTypeDocument. Only workflowId is written without a null check.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.StartChildWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStartChildWorkflowExecutionDecisionAttributesDocument(serializer: Serializer, input: StartChildWorkflowExecutionDecisionAttributes) {
    val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("childPolicy"))
    val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("control"))
    val EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionStartToCloseTimeout"))
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val LAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lambdaRole"))
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagList"))
    val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskList"))
    val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskPriority"))
    val TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskStartToCloseTimeout"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowId"))
    val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDPOLICY_DESCRIPTOR)
        field(CONTROL_DESCRIPTOR)
        field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
        field(INPUT_DESCRIPTOR)
        field(LAMBDAROLE_DESCRIPTOR)
        field(TAGLIST_DESCRIPTOR)
        field(TASKLIST_DESCRIPTOR)
        field(TASKPRIORITY_DESCRIPTOR)
        field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
        field(WORKFLOWTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its wire string taken from value, so ChildPolicy.Terminate
        // becomes "TERMINATE".
        input.childPolicy?.let { field(CHILDPOLICY_DESCRIPTOR, it.value) }
        input.control?.let { field(CONTROL_DESCRIPTOR, it) }
        input.executionStartToCloseTimeout?.let { field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        input.lambdaRole?.let { field(LAMBDAROLE_DESCRIPTOR, it) }
        // Each tag is written as a string element in list order, so tagList [rush] becomes
        // ["rush"]. An empty but non-null list still writes the tagList key, with no elements.
        input.tagList?.let { listField(TAGLIST_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.taskList?.let { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
        input.taskPriority?.let { field(TASKPRIORITY_DESCRIPTOR, it) }
        input.taskStartToCloseTimeout?.let { field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        // workflowId is written even when most other members are absent. The test case with
        // workflowId child-1 and no taskList shows taskList simply left out.
        field(WORKFLOWID_DESCRIPTOR, input.workflowId)
        // workflowType goes through serializeWorkflowTypeDocument, which writes both name and
        // version.
        input.workflowType?.let { field(WORKFLOWTYPE_DESCRIPTOR, it, ::serializeWorkflowTypeDocument) }
    }
}
