/*
 * Reads a CancelTimerFailedEventAttributes structure from a deserializer. Three field descriptors
 * are registered in one object descriptor. A loop then asks for the index of the next known field
 * and stores each value in a builder. When the index comes back null, the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CancelTimerFailedCause
import aws.sdk.kotlin.services.swf.model.CancelTimerFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCancelTimerFailedEventAttributesDocument(deserializer: Deserializer): CancelTimerFailedEventAttributes {
    val builder = CancelTimerFailedEventAttributes.Builder()
    val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("cause"))
    val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("decisionTaskCompletedEventId"))
    val TIMERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAUSE_DESCRIPTOR)
        field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
        field(TIMERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by descriptor index, so their input order doesn't matter. If a
            // key repeats, the later value overwrites the earlier one in the builder.
            when (findNextFieldIndex()) {
                // The cause arrives as a string and is turned into the enum by fromValue.
                CAUSE_DESCRIPTOR.index -> builder.cause = CancelTimerFailedCause.fromValue(deserializeString())
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                TIMERID_DESCRIPTOR.index -> builder.timerId = deserializeString()
                // A null index means no fields remain. Unknown keys go to the else branch and are
                // skipped, so extra input doesn't stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop and before build, so it sees any field that was absent from the
    // input still unset.
    builder.correctErrors()
    return builder.build()
}
