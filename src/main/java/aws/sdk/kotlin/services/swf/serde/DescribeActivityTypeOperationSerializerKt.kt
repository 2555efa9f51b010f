package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DescribeActivityTypeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body. Null members are omitted, not written as JSON null.
 */
internal fun serializeDescribeActivityTypeOperationBody(context: ExecutionContext, input: DescribeActivityTypeRequest): ByteArray {
    val serializer = JsonSerializer()

    val ACTIVITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityType"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVITYTYPE_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The activity type is written as a nested object by its own document serializer.
        input.activityType?.let { field(ACTIVITYTYPE_DESCRIPTOR, it, ::serializeActivityTypeDocument) }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
