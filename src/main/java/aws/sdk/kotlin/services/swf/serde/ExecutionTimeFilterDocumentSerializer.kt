/*
 * Writes an execution time window as a JSON object with latestDate and oldestDate, each sent as
 * epoch seconds and each omitted when null.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ExecutionTimeFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeExecutionTimeFilterDocument(serializer: Serializer, input: ExecutionTimeFilter) {
    val LATESTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("latestDate"))
    val OLDESTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("oldestDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATESTDATE_DESCRIPTOR)
        field(OLDESTDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The instant is encoded as seconds since the Unix epoch, so an instant one hour after the
        // epoch is written as 3600.
        input.latestDate?.let { field(LATESTDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.oldestDate?.let { field(OLDESTDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
