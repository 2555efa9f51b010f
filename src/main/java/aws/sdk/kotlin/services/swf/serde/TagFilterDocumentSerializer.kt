/*
 * Writes a TagFilter as a JSON object holding just the tag key. Its value is written on every call
 * with no null check, so a filter on rush yields {"tag":"rush"}.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TagFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTagFilterDocument(serializer: Serializer, input: TagFilter) {
    val TAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TAG_DESCRIPTOR, input.tag)
    }
}
