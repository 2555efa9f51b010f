/*
 * Writes a CancelWorkflowExecutionDecisionAttributes value as a structure with one optional string
 * field named details. The descriptors are rebuilt on each call, and the same DETAILS_DESCRIPTOR
 * both registers the field and writes it.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CancelWorkflowExecutionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCancelWorkflowExecutionDecisionAttributesDocument(serializer: Serializer, input: CancelWorkflowExecutionDecisionAttributes) {
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("details"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAILS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When details is null, no details key is written at all, and the structure is left with
        // no fields.
        input.details?.let { field(DETAILS_DESCRIPTOR, it) }
    }
}
