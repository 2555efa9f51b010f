/*
 * Decision to request cancellation of another workflow execution, identified by a required
 * workflow id and an optional run id, plus optional control data; build throws when workflowId is
 * missing, and equality and hashing cover all three fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RequestCancelExternalWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    public val control: String? = builder.control
    public val runId: String? = builder.runId
    /**
     * Checked at construction: a null builder workflowId raises IllegalArgumentException with this
     * message.
     */
    public val workflowId: String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RequestCancelExternalWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequestCancelExternalWorkflowExecutionDecisionAttributes(")
        append("control=$control,")
        append("runId=$runId,")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with multiplier 31; control "a", runId null, workflowId
        // "w" give (97 * 31 + 0) * 31 + 119 = 93336.
        var result = control?.hashCode() ?: 0
        result = 31 * result + (runId?.hashCode() ?: 0)
        result = 31 * result + workflowId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestCancelExternalWorkflowExecutionDecisionAttributes

        if (control != other.control) return false
        if (runId != other.runId) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var control: String? = null
        public var runId: String? = null
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RequestCancelExternalWorkflowExecutionDecisionAttributes = RequestCancelExternalWorkflowExecutionDecisionAttributes(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for a missing id so build passes the null check; ids
            // already set are kept.
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
