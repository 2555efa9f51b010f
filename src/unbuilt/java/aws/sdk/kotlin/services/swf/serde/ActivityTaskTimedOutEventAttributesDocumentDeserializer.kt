/*
 * Reads one JSON object for a timed-out activity task into an ActivityTaskTimedOutEventAttributes.
 * It decodes the details string, two event ids and a timeout type into a builder, skips keys it
 * does not recognize, and builds the result once the object ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTaskTimedOutEventAttributes
import aws.sdk.kotlin.services.swf.model.ActivityTaskTimeoutType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeActivityTaskTimedOutEventAttributesDocument(deserializer: Deserializer): ActivityTaskTimedOutEventAttributes {
    val builder = ActivityTaskTimedOutEventAttributes.Builder()
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("details"))
    val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("scheduledEventId"))
    // Both event ids are declared as Long kinds and read with deserializeLong, so they keep the
    // full 64-bit range.
    val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startedEventId"))
    val TIMEOUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("timeoutType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(DETAILS_DESCRIPTOR)
        field(SCHEDULEDEVENTID_DESCRIPTOR)
        field(STARTEDEVENTID_DESCRIPTOR)
        field(TIMEOUTTYPE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        
        loop@while (true) {
            when (findNextFieldIndex()) {
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                // Although the descriptor is marked as an Enum kind, the value is read as a plain
                // string and then mapped with ActivityTaskTimeoutType.fromValue. Conversion
                // happens only after the whole string has been read.
                TIMEOUTTYPE_DESCRIPTOR.index -> builder.timeoutType = deserializeString().let { ActivityTaskTimeoutType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    return builder.correctErrors()
        .build()
}
