/*
 * Reads a JSON object into an ActivityTypeConfiguration. Field descriptors map JSON member names
 * to indices, deserializeStruct walks the members in the order they appear, and each recognized
 * index assigns one builder property. Unknown members are skipped, absent ones leave their builder
 * property null, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTypeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeActivityTypeConfigurationDocument(deserializer: Deserializer): ActivityTypeConfiguration {
    val builder = ActivityTypeConfiguration.Builder()
    // The descriptors are created anew on each call, and registering them in OBJ_DESCRIPTOR below
    // gives each one the index that findNextFieldIndex reports.
    val DEFAULTTASKHEARTBEATTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultTaskHeartbeatTimeout"))
    val DEFAULTTASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultTaskList"))
    val DEFAULTTASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultTaskPriority"))
    val DEFAULTTASKSCHEDULETOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultTaskScheduleToCloseTimeout"))
    val DEFAULTTASKSCHEDULETOSTARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultTaskScheduleToStartTimeout"))
    val DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultTaskStartToCloseTimeout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTTASKHEARTBEATTIMEOUT_DESCRIPTOR)
        field(DEFAULTTASKLIST_DESCRIPTOR)
        field(DEFAULTTASKPRIORITY_DESCRIPTOR)
        field(DEFAULTTASKSCHEDULETOCLOSETIMEOUT_DESCRIPTOR)
        field(DEFAULTTASKSCHEDULETOSTARTTIMEOUT_DESCRIPTOR)
        field(DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    }
    // The loop runs once per member present in the JSON, so member order does not matter, and a
    // key that repeats overwrites its earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timeouts arrive as JSON strings and are stored unparsed, so no duration
                // validation happens here.
                DEFAULTTASKHEARTBEATTIMEOUT_DESCRIPTOR.index -> builder.defaultTaskHeartbeatTimeout = deserializeString()
                // The nested object is read by the task list deserializer from the same stream
                // before the loop moves on.
                DEFAULTTASKLIST_DESCRIPTOR.index -> builder.defaultTaskList = deserializeTaskListDocument(deserializer)
                DEFAULTTASKPRIORITY_DESCRIPTOR.index -> builder.defaultTaskPriority = deserializeString()
                DEFAULTTASKSCHEDULETOCLOSETIMEOUT_DESCRIPTOR.index -> builder.defaultTaskScheduleToCloseTimeout = deserializeString()
                DEFAULTTASKSCHEDULETOSTARTTIMEOUT_DESCRIPTOR.index -> builder.defaultTaskScheduleToStartTimeout = deserializeString()
                DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.defaultTaskStartToCloseTimeout = deserializeString()
                // findNextFieldIndex returns null when the object has no more members, which ends
                // the loop; a key with no descriptor falls through to skipValue, so an unexpected
                // member does not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Whatever defaults ActivityTypeConfiguration's builder defines are applied before build, so
    // members missing from the JSON reach build in that corrected state.
    builder.correctErrors()
    return builder.build()
}
