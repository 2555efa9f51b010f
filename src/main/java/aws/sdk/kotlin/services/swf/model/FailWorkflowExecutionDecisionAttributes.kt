/*
 * Value object with optional details and reason strings, built through a builder block, with
 * value-based equality: toString, hashCode and equals all cover exactly these two fields, so equal
 * instances hash alike.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    public val details: String? = builder.details
    public val reason: String? = builder.reason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FailWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    /**
     * Nulls print as the text null, e.g.
     * FailWorkflowExecutionDecisionAttributes(details=null,reason=x).
     */
    override fun toString(): String = buildString {
        append("FailWorkflowExecutionDecisionAttributes(")
        append("details=$details,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): Int {
        // Nulls hash as 0; with details null and reason "x" the result is 31 * 0 + 120 = 120.
        var result = details?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so only instances of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as FailWorkflowExecutionDecisionAttributes

        if (details != other.details) return false
        if (reason != other.reason) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var details: String? = null
        public var reason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FailWorkflowExecutionDecisionAttributes = FailWorkflowExecutionDecisionAttributes(this)

        internal fun correctErrors(): Builder = this
    }
}
