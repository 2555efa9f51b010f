/*
 * Writes continue-as-new decision attributes as a JSON object. Every member is optional and is
 * emitted only when non-null: enums go out as their string value, the tag list as a JSON array of
 * strings, and the task list through its own serializer, passed as a function reference. Keys
 * appear in the order of the statements inside serializeStruct.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ContinueAsNewWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeContinueAsNewWorkflowExecutionDecisionAttributesDocument(serializer: Serializer, input: ContinueAsNewWorkflowExecutionDecisionAttributes) {
    val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("childPolicy"))
    val EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionStartToCloseTimeout"))
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val LAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lambdaRole"))
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagList"))
    val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskList"))
    val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskPriority"))
    val TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskStartToCloseTimeout"))
    val WORKFLOWTYPEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowTypeVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDPOLICY_DESCRIPTOR)
        field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
        field(INPUT_DESCRIPTOR)
        field(LAMBDAROLE_DESCRIPTOR)
        field(TAGLIST_DESCRIPTOR)
        field(TASKLIST_DESCRIPTOR)
        field(TASKPRIORITY_DESCRIPTOR)
        field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
        field(WORKFLOWTYPEVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // childPolicy is sent as its value string rather than the Kotlin enum name.
        input.childPolicy?.let { field(CHILDPOLICY_DESCRIPTOR, it.value) }
        // The timeouts, input, lambdaRole and priority are passed through as plain strings, and
        // nothing here checks their content.
        input.executionStartToCloseTimeout?.let { field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        input.lambdaRole?.let { field(LAMBDAROLE_DESCRIPTOR, it) }
        // Each tag becomes one array element in list order; an empty list still writes an empty
        // array, whereas a null list omits the key.
        input.tagList?.let { listField(TAGLIST_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        // serializeTaskListDocument is handed to field as a function reference, so the nested
        // object is written inside this struct.
        input.taskList?.let { field(TASKLIST_DESCRIPTOR, it, ::serializeTaskListDocument) }
        input.taskPriority?.let { field(TASKPRIORITY_DESCRIPTOR, it) }
        input.taskStartToCloseTimeout?.let { field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
        input.workflowTypeVersion?.let { field(WORKFLOWTYPEVERSION_DESCRIPTOR, it) }
    }
}
