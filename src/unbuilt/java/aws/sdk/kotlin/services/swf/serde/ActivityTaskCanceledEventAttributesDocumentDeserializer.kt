/*
 * Turns one JSON object into an ActivityTaskCanceledEventAttributes. "details" is read as a string
 * and the three event-id keys as longs, and each is stored on a builder as it is found.
 * Unrecognized keys are skipped. Once the object ends, the builder goes through correctErrors
 * before build produces the value.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTaskCanceledEventAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActivityTaskCanceledEventAttributesDocument(deserializer: Deserializer): ActivityTaskCanceledEventAttributes {
    val builder = ActivityTaskCanceledEventAttributes.Builder()
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("details"))
    val LATESTCANCELREQUESTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("latestCancelRequestedEventId"))
    val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("scheduledEventId"))
    val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startedEventId"))
    // The when below compares each field against a descriptor's index, so any descriptor it uses
    // must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAILS_DESCRIPTOR)
        field(LATESTCANCELREQUESTEDEVENTID_DESCRIPTOR)
        field(SCHEDULEDEVENTID_DESCRIPTOR)
        field(STARTEDEVENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                LATESTCANCELREQUESTEDEVENTID_DESCRIPTOR.index -> builder.latestCancelRequestedEventId = deserializeLong()
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
