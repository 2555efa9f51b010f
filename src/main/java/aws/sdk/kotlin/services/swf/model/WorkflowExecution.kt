/*
 * A value type pairing a required runId and workflowId. The Builder accepts nulls, but the
 * constructor's requireNotNull checks throw IllegalArgumentException unless both are set, so
 * callers holding possibly incomplete data run correctErrors before build. equals, hashCode and
 * toString all use exactly these two fields, so two instances with the same ids are
 * interchangeable as map keys.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowExecution private constructor(builder: Builder) {
    /**
     * This throws IllegalArgumentException with this message when the builder's runId is still
     * null; an empty string passes.
     */
    public val runId: String = requireNotNull(builder.runId) { "A non-null value must be provided for runId" }
    public val workflowId: String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowExecution = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecution(")
        append("runId=$runId,")
        append("workflowId=$workflowId")
        append(")")
    }

    /**
     * The fields are combined with the usual 31 multiplier: if runId hashes to 1 and workflowId
     * hashes to 2, the result is 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = runId.hashCode()
        result = 31 * result + workflowId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and instances of any other class compare unequal before the cast below can fail.
        if (other == null || this::class != other::class) return false

        other as WorkflowExecution

        if (runId != other.runId) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var runId: String? = null
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowExecution = WorkflowExecution(this)

        /**
         * Missing ids are replaced with empty strings so build cannot throw; an id that is already
         * set, even a blank one, is kept.
         */
        internal fun correctErrors(): Builder {
            if (runId == null) runId = ""
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
