/*
 * Reads one JSON object into a HistoryEvent. It first declares a field descriptor for every key it
 * expects and registers each one into an object descriptor. It then walks the object's keys one at
 * a time and sends each key, by descriptor index, to a branch that reads its value. Three branches
 * read scalars directly, and every other branch hands a nested object to a per-type function that
 * keeps reading from the same deserializer. Values collect on a HistoryEvent.Builder that exists
 * only for one call, so calls share no state, and the builder goes through correctErrors before
 * build, once the whole object has been read.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.EventType
import aws.sdk.kotlin.services.swf.model.HistoryEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be positioned at the start of one event's JSON object, and returns
 * once that object's closing brace has been read. A caller reading a list of events can therefore
 * call this once per element. Errors raised by the underlying deserializer, or by any nested
 * per-type function, are not caught here and propagate to the caller.
 */
fun deserializeHistoryEventDocument(deserializer: Deserializer): HistoryEvent {
    // Values are assigned to the builder as their keys arrive, so the order of keys in the JSON
    // does not affect the result. A key the object does not contain leaves its builder property
    // unassigned.
    val builder = HistoryEvent.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected under it. A key that does
    // not match a wire name exactly is treated as unknown and skipped. The descriptors are declared
    // and registered below in the alphabetical order of the keys. The branches in the loop match on
    // each descriptor's index, not on their position in the when, so reordering the branches
    // changes nothing.
    val activityTaskCancelRequestedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskCancelRequestedEventAttributes"))
    // Struct-kind descriptors here carry only a wire name and a kind. The fields inside each
    // nested object are described by the per-type function that the matching branch calls, not by
    // this descriptor.
    val activityTaskCanceledEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskCanceledEventAttributes"))
    val activityTaskCompletedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskCompletedEventAttributes"))
    val activityTaskFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskFailedEventAttributes"))
    val activityTaskScheduledEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskScheduledEventAttributes"))
    val activityTaskStartedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskStartedEventAttributes"))
    val activityTaskTimedOutEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskTimedOutEventAttributes"))
    val cancelTimerFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cancelTimerFailedEventAttributes"))
    val cancelWorkflowExecutionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cancelWorkflowExecutionFailedEventAttributes"))
    val childWorkflowExecutionCanceledEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionCanceledEventAttributes"))
    // A descriptor's kind and its branch's read call must agree. Every Struct descriptor here
    // pairs with a branch that calls a function returning that member's type, so changing the kind
    // of one member means changing its branch too.
    val childWorkflowExecutionCompletedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionCompletedEventAttributes"))
    val childWorkflowExecutionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionFailedEventAttributes"))
    val childWorkflowExecutionStartedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionStartedEventAttributes"))
    val childWorkflowExecutionTerminatedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionTerminatedEventAttributes"))
    val childWorkflowExecutionTimedOutEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionTimedOutEventAttributes"))
    val completeWorkflowExecutionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("completeWorkflowExecutionFailedEventAttributes"))
    val continueAsNewWorkflowExecutionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("continueAsNewWorkflowExecutionFailedEventAttributes"))
    // The decision-task members follow the same pattern as the activity-task members. Each one
    // reads its own nested shape through its own function.
    val decisionTaskCompletedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decisionTaskCompletedEventAttributes"))
    val decisionTaskScheduledEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decisionTaskScheduledEventAttributes"))
    val decisionTaskStartedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decisionTaskStartedEventAttributes"))
    val decisionTaskTimedOutEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decisionTaskTimedOutEventAttributes"))
    // Declared as Long, and its branch reads it with deserializeLong, so this kind and that read
    // call have to change together.
    val eventIdDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("eventId"))
    // Declared as Timestamp. The wire format is chosen by the read call in its branch, not by this
    // descriptor.
    val eventTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("eventTimestamp"))
    // Declared as Enum, but the value arrives as a JSON string, and its branch reads that string
    // before converting it.
    val eventTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("eventType"))
    val externalWorkflowExecutionCancelRequestedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalWorkflowExecutionCancelRequestedEventAttributes"))
    val externalWorkflowExecutionSignaledEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalWorkflowExecutionSignaledEventAttributes"))
    val failWorkflowExecutionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("failWorkflowExecutionFailedEventAttributes"))
    val lambdaFunctionCompletedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaFunctionCompletedEventAttributes"))
    // The lambda-function members are read like every other attribute member. Nothing in this
    // function treats them specially.
    val lambdaFunctionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaFunctionFailedEventAttributes"))
    val lambdaFunctionScheduledEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaFunctionScheduledEventAttributes"))
    val lambdaFunctionStartedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaFunctionStartedEventAttributes"))
    val lambdaFunctionTimedOutEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaFunctionTimedOutEventAttributes"))
    val markerRecordedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("markerRecordedEventAttributes"))
    val recordMarkerFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordMarkerFailedEventAttributes"))
    val requestCancelActivityTaskFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("requestCancelActivityTaskFailedEventAttributes"))
    val requestCancelExternalWorkflowExecutionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("requestCancelExternalWorkflowExecutionFailedEventAttributes"))
    val requestCancelExternalWorkflowExecutionInitiatedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("requestCancelExternalWorkflowExecutionInitiatedEventAttributes"))
    val scheduleActivityTaskFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduleActivityTaskFailedEventAttributes"))
    val scheduleLambdaFunctionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduleLambdaFunctionFailedEventAttributes"))
    val signalExternalWorkflowExecutionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("signalExternalWorkflowExecutionFailedEventAttributes"))
    // Signal and start-child members each map one JSON key to one builder property of the same
    // name. The wire name in JsonSerialName is what must match the JSON key, not the Kotlin
    // variable name.
    val signalExternalWorkflowExecutionInitiatedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("signalExternalWorkflowExecutionInitiatedEventAttributes"))
    val startChildWorkflowExecutionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startChildWorkflowExecutionFailedEventAttributes"))
    val startChildWorkflowExecutionInitiatedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startChildWorkflowExecutionInitiatedEventAttributes"))
    val startLambdaFunctionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startLambdaFunctionFailedEventAttributes"))
    val startTimerFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startTimerFailedEventAttributes"))
    val timerCanceledEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timerCanceledEventAttributes"))
    val timerFiredEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timerFiredEventAttributes"))
    val timerStartedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timerStartedEventAttributes"))
    val workflowExecutionCancelRequestedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionCancelRequestedEventAttributes"))
    val workflowExecutionCanceledEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionCanceledEventAttributes"))
    // The workflow-execution members close the list in key order. Each still needs a registration
    // and a branch of its own to be read.
    val workflowExecutionCompletedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionCompletedEventAttributes"))
    val workflowExecutionContinuedAsNewEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionContinuedAsNewEventAttributes"))
    val workflowExecutionFailedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionFailedEventAttributes"))
    val workflowExecutionSignaledEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionSignaledEventAttributes"))
    val workflowExecutionStartedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionStartedEventAttributes"))
    val workflowExecutionTerminatedEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionTerminatedEventAttributes"))
    // Adding a member takes three coordinated steps: declare a descriptor, register it below, and
    // add a branch in the when. Without the registration the key is not recognised, and without
    // the branch its index falls to the else and the value is skipped.
    val workflowExecutionTimedOutEventAttributesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionTimedOutEventAttributes"))
    // Registering a descriptor with this builder is what assigns that descriptor its index. For
    // that reason every descriptor used in the when must be registered here exactly once before
    // the object descriptor is built.
    val objectBuilder = SdkObjectDescriptor.Builder()
    objectBuilder.field(activityTaskCancelRequestedEventAttributesDescriptor)
    objectBuilder.field(activityTaskCanceledEventAttributesDescriptor)
    objectBuilder.field(activityTaskCompletedEventAttributesDescriptor)
    objectBuilder.field(activityTaskFailedEventAttributesDescriptor)
    objectBuilder.field(activityTaskScheduledEventAttributesDescriptor)
    objectBuilder.field(activityTaskStartedEventAttributesDescriptor)
    objectBuilder.field(activityTaskTimedOutEventAttributesDescriptor)
    objectBuilder.field(cancelTimerFailedEventAttributesDescriptor)
    objectBuilder.field(cancelWorkflowExecutionFailedEventAttributesDescriptor)
    objectBuilder.field(childWorkflowExecutionCanceledEventAttributesDescriptor)
    objectBuilder.field(childWorkflowExecutionCompletedEventAttributesDescriptor)
    objectBuilder.field(childWorkflowExecutionFailedEventAttributesDescriptor)
    objectBuilder.field(childWorkflowExecutionStartedEventAttributesDescriptor)
    objectBuilder.field(childWorkflowExecutionTerminatedEventAttributesDescriptor)
    objectBuilder.field(childWorkflowExecutionTimedOutEventAttributesDescriptor)
    objectBuilder.field(completeWorkflowExecutionFailedEventAttributesDescriptor)
    objectBuilder.field(continueAsNewWorkflowExecutionFailedEventAttributesDescriptor)
    objectBuilder.field(decisionTaskCompletedEventAttributesDescriptor)
    objectBuilder.field(decisionTaskScheduledEventAttributesDescriptor)
    objectBuilder.field(decisionTaskStartedEventAttributesDescriptor)
    objectBuilder.field(decisionTaskTimedOutEventAttributesDescriptor)
    // The three scalar members are registered among the struct members, in the same order they
    // were declared. Their position affects only which index each one gets, not how its value is
    // read.
    objectBuilder.field(eventIdDescriptor)
    objectBuilder.field(eventTimestampDescriptor)
    objectBuilder.field(eventTypeDescriptor)
    objectBuilder.field(externalWorkflowExecutionCancelRequestedEventAttributesDescriptor)
    objectBuilder.field(externalWorkflowExecutionSignaledEventAttributesDescriptor)
    objectBuilder.field(failWorkflowExecutionFailedEventAttributesDescriptor)
    objectBuilder.field(lambdaFunctionCompletedEventAttributesDescriptor)
    objectBuilder.field(lambdaFunctionFailedEventAttributesDescriptor)
    objectBuilder.field(lambdaFunctionScheduledEventAttributesDescriptor)
    objectBuilder.field(lambdaFunctionStartedEventAttributesDescriptor)
    objectBuilder.field(lambdaFunctionTimedOutEventAttributesDescriptor)
    // Registration continues in the same order as the declarations. Keeping the two lists aligned
    // makes a skipped registration easy to spot.
    objectBuilder.field(markerRecordedEventAttributesDescriptor)
    objectBuilder.field(recordMarkerFailedEventAttributesDescriptor)
    objectBuilder.field(requestCancelActivityTaskFailedEventAttributesDescriptor)
    objectBuilder.field(requestCancelExternalWorkflowExecutionFailedEventAttributesDescriptor)
    objectBuilder.field(requestCancelExternalWorkflowExecutionInitiatedEventAttributesDescriptor)
    objectBuilder.field(scheduleActivityTaskFailedEventAttributesDescriptor)
    objectBuilder.field(scheduleLambdaFunctionFailedEventAttributesDescriptor)
    objectBuilder.field(signalExternalWorkflowExecutionFailedEventAttributesDescriptor)
    objectBuilder.field(signalExternalWorkflowExecutionInitiatedEventAttributesDescriptor)
    objectBuilder.field(startChildWorkflowExecutionFailedEventAttributesDescriptor)
    objectBuilder.field(startChildWorkflowExecutionInitiatedEventAttributesDescriptor)
    objectBuilder.field(startLambdaFunctionFailedEventAttributesDescriptor)
    objectBuilder.field(startTimerFailedEventAttributesDescriptor)
    objectBuilder.field(timerCanceledEventAttributesDescriptor)
    objectBuilder.field(timerFiredEventAttributesDescriptor)
    objectBuilder.field(timerStartedEventAttributesDescriptor)
    objectBuilder.field(workflowExecutionCancelRequestedEventAttributesDescriptor)
    objectBuilder.field(workflowExecutionCanceledEventAttributesDescriptor)
    objectBuilder.field(workflowExecutionCompletedEventAttributesDescriptor)
    objectBuilder.field(workflowExecutionContinuedAsNewEventAttributesDescriptor)
    objectBuilder.field(workflowExecutionFailedEventAttributesDescriptor)
    objectBuilder.field(workflowExecutionSignaledEventAttributesDescriptor)
    objectBuilder.field(workflowExecutionStartedEventAttributesDescriptor)
    objectBuilder.field(workflowExecutionTerminatedEventAttributesDescriptor)
    // The last registration. Every field added above this point belongs to the object descriptor
    // built next.
    objectBuilder.field(workflowExecutionTimedOutEventAttributesDescriptor)
    // Built once per call, after all fields are registered, and used only for the single object
    // read below.
    val objectDescriptor = objectBuilder.build()
    // deserializeStruct opens the JSON object and runs the block with a field iterator as its
    // receiver. That is why findNextFieldIndex, skipValue and the deserializeLong,
    // deserializeInstant and deserializeString calls need no qualifier.
    deserializer.deserializeStruct(objectDescriptor) {
        // The loop is labelled so that the null branch can leave the while itself. Each pass
        // consumes exactly one key together with its value.
        loop@while(true) {
            // Reads the next key and returns the index of the registered descriptor with that wire
            // name, or null once no keys remain. For the input {"eventId":7,"eventTimestamp":3},
            // the first call returns eventIdDescriptor.index, the second returns
            // eventTimestampDescriptor.index, and the third returns null.
            when(findNextFieldIndex()) {
                // Nested branches pass the outer deserializer rather than the iterator. The called
                // function reads the whole nested object from the same input, which leaves the
                // stream at this object's next key, where the following findNextFieldIndex call
                // expects it.
                activityTaskCancelRequestedEventAttributesDescriptor.index -> builder.activityTaskCancelRequestedEventAttributes = deserializeActivityTaskCancelRequestedEventAttributesDocument(deserializer)
                activityTaskCanceledEventAttributesDescriptor.index -> builder.activityTaskCanceledEventAttributes = deserializeActivityTaskCanceledEventAttributesDocument(deserializer)
                activityTaskCompletedEventAttributesDescriptor.index -> builder.activityTaskCompletedEventAttributes = deserializeActivityTaskCompletedEventAttributesDocument(deserializer)
                activityTaskFailedEventAttributesDescriptor.index -> builder.activityTaskFailedEventAttributes = deserializeActivityTaskFailedEventAttributesDocument(deserializer)
                activityTaskScheduledEventAttributesDescriptor.index -> builder.activityTaskScheduledEventAttributes = deserializeActivityTaskScheduledEventAttributesDocument(deserializer)
                activityTaskStartedEventAttributesDescriptor.index -> builder.activityTaskStartedEventAttributes = deserializeActivityTaskStartedEventAttributesDocument(deserializer)
                activityTaskTimedOutEventAttributesDescriptor.index -> builder.activityTaskTimedOutEventAttributes = deserializeActivityTaskTimedOutEventAttributesDocument(deserializer)
                cancelTimerFailedEventAttributesDescriptor.index -> builder.cancelTimerFailedEventAttributes = deserializeCancelTimerFailedEventAttributesDocument(deserializer)
                // Any number of attribute members can end up set on one event. Nothing here checks
                // them against eventType or against each other.
                cancelWorkflowExecutionFailedEventAttributesDescriptor.index -> builder.cancelWorkflowExecutionFailedEventAttributes = deserializeCancelWorkflowExecutionFailedEventAttributesDocument(deserializer)
                childWorkflowExecutionCanceledEventAttributesDescriptor.index -> builder.childWorkflowExecutionCanceledEventAttributes = deserializeChildWorkflowExecutionCanceledEventAttributesDocument(deserializer)
                childWorkflowExecutionCompletedEventAttributesDescriptor.index -> builder.childWorkflowExecutionCompletedEventAttributes = deserializeChildWorkflowExecutionCompletedEventAttributesDocument(deserializer)
                // Each child-workflow member has its own read function, so a change to one nested
                // shape touches only that function and its branch.
                childWorkflowExecutionFailedEventAttributesDescriptor.index -> builder.childWorkflowExecutionFailedEventAttributes = deserializeChildWorkflowExecutionFailedEventAttributesDocument(deserializer)
                childWorkflowExecutionStartedEventAttributesDescriptor.index -> builder.childWorkflowExecutionStartedEventAttributes = deserializeChildWorkflowExecutionStartedEventAttributesDocument(deserializer)
                childWorkflowExecutionTerminatedEventAttributesDescriptor.index -> builder.childWorkflowExecutionTerminatedEventAttributes = deserializeChildWorkflowExecutionTerminatedEventAttributesDocument(deserializer)
                childWorkflowExecutionTimedOutEventAttributesDescriptor.index -> builder.childWorkflowExecutionTimedOutEventAttributes = deserializeChildWorkflowExecutionTimedOutEventAttributesDocument(deserializer)
                completeWorkflowExecutionFailedEventAttributesDescriptor.index -> builder.completeWorkflowExecutionFailedEventAttributes = deserializeCompleteWorkflowExecutionFailedEventAttributesDocument(deserializer)
                continueAsNewWorkflowExecutionFailedEventAttributesDescriptor.index -> builder.continueAsNewWorkflowExecutionFailedEventAttributes = deserializeContinueAsNewWorkflowExecutionFailedEventAttributesDocument(deserializer)
                // The same pattern holds for the decision-task branches: whatever the called
                // function returns is assigned as is, with no check here.
                decisionTaskCompletedEventAttributesDescriptor.index -> builder.decisionTaskCompletedEventAttributes = deserializeDecisionTaskCompletedEventAttributesDocument(deserializer)
                decisionTaskScheduledEventAttributesDescriptor.index -> builder.decisionTaskScheduledEventAttributes = deserializeDecisionTaskScheduledEventAttributesDocument(deserializer)
                decisionTaskStartedEventAttributesDescriptor.index -> builder.decisionTaskStartedEventAttributes = deserializeDecisionTaskStartedEventAttributesDocument(deserializer)
                decisionTaskTimedOutEventAttributesDescriptor.index -> builder.decisionTaskTimedOutEventAttributes = deserializeDecisionTaskTimedOutEventAttributesDocument(deserializer)
                // Read as a 64-bit integer. If deserializeLong fails, the error leaves this
                // function uncaught, and no default value is put in its place.
                eventIdDescriptor.index -> builder.eventId = deserializeLong()
                // The format argument must match the wire. With EPOCH_SECONDS, a value of 10 means
                // ten seconds after the epoch, and 2.5 means two and a half seconds after it, not
                // milliseconds.
                eventTimestampDescriptor.index -> builder.eventTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string is read first and then mapped through EventType.fromValue. How an
                // unlisted event name is handled therefore depends on fromValue, not on this loop.
                eventTypeDescriptor.index -> builder.eventType = deserializeString().let { EventType.fromValue(it) }
                externalWorkflowExecutionCancelRequestedEventAttributesDescriptor.index -> builder.externalWorkflowExecutionCancelRequestedEventAttributes = deserializeExternalWorkflowExecutionCancelRequestedEventAttributesDocument(deserializer)
                externalWorkflowExecutionSignaledEventAttributesDescriptor.index -> builder.externalWorkflowExecutionSignaledEventAttributes = deserializeExternalWorkflowExecutionSignaledEventAttributesDocument(deserializer)
                // The external and fail-workflow branches assign their results directly. An error
                // in the nested read stops the whole event, not just this one member.
                failWorkflowExecutionFailedEventAttributesDescriptor.index -> builder.failWorkflowExecutionFailedEventAttributes = deserializeFailWorkflowExecutionFailedEventAttributesDocument(deserializer)
                lambdaFunctionCompletedEventAttributesDescriptor.index -> builder.lambdaFunctionCompletedEventAttributes = deserializeLambdaFunctionCompletedEventAttributesDocument(deserializer)
                lambdaFunctionFailedEventAttributesDescriptor.index -> builder.lambdaFunctionFailedEventAttributes = deserializeLambdaFunctionFailedEventAttributesDocument(deserializer)
                lambdaFunctionScheduledEventAttributesDescriptor.index -> builder.lambdaFunctionScheduledEventAttributes = deserializeLambdaFunctionScheduledEventAttributesDocument(deserializer)
                lambdaFunctionStartedEventAttributesDescriptor.index -> builder.lambdaFunctionStartedEventAttributes = deserializeLambdaFunctionStartedEventAttributesDocument(deserializer)
                lambdaFunctionTimedOutEventAttributesDescriptor.index -> builder.lambdaFunctionTimedOutEventAttributes = deserializeLambdaFunctionTimedOutEventAttributesDocument(deserializer)
                // Each assignment replaces any earlier value of the same property. If a key
                // appears twice in one object, only its last occurrence is kept.
                markerRecordedEventAttributesDescriptor.index -> builder.markerRecordedEventAttributes = deserializeMarkerRecordedEventAttributesDocument(deserializer)
                recordMarkerFailedEventAttributesDescriptor.index -> builder.recordMarkerFailedEventAttributes = deserializeRecordMarkerFailedEventAttributesDocument(deserializer)
                requestCancelActivityTaskFailedEventAttributesDescriptor.index -> builder.requestCancelActivityTaskFailedEventAttributes = deserializeRequestCancelActivityTaskFailedEventAttributesDocument(deserializer)
                requestCancelExternalWorkflowExecutionFailedEventAttributesDescriptor.index -> builder.requestCancelExternalWorkflowExecutionFailedEventAttributes = deserializeRequestCancelExternalWorkflowExecutionFailedEventAttributesDocument(deserializer)
                requestCancelExternalWorkflowExecutionInitiatedEventAttributesDescriptor.index -> builder.requestCancelExternalWorkflowExecutionInitiatedEventAttributes = deserializeRequestCancelExternalWorkflowExecutionInitiatedEventAttributesDocument(deserializer)
                // The schedule-failure branches follow the same shape, and each reads only its own
                // key's value.
                scheduleActivityTaskFailedEventAttributesDescriptor.index -> builder.scheduleActivityTaskFailedEventAttributes = deserializeScheduleActivityTaskFailedEventAttributesDocument(deserializer)
                scheduleLambdaFunctionFailedEventAttributesDescriptor.index -> builder.scheduleLambdaFunctionFailedEventAttributes = deserializeScheduleLambdaFunctionFailedEventAttributesDocument(deserializer)
                signalExternalWorkflowExecutionFailedEventAttributesDescriptor.index -> builder.signalExternalWorkflowExecutionFailedEventAttributes = deserializeSignalExternalWorkflowExecutionFailedEventAttributesDocument(deserializer)
                signalExternalWorkflowExecutionInitiatedEventAttributesDescriptor.index -> builder.signalExternalWorkflowExecutionInitiatedEventAttributes = deserializeSignalExternalWorkflowExecutionInitiatedEventAttributesDocument(deserializer)
                startChildWorkflowExecutionFailedEventAttributesDescriptor.index -> builder.startChildWorkflowExecutionFailedEventAttributes = deserializeStartChildWorkflowExecutionFailedEventAttributesDocument(deserializer)
                startChildWorkflowExecutionInitiatedEventAttributesDescriptor.index -> builder.startChildWorkflowExecutionInitiatedEventAttributes = deserializeStartChildWorkflowExecutionInitiatedEventAttributesDocument(deserializer)
                startLambdaFunctionFailedEventAttributesDescriptor.index -> builder.startLambdaFunctionFailedEventAttributes = deserializeStartLambdaFunctionFailedEventAttributesDocument(deserializer)
                startTimerFailedEventAttributesDescriptor.index -> builder.startTimerFailedEventAttributes = deserializeStartTimerFailedEventAttributesDocument(deserializer)
                timerCanceledEventAttributesDescriptor.index -> builder.timerCanceledEventAttributes = deserializeTimerCanceledEventAttributesDocument(deserializer)
                // The timer branches, like every struct branch, leave the stream positioned after
                // the nested object's closing brace.
                timerFiredEventAttributesDescriptor.index -> builder.timerFiredEventAttributes = deserializeTimerFiredEventAttributesDocument(deserializer)
                timerStartedEventAttributesDescriptor.index -> builder.timerStartedEventAttributes = deserializeTimerStartedEventAttributesDocument(deserializer)
                workflowExecutionCancelRequestedEventAttributesDescriptor.index -> builder.workflowExecutionCancelRequestedEventAttributes = deserializeWorkflowExecutionCancelRequestedEventAttributesDocument(deserializer)
                workflowExecutionCanceledEventAttributesDescriptor.index -> builder.workflowExecutionCanceledEventAttributes = deserializeWorkflowExecutionCanceledEventAttributesDocument(deserializer)
                workflowExecutionCompletedEventAttributesDescriptor.index -> builder.workflowExecutionCompletedEventAttributes = deserializeWorkflowExecutionCompletedEventAttributesDocument(deserializer)
                // Workflow-execution branches are the last group. Their order among the branches
                // has no effect, since matching is by index.
                workflowExecutionContinuedAsNewEventAttributesDescriptor.index -> builder.workflowExecutionContinuedAsNewEventAttributes = deserializeWorkflowExecutionContinuedAsNewEventAttributesDocument(deserializer)
                workflowExecutionFailedEventAttributesDescriptor.index -> builder.workflowExecutionFailedEventAttributes = deserializeWorkflowExecutionFailedEventAttributesDocument(deserializer)
                workflowExecutionSignaledEventAttributesDescriptor.index -> builder.workflowExecutionSignaledEventAttributes = deserializeWorkflowExecutionSignaledEventAttributesDocument(deserializer)
                workflowExecutionStartedEventAttributesDescriptor.index -> builder.workflowExecutionStartedEventAttributes = deserializeWorkflowExecutionStartedEventAttributesDocument(deserializer)
                workflowExecutionTerminatedEventAttributesDescriptor.index -> builder.workflowExecutionTerminatedEventAttributes = deserializeWorkflowExecutionTerminatedEventAttributesDocument(deserializer)
                // The last struct branch. Its result is assigned directly, so any error from the
                // nested read propagates out of this loop unchanged.
                workflowExecutionTimedOutEventAttributesDescriptor.index -> builder.workflowExecutionTimedOutEventAttributes = deserializeWorkflowExecutionTimedOutEventAttributesDocument(deserializer)
                // Null means the closing brace has been reached, and breaking here ends
                // deserializeStruct's block. Keys that match no branch fall to the else below,
                // where skipValue discards the whole value, nested objects included. Unknown or
                // misspelled keys therefore never stop the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, so it sees every value the loop set.
    // Calling build before this line would leave that step out.
    builder.correctErrors()
    // Returns a new HistoryEvent. For an empty object {}, the loop ends on its first pass, so the
    // result holds only what correctErrors and the builder's own defaults supply.
    return builder.build()
}
