/*
 * Reads one JSON object for a started activity task into an ActivityTaskStartedEventAttributes. It
 * keeps the identity string and the scheduledEventId long on a builder, skips every other key, and
 * then builds the result.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityTaskStartedEventAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeActivityTaskStartedEventAttributesDocument(deserializer: Deserializer): ActivityTaskStartedEventAttributes {
    val builder = ActivityTaskStartedEventAttributes.Builder()
    val IDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identity"))
    val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("scheduledEventId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(IDENTITY_DESCRIPTOR)
        field(SCHEDULEDEVENTID_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        
        // Keys may arrive in either order. A key that is absent leaves its builder property unset
        // when correctErrors and build run after the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDENTITY_DESCRIPTOR.index -> builder.identity = deserializeString()
                SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    return builder.correctErrors()
        .build()
}
