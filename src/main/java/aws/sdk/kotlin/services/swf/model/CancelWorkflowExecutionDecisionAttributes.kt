/*
 * Wraps one optional details string for a cancel-workflow decision; build() accepts a null value,
 * and equality, hashing and toString all use that field.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    public val details: String? = builder.details

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CancelWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelWorkflowExecutionDecisionAttributes(")
        // A null details prints as details=null.
        append("details=$details")
        append(")")
    }

    /**
     * A null details hashes to 0, so two instances without details are equal and share hash 0.
     */
    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelWorkflowExecutionDecisionAttributes

        if (details != other.details) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var details: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelWorkflowExecutionDecisionAttributes = CancelWorkflowExecutionDecisionAttributes(this)

        /**
         * details is optional, so there is nothing to correct and the builder is returned as is.
         */
        internal fun correctErrors(): Builder = this
    }
}
