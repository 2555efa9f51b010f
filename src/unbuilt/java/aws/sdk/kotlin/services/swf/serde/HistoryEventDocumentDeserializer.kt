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
 * Reads one HistoryEvent from a JSON object. Besides eventId, eventTimestamp and eventType, the
 * remaining 54 known keys each hold an attributes object parsed by its own document deserializer.
 * Keys may arrive in any order, and keys not listed below are skipped.
 */
fun deserializeHistoryEventDocument(deserializer: Deserializer): HistoryEvent {
    // Fields are set on the builder as their keys are met. Keys absent from the input leave the
    // builder's value untouched.
    val builder = HistoryEvent.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected under it. A key that does
    // not match a wire name exactly is treated as unknown and skipped. The numeric suffixes follow
    // the alphabetical order of the keys and the order of registration below. The branches in the
    // loop match on each descriptor's index, not on their position in the when, so reordering the
    // branches changes nothing.
    val activityTaskCancelRequestedEventAttributesDescriptor0 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskCancelRequestedEventAttributes"))
    val activityTaskCanceledEventAttributesDescriptor1 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskCanceledEventAttributes"))
    val activityTaskCompletedEventAttributesDescriptor2 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskCompletedEventAttributes"))
    val activityTaskFailedEventAttributesDescriptor3 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskFailedEventAttributes"))
    val activityTaskScheduledEventAttributesDescriptor4 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskScheduledEventAttributes"))
    val activityTaskStartedEventAttributesDescriptor5 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskStartedEventAttributes"))
    val activityTaskTimedOutEventAttributesDescriptor6 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("activityTaskTimedOutEventAttributes"))
    val cancelTimerFailedEventAttributesDescriptor7 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cancelTimerFailedEventAttributes"))
    val cancelWorkflowExecutionFailedEventAttributesDescriptor8 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cancelWorkflowExecutionFailedEventAttributes"))
    val childWorkflowExecutionCanceledEventAttributesDescriptor9 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionCanceledEventAttributes"))
    val childWorkflowExecutionCompletedEventAttributesDescriptor10 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionCompletedEventAttributes"))
    val childWorkflowExecutionFailedEventAttributesDescriptor11 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionFailedEventAttributes"))
    val childWorkflowExecutionStartedEventAttributesDescriptor12 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionStartedEventAttributes"))
    val childWorkflowExecutionTerminatedEventAttributesDescriptor13 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionTerminatedEventAttributes"))
    val childWorkflowExecutionTimedOutEventAttributesDescriptor14 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("childWorkflowExecutionTimedOutEventAttributes"))
    val completeWorkflowExecutionFailedEventAttributesDescriptor15 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("completeWorkflowExecutionFailedEventAttributes"))
    val continueAsNewWorkflowExecutionFailedEventAttributesDescriptor16 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("continueAsNewWorkflowExecutionFailedEventAttributes"))
    val decisionTaskCompletedEventAttributesDescriptor17 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decisionTaskCompletedEventAttributes"))
    val decisionTaskScheduledEventAttributesDescriptor18 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decisionTaskScheduledEventAttributes"))
    val decisionTaskStartedEventAttributesDescriptor19 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decisionTaskStartedEventAttributes"))
    val decisionTaskTimedOutEventAttributesDescriptor20 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decisionTaskTimedOutEventAttributes"))
    // Read as a Long, so identifiers beyond the Int range are kept intact.
    val eventIdDescriptor21 = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("eventId"))
    // Declared as Timestamp. The actual encoding, epoch seconds, is chosen where the value is
    // read, not here.
    val eventTimestampDescriptor22 = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("eventTimestamp"))
    // Declared as Enum, but the value is read as a string; see the eventType branch for how it
    // becomes an EventType.
    val eventTypeDescriptor23 = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("eventType"))
    val externalWorkflowExecutionCancelRequestedEventAttributesDescriptor24 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalWorkflowExecutionCancelRequestedEventAttributes"))
    val externalWorkflowExecutionSignaledEventAttributesDescriptor25 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalWorkflowExecutionSignaledEventAttributes"))
    val failWorkflowExecutionFailedEventAttributesDescriptor26 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("failWorkflowExecutionFailedEventAttributes"))
    val lambdaFunctionCompletedEventAttributesDescriptor27 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaFunctionCompletedEventAttributes"))
    val lambdaFunctionFailedEventAttributesDescriptor28 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaFunctionFailedEventAttributes"))
    val lambdaFunctionScheduledEventAttributesDescriptor29 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaFunctionScheduledEventAttributes"))
    val lambdaFunctionStartedEventAttributesDescriptor30 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaFunctionStartedEventAttributes"))
    val lambdaFunctionTimedOutEventAttributesDescriptor31 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambdaFunctionTimedOutEventAttributes"))
    val markerRecordedEventAttributesDescriptor32 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("markerRecordedEventAttributes"))
    val recordMarkerFailedEventAttributesDescriptor33 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordMarkerFailedEventAttributes"))
    val requestCancelActivityTaskFailedEventAttributesDescriptor34 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("requestCancelActivityTaskFailedEventAttributes"))
    val requestCancelExternalWorkflowExecutionFailedEventAttributesDescriptor35 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("requestCancelExternalWorkflowExecutionFailedEventAttributes"))
    val requestCancelExternalWorkflowExecutionInitiatedEventAttributesDescriptor36 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("requestCancelExternalWorkflowExecutionInitiatedEventAttributes"))
    val scheduleActivityTaskFailedEventAttributesDescriptor37 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduleActivityTaskFailedEventAttributes"))
    val scheduleLambdaFunctionFailedEventAttributesDescriptor38 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduleLambdaFunctionFailedEventAttributes"))
    val signalExternalWorkflowExecutionFailedEventAttributesDescriptor39 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("signalExternalWorkflowExecutionFailedEventAttributes"))
    val signalExternalWorkflowExecutionInitiatedEventAttributesDescriptor40 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("signalExternalWorkflowExecutionInitiatedEventAttributes"))
    val startChildWorkflowExecutionFailedEventAttributesDescriptor41 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startChildWorkflowExecutionFailedEventAttributes"))
    val startChildWorkflowExecutionInitiatedEventAttributesDescriptor42 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startChildWorkflowExecutionInitiatedEventAttributes"))
    val startLambdaFunctionFailedEventAttributesDescriptor43 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startLambdaFunctionFailedEventAttributes"))
    val startTimerFailedEventAttributesDescriptor44 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startTimerFailedEventAttributes"))
    val timerCanceledEventAttributesDescriptor45 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timerCanceledEventAttributes"))
    val timerFiredEventAttributesDescriptor46 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timerFiredEventAttributes"))
    val timerStartedEventAttributesDescriptor47 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timerStartedEventAttributes"))
    val workflowExecutionCancelRequestedEventAttributesDescriptor48 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionCancelRequestedEventAttributes"))
    val workflowExecutionCanceledEventAttributesDescriptor49 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionCanceledEventAttributes"))
    val workflowExecutionCompletedEventAttributesDescriptor50 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionCompletedEventAttributes"))
    val workflowExecutionContinuedAsNewEventAttributesDescriptor51 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionContinuedAsNewEventAttributes"))
    val workflowExecutionFailedEventAttributesDescriptor52 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionFailedEventAttributes"))
    val workflowExecutionSignaledEventAttributesDescriptor53 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionSignaledEventAttributes"))
    val workflowExecutionStartedEventAttributesDescriptor54 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionStartedEventAttributes"))
    val workflowExecutionTerminatedEventAttributesDescriptor55 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionTerminatedEventAttributes"))
    val workflowExecutionTimedOutEventAttributesDescriptor56 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecutionTimedOutEventAttributes"))
    // Only descriptors registered here are matched by findNextFieldIndex. A descriptor created
    // above but left out of this list would not be matched, and its key would end up in the else
    // branch and be skipped.
    val objectBuilder = SdkObjectDescriptor.Builder()
    objectBuilder.field(activityTaskCancelRequestedEventAttributesDescriptor0)
    objectBuilder.field(activityTaskCanceledEventAttributesDescriptor1)
    objectBuilder.field(activityTaskCompletedEventAttributesDescriptor2)
    objectBuilder.field(activityTaskFailedEventAttributesDescriptor3)
    objectBuilder.field(activityTaskScheduledEventAttributesDescriptor4)
    objectBuilder.field(activityTaskStartedEventAttributesDescriptor5)
    objectBuilder.field(activityTaskTimedOutEventAttributesDescriptor6)
    objectBuilder.field(cancelTimerFailedEventAttributesDescriptor7)
    objectBuilder.field(cancelWorkflowExecutionFailedEventAttributesDescriptor8)
    objectBuilder.field(childWorkflowExecutionCanceledEventAttributesDescriptor9)
    objectBuilder.field(childWorkflowExecutionCompletedEventAttributesDescriptor10)
    objectBuilder.field(childWorkflowExecutionFailedEventAttributesDescriptor11)
    objectBuilder.field(childWorkflowExecutionStartedEventAttributesDescriptor12)
    objectBuilder.field(childWorkflowExecutionTerminatedEventAttributesDescriptor13)
    objectBuilder.field(childWorkflowExecutionTimedOutEventAttributesDescriptor14)
    objectBuilder.field(completeWorkflowExecutionFailedEventAttributesDescriptor15)
    objectBuilder.field(continueAsNewWorkflowExecutionFailedEventAttributesDescriptor16)
    objectBuilder.field(decisionTaskCompletedEventAttributesDescriptor17)
    objectBuilder.field(decisionTaskScheduledEventAttributesDescriptor18)
    objectBuilder.field(decisionTaskStartedEventAttributesDescriptor19)
    objectBuilder.field(decisionTaskTimedOutEventAttributesDescriptor20)
    objectBuilder.field(eventIdDescriptor21)
    objectBuilder.field(eventTimestampDescriptor22)
    objectBuilder.field(eventTypeDescriptor23)
    objectBuilder.field(externalWorkflowExecutionCancelRequestedEventAttributesDescriptor24)
    objectBuilder.field(externalWorkflowExecutionSignaledEventAttributesDescriptor25)
    objectBuilder.field(failWorkflowExecutionFailedEventAttributesDescriptor26)
    objectBuilder.field(lambdaFunctionCompletedEventAttributesDescriptor27)
    objectBuilder.field(lambdaFunctionFailedEventAttributesDescriptor28)
    objectBuilder.field(lambdaFunctionScheduledEventAttributesDescriptor29)
    objectBuilder.field(lambdaFunctionStartedEventAttributesDescriptor30)
    objectBuilder.field(lambdaFunctionTimedOutEventAttributesDescriptor31)
    objectBuilder.field(markerRecordedEventAttributesDescriptor32)
    objectBuilder.field(recordMarkerFailedEventAttributesDescriptor33)
    objectBuilder.field(requestCancelActivityTaskFailedEventAttributesDescriptor34)
    objectBuilder.field(requestCancelExternalWorkflowExecutionFailedEventAttributesDescriptor35)
    objectBuilder.field(requestCancelExternalWorkflowExecutionInitiatedEventAttributesDescriptor36)
    objectBuilder.field(scheduleActivityTaskFailedEventAttributesDescriptor37)
    objectBuilder.field(scheduleLambdaFunctionFailedEventAttributesDescriptor38)
    objectBuilder.field(signalExternalWorkflowExecutionFailedEventAttributesDescriptor39)
    objectBuilder.field(signalExternalWorkflowExecutionInitiatedEventAttributesDescriptor40)
    objectBuilder.field(startChildWorkflowExecutionFailedEventAttributesDescriptor41)
    objectBuilder.field(startChildWorkflowExecutionInitiatedEventAttributesDescriptor42)
    objectBuilder.field(startLambdaFunctionFailedEventAttributesDescriptor43)
    objectBuilder.field(startTimerFailedEventAttributesDescriptor44)
    objectBuilder.field(timerCanceledEventAttributesDescriptor45)
    objectBuilder.field(timerFiredEventAttributesDescriptor46)
    objectBuilder.field(timerStartedEventAttributesDescriptor47)
    objectBuilder.field(workflowExecutionCancelRequestedEventAttributesDescriptor48)
    objectBuilder.field(workflowExecutionCanceledEventAttributesDescriptor49)
    objectBuilder.field(workflowExecutionCompletedEventAttributesDescriptor50)
    objectBuilder.field(workflowExecutionContinuedAsNewEventAttributesDescriptor51)
    objectBuilder.field(workflowExecutionFailedEventAttributesDescriptor52)
    objectBuilder.field(workflowExecutionSignaledEventAttributesDescriptor53)
    objectBuilder.field(workflowExecutionStartedEventAttributesDescriptor54)
    objectBuilder.field(workflowExecutionTerminatedEventAttributesDescriptor55)
    objectBuilder.field(workflowExecutionTimedOutEventAttributesDescriptor56)
    val objectSymbolBuilder = objectBuilder.build()
    // The block runs with the struct reader as receiver, which is why findNextFieldIndex,
    // deserializeLong and skipValue are called unqualified. The nested document deserializers take
    // deserializer itself.
    deserializer.deserializeStruct(objectSymbolBuilder) {
        // The label lets the null branch leave the while loop from inside the when. Without that
        // break the loop would keep asking for fields after the object has ended.
        loop@while(true) {
            // findNextFieldIndex yields the index of the next key that matches a registered
            // descriptor, or null once the object is exhausted. It yields some other value for a
            // key with no descriptor. Unrecognised keys fall to the else branch, where skipValue
            // discards the whole value, nested objects included, so an unknown key does not stop
            // the parse.
            when(findNextFieldIndex()) {
                // Each attributes object is handed to its own document deserializer, which reads
                // the whole nested object through the same deserializer before this loop asks for
                // the next key. If a key appears twice, the later value overwrites the earlier
                // one. Every attributes key present is stored whatever eventType says, and nothing
                // here checks that the two agree.
                activityTaskCancelRequestedEventAttributesDescriptor0.index -> builder.activityTaskCancelRequestedEventAttributes = deserializeActivityTaskCancelRequestedEventAttributesDocument(deserializer)
                activityTaskCanceledEventAttributesDescriptor1.index -> builder.activityTaskCanceledEventAttributes = deserializeActivityTaskCanceledEventAttributesDocument(deserializer)
                activityTaskCompletedEventAttributesDescriptor2.index -> builder.activityTaskCompletedEventAttributes = deserializeActivityTaskCompletedEventAttributesDocument(deserializer)
                activityTaskFailedEventAttributesDescriptor3.index -> builder.activityTaskFailedEventAttributes = deserializeActivityTaskFailedEventAttributesDocument(deserializer)
                activityTaskScheduledEventAttributesDescriptor4.index -> builder.activityTaskScheduledEventAttributes = deserializeActivityTaskScheduledEventAttributesDocument(deserializer)
                activityTaskStartedEventAttributesDescriptor5.index -> builder.activityTaskStartedEventAttributes = deserializeActivityTaskStartedEventAttributesDocument(deserializer)
                activityTaskTimedOutEventAttributesDescriptor6.index -> builder.activityTaskTimedOutEventAttributes = deserializeActivityTaskTimedOutEventAttributesDocument(deserializer)
                cancelTimerFailedEventAttributesDescriptor7.index -> builder.cancelTimerFailedEventAttributes = deserializeCancelTimerFailedEventAttributesDocument(deserializer)
                cancelWorkflowExecutionFailedEventAttributesDescriptor8.index -> builder.cancelWorkflowExecutionFailedEventAttributes = deserializeCancelWorkflowExecutionFailedEventAttributesDocument(deserializer)
                childWorkflowExecutionCanceledEventAttributesDescriptor9.index -> builder.childWorkflowExecutionCanceledEventAttributes = deserializeChildWorkflowExecutionCanceledEventAttributesDocument(deserializer)
                childWorkflowExecutionCompletedEventAttributesDescriptor10.index -> builder.childWorkflowExecutionCompletedEventAttributes = deserializeChildWorkflowExecutionCompletedEventAttributesDocument(deserializer)
                childWorkflowExecutionFailedEventAttributesDescriptor11.index -> builder.childWorkflowExecutionFailedEventAttributes = deserializeChildWorkflowExecutionFailedEventAttributesDocument(deserializer)
                childWorkflowExecutionStartedEventAttributesDescriptor12.index -> builder.childWorkflowExecutionStartedEventAttributes = deserializeChildWorkflowExecutionStartedEventAttributesDocument(deserializer)
                childWorkflowExecutionTerminatedEventAttributesDescriptor13.index -> builder.childWorkflowExecutionTerminatedEventAttributes = deserializeChildWorkflowExecutionTerminatedEventAttributesDocument(deserializer)
                childWorkflowExecutionTimedOutEventAttributesDescriptor14.index -> builder.childWorkflowExecutionTimedOutEventAttributes = deserializeChildWorkflowExecutionTimedOutEventAttributesDocument(deserializer)
                completeWorkflowExecutionFailedEventAttributesDescriptor15.index -> builder.completeWorkflowExecutionFailedEventAttributes = deserializeCompleteWorkflowExecutionFailedEventAttributesDocument(deserializer)
                continueAsNewWorkflowExecutionFailedEventAttributesDescriptor16.index -> builder.continueAsNewWorkflowExecutionFailedEventAttributes = deserializeContinueAsNewWorkflowExecutionFailedEventAttributesDocument(deserializer)
                decisionTaskCompletedEventAttributesDescriptor17.index -> builder.decisionTaskCompletedEventAttributes = deserializeDecisionTaskCompletedEventAttributesDocument(deserializer)
                decisionTaskScheduledEventAttributesDescriptor18.index -> builder.decisionTaskScheduledEventAttributes = deserializeDecisionTaskScheduledEventAttributesDocument(deserializer)
                decisionTaskStartedEventAttributesDescriptor19.index -> builder.decisionTaskStartedEventAttributes = deserializeDecisionTaskStartedEventAttributesDocument(deserializer)
                decisionTaskTimedOutEventAttributesDescriptor20.index -> builder.decisionTaskTimedOutEventAttributes = deserializeDecisionTaskTimedOutEventAttributesDocument(deserializer)
                eventIdDescriptor21.index -> builder.eventId = deserializeLong()
                // The timestamp is read as seconds since the Unix epoch, with a fractional part
                // kept as sub-second precision. For example, 90.25 becomes the instant 90 seconds
                // and 250 milliseconds after the epoch. Changing the format here without a
                // matching change in how the value is encoded would misread every event time.
                eventTimestampDescriptor22.index -> builder.eventTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The enum arrives as its string value. It is read as a plain string and turned
                // into an EventType by EventType.fromValue, so any handling of unrecognised names
                // is decided there, not here.
                eventTypeDescriptor23.index -> builder.eventType = deserializeString().let { EventType.fromValue(it) }
                externalWorkflowExecutionCancelRequestedEventAttributesDescriptor24.index -> builder.externalWorkflowExecutionCancelRequestedEventAttributes = deserializeExternalWorkflowExecutionCancelRequestedEventAttributesDocument(deserializer)
                externalWorkflowExecutionSignaledEventAttributesDescriptor25.index -> builder.externalWorkflowExecutionSignaledEventAttributes = deserializeExternalWorkflowExecutionSignaledEventAttributesDocument(deserializer)
                failWorkflowExecutionFailedEventAttributesDescriptor26.index -> builder.failWorkflowExecutionFailedEventAttributes = deserializeFailWorkflowExecutionFailedEventAttributesDocument(deserializer)
                lambdaFunctionCompletedEventAttributesDescriptor27.index -> builder.lambdaFunctionCompletedEventAttributes = deserializeLambdaFunctionCompletedEventAttributesDocument(deserializer)
                lambdaFunctionFailedEventAttributesDescriptor28.index -> builder.lambdaFunctionFailedEventAttributes = deserializeLambdaFunctionFailedEventAttributesDocument(deserializer)
                lambdaFunctionScheduledEventAttributesDescriptor29.index -> builder.lambdaFunctionScheduledEventAttributes = deserializeLambdaFunctionScheduledEventAttributesDocument(deserializer)
                lambdaFunctionStartedEventAttributesDescriptor30.index -> builder.lambdaFunctionStartedEventAttributes = deserializeLambdaFunctionStartedEventAttributesDocument(deserializer)
                lambdaFunctionTimedOutEventAttributesDescriptor31.index -> builder.lambdaFunctionTimedOutEventAttributes = deserializeLambdaFunctionTimedOutEventAttributesDocument(deserializer)
                markerRecordedEventAttributesDescriptor32.index -> builder.markerRecordedEventAttributes = deserializeMarkerRecordedEventAttributesDocument(deserializer)
                recordMarkerFailedEventAttributesDescriptor33.index -> builder.recordMarkerFailedEventAttributes = deserializeRecordMarkerFailedEventAttributesDocument(deserializer)
                requestCancelActivityTaskFailedEventAttributesDescriptor34.index -> builder.requestCancelActivityTaskFailedEventAttributes = deserializeRequestCancelActivityTaskFailedEventAttributesDocument(deserializer)
                requestCancelExternalWorkflowExecutionFailedEventAttributesDescriptor35.index -> builder.requestCancelExternalWorkflowExecutionFailedEventAttributes = deserializeRequestCancelExternalWorkflowExecutionFailedEventAttributesDocument(deserializer)
                requestCancelExternalWorkflowExecutionInitiatedEventAttributesDescriptor36.index -> builder.requestCancelExternalWorkflowExecutionInitiatedEventAttributes = deserializeRequestCancelExternalWorkflowExecutionInitiatedEventAttributesDocument(deserializer)
                scheduleActivityTaskFailedEventAttributesDescriptor37.index -> builder.scheduleActivityTaskFailedEventAttributes = deserializeScheduleActivityTaskFailedEventAttributesDocument(deserializer)
                scheduleLambdaFunctionFailedEventAttributesDescriptor38.index -> builder.scheduleLambdaFunctionFailedEventAttributes = deserializeScheduleLambdaFunctionFailedEventAttributesDocument(deserializer)
                signalExternalWorkflowExecutionFailedEventAttributesDescriptor39.index -> builder.signalExternalWorkflowExecutionFailedEventAttributes = deserializeSignalExternalWorkflowExecutionFailedEventAttributesDocument(deserializer)
                signalExternalWorkflowExecutionInitiatedEventAttributesDescriptor40.index -> builder.signalExternalWorkflowExecutionInitiatedEventAttributes = deserializeSignalExternalWorkflowExecutionInitiatedEventAttributesDocument(deserializer)
                startChildWorkflowExecutionFailedEventAttributesDescriptor41.index -> builder.startChildWorkflowExecutionFailedEventAttributes = deserializeStartChildWorkflowExecutionFailedEventAttributesDocument(deserializer)
                startChildWorkflowExecutionInitiatedEventAttributesDescriptor42.index -> builder.startChildWorkflowExecutionInitiatedEventAttributes = deserializeStartChildWorkflowExecutionInitiatedEventAttributesDocument(deserializer)
                startLambdaFunctionFailedEventAttributesDescriptor43.index -> builder.startLambdaFunctionFailedEventAttributes = deserializeStartLambdaFunctionFailedEventAttributesDocument(deserializer)
                startTimerFailedEventAttributesDescriptor44.index -> builder.startTimerFailedEventAttributes = deserializeStartTimerFailedEventAttributesDocument(deserializer)
                timerCanceledEventAttributesDescriptor45.index -> builder.timerCanceledEventAttributes = deserializeTimerCanceledEventAttributesDocument(deserializer)
                timerFiredEventAttributesDescriptor46.index -> builder.timerFiredEventAttributes = deserializeTimerFiredEventAttributesDocument(deserializer)
                timerStartedEventAttributesDescriptor47.index -> builder.timerStartedEventAttributes = deserializeTimerStartedEventAttributesDocument(deserializer)
                workflowExecutionCancelRequestedEventAttributesDescriptor48.index -> builder.workflowExecutionCancelRequestedEventAttributes = deserializeWorkflowExecutionCancelRequestedEventAttributesDocument(deserializer)
                workflowExecutionCanceledEventAttributesDescriptor49.index -> builder.workflowExecutionCanceledEventAttributes = deserializeWorkflowExecutionCanceledEventAttributesDocument(deserializer)
                workflowExecutionCompletedEventAttributesDescriptor50.index -> builder.workflowExecutionCompletedEventAttributes = deserializeWorkflowExecutionCompletedEventAttributesDocument(deserializer)
                workflowExecutionContinuedAsNewEventAttributesDescriptor51.index -> builder.workflowExecutionContinuedAsNewEventAttributes = deserializeWorkflowExecutionContinuedAsNewEventAttributesDocument(deserializer)
                workflowExecutionFailedEventAttributesDescriptor52.index -> builder.workflowExecutionFailedEventAttributes = deserializeWorkflowExecutionFailedEventAttributesDocument(deserializer)
                workflowExecutionSignaledEventAttributesDescriptor53.index -> builder.workflowExecutionSignaledEventAttributes = deserializeWorkflowExecutionSignaledEventAttributesDocument(deserializer)
                workflowExecutionStartedEventAttributesDescriptor54.index -> builder.workflowExecutionStartedEventAttributes = deserializeWorkflowExecutionStartedEventAttributesDocument(deserializer)
                workflowExecutionTerminatedEventAttributesDescriptor55.index -> builder.workflowExecutionTerminatedEventAttributes = deserializeWorkflowExecutionTerminatedEventAttributesDocument(deserializer)
                workflowExecutionTimedOutEventAttributesDescriptor56.index -> builder.workflowExecutionTimedOutEventAttributes = deserializeWorkflowExecutionTimedOutEventAttributesDocument(deserializer)
                // null marks the end of the object. After the break, deserializeStruct finishes
                // the object and control passes to correctErrors.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop has consumed the whole object and before build, so it
    // sees every field that was actually present. Calling it earlier would act on a builder that
    // has not been filled yet, and calling build first would bypass it.
    builder.correctErrors()
    // The builder holds the last value read for each key, and its own initial value for keys that
    // never appeared.
    return builder.build()
}
