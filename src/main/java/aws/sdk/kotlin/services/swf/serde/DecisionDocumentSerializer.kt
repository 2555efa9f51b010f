/*
 * Writes one Decision as a structured object through a generic Serializer, with field names taken
 * from the JSON names in the descriptors. The function builds a descriptor for every property and
 * registers them all in one object descriptor. It then opens a struct, always writes the decision
 * type, and writes each attributes object only when it is set. Nested attribute values are handed
 * to their own serialize functions from this package. Nothing is cached or shared between calls,
 * so the descriptors are rebuilt on every invocation.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.Decision
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Emits one complete struct for the given Decision and returns nothing; all output goes through
 * the caller's serializer, which must be positioned where an object value is allowed.
 */
fun serializeDecisionDocument(serializer: Serializer, input: Decision) {
    // Each descriptor pairs a wire name with a kind; Struct marks a nested object whose body is
    // written by a separate function rather than as a scalar.
    val CANCELTIMERDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cancelTimerDecisionAttributes"))
    val CANCELWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cancelWorkflowExecutionDecisionAttributes"))
    val COMPLETEWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("completeWorkflowExecutionDecisionAttributes"))
    val CONTINUEASNEWWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("continueAsNewWorkflowExecutionDecisionAttributes"))
    // Uses the Enum kind because the value written is the enum's string form, obtained from
    // decisionType.value below.
    val DECISIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("decisionType"))
    val FAILWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("failWorkflowExecutionDecisionAttributes"))
    val RECORDMARKERDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordMarkerDecisionAttributes"))
    val REQUESTCANCELACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("requestCancelActivityTaskDecisionAttributes"))
    val REQUESTCANCELEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("requestCancelExternalWorkflowExecutionDecisionAttributes"))
    val SCHEDULEACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduleActivityTaskDecisionAttributes"))
    val SCHEDULELAMBDAFUNCTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduleLambdaFunctionDecisionAttributes"))
    val SIGNALEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("signalExternalWorkflowExecutionDecisionAttributes"))
    val STARTCHILDWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startChildWorkflowExecutionDecisionAttributes"))
    val STARTTIMERDECISIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startTimerDecisionAttributes"))

    // Lists every field the struct may contain, here in alphabetical order of wire name, and that
    // order does not decide output order. A descriptor used in a field call below should also be
    // registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANCELTIMERDECISIONATTRIBUTES_DESCRIPTOR)
        field(CANCELWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
        field(COMPLETEWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
        field(CONTINUEASNEWWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
        field(DECISIONTYPE_DESCRIPTOR)
        field(FAILWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
        field(RECORDMARKERDECISIONATTRIBUTES_DESCRIPTOR)
        field(REQUESTCANCELACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR)
        field(REQUESTCANCELEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
        field(SCHEDULEACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR)
        field(SCHEDULELAMBDAFUNCTIONDECISIONATTRIBUTES_DESCRIPTOR)
        field(SIGNALEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
        field(STARTCHILDWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR)
        field(STARTTIMERDECISIONATTRIBUTES_DESCRIPTOR)
    }

    // serializeStruct opens the object, runs this block to write its members, then closes it, so
    // fields are emitted in the order of the calls inside.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // decisionType is read without a null check, so this key appears in every serialized
        // decision and always comes first.
        field(DECISIONTYPE_DESCRIPTOR, input.decisionType.value)
        // The safe call skips null attributes entirely, so an unset property produces no key
        // rather than an explicit null. Which attribute objects appear depends only on which are
        // non-null, not on decisionType. For example, a decision with decisionType set and only
        // startTimerDecisionAttributes present produces exactly two keys: decisionType, then
        // startTimerDecisionAttributes.
        input.scheduleActivityTaskDecisionAttributes?.let {
            // The function reference is invoked by the serializer to write the nested object's own
            // fields inside this member.
            field(SCHEDULEACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeScheduleActivityTaskDecisionAttributesDocument)
        }
        input.requestCancelActivityTaskDecisionAttributes?.let {
            field(REQUESTCANCELACTIVITYTASKDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeRequestCancelActivityTaskDecisionAttributesDocument)
        }
        input.completeWorkflowExecutionDecisionAttributes?.let {
            field(COMPLETEWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeCompleteWorkflowExecutionDecisionAttributesDocument)
        }
        input.failWorkflowExecutionDecisionAttributes?.let {
            field(FAILWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeFailWorkflowExecutionDecisionAttributesDocument)
        }
        input.cancelWorkflowExecutionDecisionAttributes?.let {
            field(CANCELWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeCancelWorkflowExecutionDecisionAttributesDocument)
        }
        input.continueAsNewWorkflowExecutionDecisionAttributes?.let {
            field(CONTINUEASNEWWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeContinueAsNewWorkflowExecutionDecisionAttributesDocument)
        }
        input.recordMarkerDecisionAttributes?.let {
            field(RECORDMARKERDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeRecordMarkerDecisionAttributesDocument)
        }
        input.startTimerDecisionAttributes?.let {
            field(STARTTIMERDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeStartTimerDecisionAttributesDocument)
        }
        input.cancelTimerDecisionAttributes?.let {
            field(CANCELTIMERDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeCancelTimerDecisionAttributesDocument)
        }
        input.signalExternalWorkflowExecutionDecisionAttributes?.let {
            field(SIGNALEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeSignalExternalWorkflowExecutionDecisionAttributesDocument)
        }
        input.requestCancelExternalWorkflowExecutionDecisionAttributes?.let {
            field(REQUESTCANCELEXTERNALWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeRequestCancelExternalWorkflowExecutionDecisionAttributesDocument)
        }
        input.startChildWorkflowExecutionDecisionAttributes?.let {
            field(STARTCHILDWORKFLOWEXECUTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeStartChildWorkflowExecutionDecisionAttributesDocument)
        }
        // Lambda scheduling attributes are written last, so when several attribute objects are
        // set, this key ends the object.
        input.scheduleLambdaFunctionDecisionAttributes?.let {
            field(SCHEDULELAMBDAFUNCTIONDECISIONATTRIBUTES_DESCRIPTOR, it, ::serializeScheduleLambdaFunctionDecisionAttributesDocument)
        }
    }
}
