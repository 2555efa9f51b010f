/*
 * Parses the raw payload bytes with a JsonDeserializer, scanning the top-level members until the
 * object ends and keeping only message while skipping the rest.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Reads the "message" member of a fault's error body; shared by the fault deserializers.
internal fun deserializeFaultMessage(payload: ByteArray?): String? {
    // A missing body yields a null message rather than an error.
    if (payload == null) return null
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    var message: String? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If message appears more than once, the last value read wins, because each match
                // overwrites the variable.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The result is null when the object has no message member.
    return message
}
