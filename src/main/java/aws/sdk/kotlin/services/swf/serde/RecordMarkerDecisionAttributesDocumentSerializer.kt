/*
 * Serializes marker decision attributes as a JSON object with a required markerName and optional
 * details.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RecordMarkerDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRecordMarkerDecisionAttributesDocument(serializer: Serializer, input: RecordMarkerDecisionAttributes) {
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("details"))
    val MARKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("markerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAILS_DESCRIPTOR)
        field(MARKERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // details is omitted when null, whereas markerName on the next line is written
        // unconditionally, so that key is present for every input.
        input.details?.let { field(DETAILS_DESCRIPTOR, it) }
        field(MARKERNAME_DESCRIPTOR, input.markerName)
    }
}
