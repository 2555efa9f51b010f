/*
 * Reads a JSON object into WorkflowExecutionContinuedAsNewEventAttributes. Eleven field
 * descriptors are registered in one object descriptor, and the struct's fields are walked until
 * findNextFieldIndex returns null. Each matched value is stored on a builder. Strings, a long, an
 * enum, a string list and two nested objects each use their own read path; the nested ones are
 * handed to the task-list and workflow-type document functions with the same deserializer. Unknown
 * keys are skipped, and the builder is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildPolicy
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionContinuedAsNewEventAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeWorkflowExecutionContinuedAsNewEventAttributesDocument(deserializer: Deserializer): WorkflowExecutionContinuedAsNewEventAttributes {
    val builder = WorkflowExecutionContinuedAsNewEventAttributes.Builder()
    val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("childPolicy"))
    // This is the only numeric field; it is read with deserializeLong rather than as a string.
    val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("decisionTaskCompletedEventId"))
    val EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionStartToCloseTimeout"))
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val LAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lambdaRole"))
    val NEWEXECUTIONRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("newExecutionRunId"))
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagList"))
    val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskList"))
    val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskPriority"))
    val TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskStartToCloseTimeout"))
    val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDPOLICY_DESCRIPTOR)
        field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
        field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
        field(INPUT_DESCRIPTOR)
        field(LAMBDAROLE_DESCRIPTOR)
        field(NEWEXECUTIONRUNID_DESCRIPTOR)
        field(TAGLIST_DESCRIPTOR)
        field(TASKLIST_DESCRIPTOR)
        field(TASKPRIORITY_DESCRIPTOR)
        field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
        field(WORKFLOWTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A repeated key is assigned again, so the later value replaces the earlier one on the
            // builder.
            when (findNextFieldIndex()) {
                CHILDPOLICY_DESCRIPTOR.index -> builder.childPolicy =  ChildPolicy.fromValue(deserializeString()) 
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.executionStartToCloseTimeout = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                LAMBDAROLE_DESCRIPTOR.index -> builder.lambdaRole = deserializeString()
                NEWEXECUTIONRUNID_DESCRIPTOR.index -> builder.newExecutionRunId = deserializeString()
                // A fresh list is built each time this key is met, so a repeated tagList key
                // replaces the earlier list rather than appending to it.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    loop@while (hasNextElement()) {
                        // Null elements are consumed with deserializeNull but not added, so ["a",
                        // null, "b"] gives ["a", "b"], and an empty array gives an empty list.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    // The lambda's last expression is the list that is assigned to
                    // builder.tagList.
                    col0
                }
                TASKLIST_DESCRIPTOR.index -> builder.taskList = deserializeTaskListDocument(deserializer)
                TASKPRIORITY_DESCRIPTOR.index -> builder.taskPriority = deserializeString()
                TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.taskStartToCloseTimeout = deserializeString()
                // Like taskList, this nested object is read by its own document function through
                // the outer deserializer.
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                // A null index means the struct has no more fields; any other unmatched index
                // falls to skipValue, so unknown keys are passed over.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after every field has been read and before build creates the result.
    builder.correctErrors()
    return builder.build()
}
