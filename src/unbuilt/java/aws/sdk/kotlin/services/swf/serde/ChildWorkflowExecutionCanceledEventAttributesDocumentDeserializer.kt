/*
 * Reads a ChildWorkflowExecutionCanceledEventAttributes structure with five fields. Details is a
 * string, the two event ids are longs, and workflowExecution and workflowType are nested
 * structures. The nested structures are handed off to their own document deserializers. The loop
 * ends when no field index remains, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildWorkflowExecutionCanceledEventAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeChildWorkflowExecutionCanceledEventAttributesDocument(deserializer: Deserializer): ChildWorkflowExecutionCanceledEventAttributes {
    val builder = ChildWorkflowExecutionCanceledEventAttributes.Builder()
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("details"))
    val INITIATEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("initiatedEventId"))
    val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startedEventId"))
    // The two Struct-kind descriptors mark values that are whole objects rather than scalars.
    val WORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecution"))
    val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAILS_DESCRIPTOR)
        field(INITIATEDEVENTID_DESCRIPTOR)
        field(STARTEDEVENTID_DESCRIPTOR)
        field(WORKFLOWEXECUTION_DESCRIPTOR)
        field(WORKFLOWTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                // initiatedEventId and startedEventId are read independently, so either can be
                // absent while the other is set.
                INITIATEDEVENTID_DESCRIPTOR.index -> builder.initiatedEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                // The same deserializer is passed in, so the nested reader consumes the object at
                // the current position before the loop continues with the next outer field.
                WORKFLOWEXECUTION_DESCRIPTOR.index -> builder.workflowExecution = deserializeWorkflowExecutionDocument(deserializer)
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                // Keys with no matching descriptor are skipped in the else branch, including any
                // whole nested value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input, including either nested structure, are still unset when
    // correctErrors runs.
    builder.correctErrors()
    return builder.build()
}
