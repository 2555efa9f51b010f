/*
 * Lists the thirteen decision kinds as singleton objects, plus SdkUnknown for any other string.
 * Unlike ChildPolicy and CloseStatus, each object's value equals its toString, so only SdkUnknown
 * prints differently, wrapped as SdkUnknown(value). fromValue maps a string back to its object,
 * and fromValue(x.value) returns x for each of the thirteen.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class DecisionType {
    /**
     * Abstract so that each case supplies its own string, which is the text fromValue matches
     * against.
     */
    public abstract val value: String

    /**
     * Objects have no equals override, so comparisons with them are by identity, which works
     * because each one exists only once.
     */
    public object CancelTimer : DecisionType() {
        override val value: String = "CancelTimer"

        override fun toString(): String = "CancelTimer"
    }

    public object CancelWorkflowExecution : DecisionType() {
        override val value: String = "CancelWorkflowExecution"

        override fun toString(): String = "CancelWorkflowExecution"
    }

    public object CompleteWorkflowExecution : DecisionType() {
        override val value: String = "CompleteWorkflowExecution"

        override fun toString(): String = "CompleteWorkflowExecution"
    }

    public object ContinueAsNewWorkflowExecution : DecisionType() {
        override val value: String = "ContinueAsNewWorkflowExecution"

        override fun toString(): String = "ContinueAsNewWorkflowExecution"
    }

    public object FailWorkflowExecution : DecisionType() {
        override val value: String = "FailWorkflowExecution"

        override fun toString(): String = "FailWorkflowExecution"
    }

    public object RecordMarker : DecisionType() {
        override val value: String = "RecordMarker"

        override fun toString(): String = "RecordMarker"
    }

    public object RequestCancelActivityTask : DecisionType() {
        override val value: String = "RequestCancelActivityTask"

        override fun toString(): String = "RequestCancelActivityTask"
    }

    public object RequestCancelExternalWorkflowExecution : DecisionType() {
        override val value: String = "RequestCancelExternalWorkflowExecution"

        override fun toString(): String = "RequestCancelExternalWorkflowExecution"
    }

    public object ScheduleActivityTask : DecisionType() {
        override val value: String = "ScheduleActivityTask"

        override fun toString(): String = "ScheduleActivityTask"
    }

    public object ScheduleLambdaFunction : DecisionType() {
        override val value: String = "ScheduleLambdaFunction"

        override fun toString(): String = "ScheduleLambdaFunction"
    }

    public object SignalExternalWorkflowExecution : DecisionType() {
        override val value: String = "SignalExternalWorkflowExecution"

        override fun toString(): String = "SignalExternalWorkflowExecution"
    }

    public object StartChildWorkflowExecution : DecisionType() {
        override val value: String = "StartChildWorkflowExecution"

        override fun toString(): String = "StartChildWorkflowExecution"
    }

    /**
     * StartTimer is the last listed case; a new case also needs its own branch in fromValue, or
     * its string decodes to SdkUnknown.
     */
    public object StartTimer : DecisionType() {
        override val value: String = "StartTimer"

        override fun toString(): String = "StartTimer"
    }

    /**
     * A data class, so two unknowns holding the same string are equal and hash alike;
     * Decision.Builder.correctErrors uses it with an empty string when decisionType is missing.
     */
    public data class SdkUnknown(override val value: String) : DecisionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "StartTimer" gives StartTimer, while "startTimer" or
         * "START_TIMER" gives SdkUnknown holding that string unchanged.
         */
        public fun fromValue(`value`: String): DecisionType = when (value) {
            "CancelTimer" -> CancelTimer
            "CancelWorkflowExecution" -> CancelWorkflowExecution
            "CompleteWorkflowExecution" -> CompleteWorkflowExecution
            "ContinueAsNewWorkflowExecution" -> ContinueAsNewWorkflowExecution
            "FailWorkflowExecution" -> FailWorkflowExecution
            "RecordMarker" -> RecordMarker
            "RequestCancelActivityTask" -> RequestCancelActivityTask
            "RequestCancelExternalWorkflowExecution" -> RequestCancelExternalWorkflowExecution
            "ScheduleActivityTask" -> ScheduleActivityTask
            "ScheduleLambdaFunction" -> ScheduleLambdaFunction
            "SignalExternalWorkflowExecution" -> SignalExternalWorkflowExecution
            "StartChildWorkflowExecution" -> StartChildWorkflowExecution
            "StartTimer" -> StartTimer
            else -> SdkUnknown(value)
        }
    }
}
