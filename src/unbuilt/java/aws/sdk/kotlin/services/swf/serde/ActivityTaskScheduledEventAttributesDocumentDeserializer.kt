/*
 * Reads one JSON object for a scheduled activity task into an
 * ActivityTaskScheduledEventAttributes. Each known key gets a descriptor, all are registered in
 * one object descriptor, and the loop then fills a builder in whatever order the keys arrive.
 * Scalars are read directly, while activityType and taskList are handed to their own document
 * deserializers. The builder is finished with correctErrors and build only after the whole object
 * is consumed.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTaskScheduledEventAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeActivityTaskScheduledEventAttributesDocument(deserializer: Deserializer): ActivityTaskScheduledEventAttributes {
    val builder = ActivityTaskScheduledEventAttributes.Builder()
    // The descriptors are created on every call and used only within it. Each pairs a value kind
    // with the exact JSON key, so a key spelled differently falls to the skip branch.
    val ACTIVITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("activityId"))
    val ACTIVITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityType"))
    val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("control"))
    val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("decisionTaskCompletedEventId"))
    val HEARTBEATTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("heartbeatTimeout"))
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val SCHEDULETOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleToCloseTimeout"))
    val SCHEDULETOSTARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleToStartTimeout"))
    val STARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startToCloseTimeout"))
    val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskList"))
    val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskPriority"))
    // Registering the descriptors gives each one the index that findNextFieldIndex reports for its
    // key, and the when branches below compare against that index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(ACTIVITYID_DESCRIPTOR)
        field(ACTIVITYTYPE_DESCRIPTOR)
        field(CONTROL_DESCRIPTOR)
        field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
        field(HEARTBEATTIMEOUT_DESCRIPTOR)
        field(INPUT_DESCRIPTOR)
        field(SCHEDULETOCLOSETIMEOUT_DESCRIPTOR)
        field(SCHEDULETOSTARTTIMEOUT_DESCRIPTOR)
        field(STARTTOCLOSETIMEOUT_DESCRIPTOR)
        field(TASKLIST_DESCRIPTOR)
        field(TASKPRIORITY_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        
        // The loop runs until findNextFieldIndex returns null at the end of the object. Any index
        // that no branch matches is consumed with skipValue and not kept. A key that appears twice
        // overwrites its earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIVITYID_DESCRIPTOR.index -> builder.activityId = deserializeString()
                // The nested object is read through the same deserializer, so all of activityType
                // is consumed before the loop asks for the next key.
                ACTIVITYTYPE_DESCRIPTOR.index -> builder.activityType = deserializeActivityTypeDocument(deserializer)
                CONTROL_DESCRIPTOR.index -> builder.control = deserializeString()
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                HEARTBEATTIMEOUT_DESCRIPTOR.index -> builder.heartbeatTimeout = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                SCHEDULETOCLOSETIMEOUT_DESCRIPTOR.index -> builder.scheduleToCloseTimeout = deserializeString()
                SCHEDULETOSTARTTIMEOUT_DESCRIPTOR.index -> builder.scheduleToStartTimeout = deserializeString()
                STARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.startToCloseTimeout = deserializeString()
                TASKLIST_DESCRIPTOR.index -> builder.taskList = deserializeTaskListDocument(deserializer)
                TASKPRIORITY_DESCRIPTOR.index -> builder.taskPriority = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    return builder.correctErrors()
        .build()
}
