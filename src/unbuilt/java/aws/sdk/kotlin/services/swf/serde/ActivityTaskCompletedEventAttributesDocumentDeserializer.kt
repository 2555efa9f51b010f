/*
 * Deserializes one JSON object into an ActivityTaskCompletedEventAttributes, taking "result" as a
 * string and "scheduledEventId" and "startedEventId" as longs. Each match sets the matching
 * builder property, and any other key is skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTaskCompletedEventAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActivityTaskCompletedEventAttributesDocument(deserializer: Deserializer): ActivityTaskCompletedEventAttributes {
    val builder = ActivityTaskCompletedEventAttributes.Builder()
    // These descriptors are locals, so every call builds its own field set.
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("result"))
    val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("scheduledEventId"))
    val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startedEventId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULT_DESCRIPTOR)
        field(SCHEDULEDEVENTID_DESCRIPTOR)
        field(STARTEDEVENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                RESULT_DESCRIPTOR.index -> builder.result = deserializeString()
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the builder only after the object is fully read, whether or not all three keys were
    // present; build then creates the returned value.
    builder.correctErrors()
    return builder.build()
}
