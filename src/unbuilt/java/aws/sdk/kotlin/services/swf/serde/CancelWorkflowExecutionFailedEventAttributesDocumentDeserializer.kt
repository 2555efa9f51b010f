/*
 * Reads a CancelWorkflowExecutionFailedEventAttributes structure with two fields, cause and
 * decisionTaskCompletedEventId. It follows the same pattern as the other deserializers: register
 * descriptors, loop over the field indexes into a builder, then correct and build.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CancelWorkflowExecutionFailedCause
import aws.sdk.kotlin.services.swf.model.CancelWorkflowExecutionFailedEventAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCancelWorkflowExecutionFailedEventAttributesDocument(deserializer: Deserializer): CancelWorkflowExecutionFailedEventAttributes {
    val builder = CancelWorkflowExecutionFailedEventAttributes.Builder()
    val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("cause"))
    val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("decisionTaskCompletedEventId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAUSE_DESCRIPTOR)
        field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    }
    // Each loop pass consumes one field. For example, with input {"cause":"X","extra":1}, cause is
    // set, extra is skipped, and the next call returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The cause is read as a plain string and only then converted with fromValue.
                CAUSE_DESCRIPTOR.index -> builder.cause = CancelWorkflowExecutionFailedCause.fromValue(deserializeString())
                // The event id is stored as a Long, matching its SerialKind.Long descriptor.
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any field that is missing from the input reaches correctErrors unset before build.
    builder.correctErrors()
    return builder.build()
}
