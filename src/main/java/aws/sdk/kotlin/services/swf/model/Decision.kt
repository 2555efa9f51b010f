/*
 * Models one decision as a required DecisionType plus thirteen optional attribute objects, one per
 * decision kind. Callers fill a Builder through the companion invoke, and build() passes it to the
 * private constructor, which reads every field once and throws IllegalArgumentException only when
 * decisionType is null. No check ties the attributes that are set to decisionType, so a decision
 * may carry none, one or several of them. equals, hashCode and toString all walk the fourteen
 * fields in the same alphabetical order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Decision private constructor(builder: Builder) {
    public val cancelTimerDecisionAttributes: CancelTimerDecisionAttributes? = builder.cancelTimerDecisionAttributes
    public val cancelWorkflowExecutionDecisionAttributes: CancelWorkflowExecutionDecisionAttributes? = builder.cancelWorkflowExecutionDecisionAttributes
    public val completeWorkflowExecutionDecisionAttributes: CompleteWorkflowExecutionDecisionAttributes? = builder.completeWorkflowExecutionDecisionAttributes
    public val continueAsNewWorkflowExecutionDecisionAttributes: ContinueAsNewWorkflowExecutionDecisionAttributes? = builder.continueAsNewWorkflowExecutionDecisionAttributes
    /**
     * The only required field: a builder without decisionType fails construction here, whatever
     * attributes it carries, with the message below.
     */
    public val decisionType: DecisionType = requireNotNull(builder.decisionType) { "A non-null value must be provided for decisionType" }
    public val failWorkflowExecutionDecisionAttributes: FailWorkflowExecutionDecisionAttributes? = builder.failWorkflowExecutionDecisionAttributes
    public val recordMarkerDecisionAttributes: RecordMarkerDecisionAttributes? = builder.recordMarkerDecisionAttributes
    public val requestCancelActivityTaskDecisionAttributes: RequestCancelActivityTaskDecisionAttributes? = builder.requestCancelActivityTaskDecisionAttributes
    public val requestCancelExternalWorkflowExecutionDecisionAttributes: RequestCancelExternalWorkflowExecutionDecisionAttributes? = builder.requestCancelExternalWorkflowExecutionDecisionAttributes
    public val scheduleActivityTaskDecisionAttributes: ScheduleActivityTaskDecisionAttributes? = builder.scheduleActivityTaskDecisionAttributes
    public val scheduleLambdaFunctionDecisionAttributes: ScheduleLambdaFunctionDecisionAttributes? = builder.scheduleLambdaFunctionDecisionAttributes
    public val signalExternalWorkflowExecutionDecisionAttributes: SignalExternalWorkflowExecutionDecisionAttributes? = builder.signalExternalWorkflowExecutionDecisionAttributes
    public val startChildWorkflowExecutionDecisionAttributes: StartChildWorkflowExecutionDecisionAttributes? = builder.startChildWorkflowExecutionDecisionAttributes
    public val startTimerDecisionAttributes: StartTimerDecisionAttributes? = builder.startTimerDecisionAttributes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Decision = Builder().apply(block).build()
    }

    /**
     * Every attribute is printed even when null, as in cancelTimerDecisionAttributes=null, and
     * decisionType prints through its own toString, such as StartTimer.
     */
    override fun toString(): String = buildString {
        append("Decision(")
        append("cancelTimerDecisionAttributes=$cancelTimerDecisionAttributes,")
        append("cancelWorkflowExecutionDecisionAttributes=$cancelWorkflowExecutionDecisionAttributes,")
        append("completeWorkflowExecutionDecisionAttributes=$completeWorkflowExecutionDecisionAttributes,")
        append("continueAsNewWorkflowExecutionDecisionAttributes=$continueAsNewWorkflowExecutionDecisionAttributes,")
        append("decisionType=$decisionType,")
        append("failWorkflowExecutionDecisionAttributes=$failWorkflowExecutionDecisionAttributes,")
        append("recordMarkerDecisionAttributes=$recordMarkerDecisionAttributes,")
        append("requestCancelActivityTaskDecisionAttributes=$requestCancelActivityTaskDecisionAttributes,")
        append("requestCancelExternalWorkflowExecutionDecisionAttributes=$requestCancelExternalWorkflowExecutionDecisionAttributes,")
        append("scheduleActivityTaskDecisionAttributes=$scheduleActivityTaskDecisionAttributes,")
        append("scheduleLambdaFunctionDecisionAttributes=$scheduleLambdaFunctionDecisionAttributes,")
        append("signalExternalWorkflowExecutionDecisionAttributes=$signalExternalWorkflowExecutionDecisionAttributes,")
        append("startChildWorkflowExecutionDecisionAttributes=$startChildWorkflowExecutionDecisionAttributes,")
        append("startTimerDecisionAttributes=$startTimerDecisionAttributes")
        append(")")
    }

    /**
     * Walks the fields in the same order as equals, multiplying by 31 per step and using 0 for
     * null; with only decisionType set, hashing to h, the first four steps leave 0, the fifth
     * gives h, and the nine null steps after it make h*31^9, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = cancelTimerDecisionAttributes?.hashCode() ?: 0
        result = 31 * result + (cancelWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (completeWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (continueAsNewWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        // decisionType is non-null, so it needs no fallback; singleton DecisionType objects use
        // Any's identity hash while SdkUnknown hashes its string, so hashes of known types can
        // differ between runs.
        result = 31 * result + decisionType.hashCode()
        result = 31 * result + (failWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (recordMarkerDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (requestCancelActivityTaskDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (requestCancelExternalWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (scheduleActivityTaskDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (scheduleLambdaFunctionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (signalExternalWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (startChildWorkflowExecutionDecisionAttributes?.hashCode() ?: 0)
        result = 31 * result + (startTimerDecisionAttributes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity shortcut comes before the class check and the fourteen field comparisons.
        if (this === other) return true
        // Compares runtime classes, so only another Decision can be equal.
        if (other == null || this::class != other::class) return false

        other as Decision

        // Nested attributes compare with their own equals; for CancelTimerDecisionAttributes that
        // means equal timerIds.
        if (cancelTimerDecisionAttributes != other.cancelTimerDecisionAttributes) return false
        if (cancelWorkflowExecutionDecisionAttributes != other.cancelWorkflowExecutionDecisionAttributes) return false
        if (completeWorkflowExecutionDecisionAttributes != other.completeWorkflowExecutionDecisionAttributes) return false
        if (continueAsNewWorkflowExecutionDecisionAttributes != other.continueAsNewWorkflowExecutionDecisionAttributes) return false
        // DecisionType singletons compare by identity and SdkUnknown by its string, so
        // SdkUnknown("StartTimer") is not equal to StartTimer.
        if (decisionType != other.decisionType) return false
        if (failWorkflowExecutionDecisionAttributes != other.failWorkflowExecutionDecisionAttributes) return false
        if (recordMarkerDecisionAttributes != other.recordMarkerDecisionAttributes) return false
        if (requestCancelActivityTaskDecisionAttributes != other.requestCancelActivityTaskDecisionAttributes) return false
        if (requestCancelExternalWorkflowExecutionDecisionAttributes != other.requestCancelExternalWorkflowExecutionDecisionAttributes) return false
        if (scheduleActivityTaskDecisionAttributes != other.scheduleActivityTaskDecisionAttributes) return false
        if (scheduleLambdaFunctionDecisionAttributes != other.scheduleLambdaFunctionDecisionAttributes) return false
        if (signalExternalWorkflowExecutionDecisionAttributes != other.signalExternalWorkflowExecutionDecisionAttributes) return false
        if (startChildWorkflowExecutionDecisionAttributes != other.startChildWorkflowExecutionDecisionAttributes) return false
        if (startTimerDecisionAttributes != other.startTimerDecisionAttributes) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * All thirteen attribute fields start as null, so a fresh builder needs only decisionType
         * for build() to succeed.
         */
        public var cancelTimerDecisionAttributes: CancelTimerDecisionAttributes? = null
        public var cancelWorkflowExecutionDecisionAttributes: CancelWorkflowExecutionDecisionAttributes? = null
        public var completeWorkflowExecutionDecisionAttributes: CompleteWorkflowExecutionDecisionAttributes? = null
        public var continueAsNewWorkflowExecutionDecisionAttributes: ContinueAsNewWorkflowExecutionDecisionAttributes? = null
        /**
         * Nullable in the builder so the DSL can leave it unset; build() turns a null here into an
         * exception.
         */
        public var decisionType: DecisionType? = null
        public var failWorkflowExecutionDecisionAttributes: FailWorkflowExecutionDecisionAttributes? = null
        public var recordMarkerDecisionAttributes: RecordMarkerDecisionAttributes? = null
        public var requestCancelActivityTaskDecisionAttributes: RequestCancelActivityTaskDecisionAttributes? = null
        public var requestCancelExternalWorkflowExecutionDecisionAttributes: RequestCancelExternalWorkflowExecutionDecisionAttributes? = null
        public var scheduleActivityTaskDecisionAttributes: ScheduleActivityTaskDecisionAttributes? = null
        public var scheduleLambdaFunctionDecisionAttributes: ScheduleLambdaFunctionDecisionAttributes? = null
        public var signalExternalWorkflowExecutionDecisionAttributes: SignalExternalWorkflowExecutionDecisionAttributes? = null
        public var startChildWorkflowExecutionDecisionAttributes: StartChildWorkflowExecutionDecisionAttributes? = null
        public var startTimerDecisionAttributes: StartTimerDecisionAttributes? = null

        @PublishedApi
        internal constructor()

        /**
         * Each call makes a new Decision from the builder's current fields, so one builder can
         * produce several instances.
         */
        @PublishedApi
        internal fun build(): Decision = Decision(this)

        /**
         * Sets a missing decisionType to SdkUnknown holding an empty string so that build()
         * passes, and leaves a set type and every attribute untouched; nothing here adds a
         * matching attribute.
         */
        internal fun correctErrors(): Builder {
            if (decisionType == null) decisionType = DecisionType.SdkUnknown("")
            return this
        }
    }
}
