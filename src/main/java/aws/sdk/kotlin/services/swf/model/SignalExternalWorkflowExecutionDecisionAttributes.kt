/*
 * Decision to send a signal to another workflow execution: required signal name and workflow id,
 * optional run id, input and control. Build rejects a missing signal name or workflow id, and
 * toString, hashCode and equals cover all five fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignalExternalWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    public val control: String? = builder.control
    public val input: String? = builder.input
    public val runId: String? = builder.runId
    /**
     * Initialised before workflowId, so if both are missing the error names signalName.
     */
    public val signalName: String = requireNotNull(builder.signalName) { "A non-null value must be provided for signalName" }
    public val workflowId: String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SignalExternalWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    /**
     * Prints every field, nulls as the text null, separated by commas with no spaces.
     */
    override fun toString(): String = buildString {
        append("SignalExternalWorkflowExecutionDecisionAttributes(")
        append("control=$control,")
        append("input=$input,")
        append("runId=$runId,")
        append("signalName=$signalName,")
        append("workflowId=$workflowId")
        append(")")
    }

    /**
     * With control, input and runId null, signalName "s" and workflowId "w": 31 * 115 + 119 =
     * 3684.
     */
    override fun hashCode(): Int {
        var result = control?.hashCode() ?: 0
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (runId?.hashCode() ?: 0)
        result = 31 * result + signalName.hashCode()
        result = 31 * result + workflowId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object whose runtime class differs before the cast below, so the
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as SignalExternalWorkflowExecutionDecisionAttributes

        if (control != other.control) return false
        if (input != other.input) return false
        if (runId != other.runId) return false
        if (signalName != other.signalName) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var control: String? = null
        public var input: String? = null
        public var runId: String? = null
        public var signalName: String? = null
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SignalExternalWorkflowExecutionDecisionAttributes = SignalExternalWorkflowExecutionDecisionAttributes(this)

        /**
         * Defaults each missing required name or id to an empty string so build does not throw;
         * fields already set are untouched.
         */
        internal fun correctErrors(): Builder {
            if (signalName == null) signalName = ""
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
