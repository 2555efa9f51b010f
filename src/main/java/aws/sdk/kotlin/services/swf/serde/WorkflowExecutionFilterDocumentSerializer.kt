/*
 * Writes a WorkflowExecutionFilter as a JSON object with the single key workflowId. The key is
 * written on every call with no null check, so a filter for order-7 becomes
 * {"workflowId":"order-7"}. The descriptor list and the field call share WORKFLOWID_DESCRIPTOR,
 * which supplies the key name.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.WorkflowExecutionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWorkflowExecutionFilterDocument(serializer: Serializer, input: WorkflowExecutionFilter) {
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKFLOWID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(WORKFLOWID_DESCRIPTOR, input.workflowId)
    }
}
