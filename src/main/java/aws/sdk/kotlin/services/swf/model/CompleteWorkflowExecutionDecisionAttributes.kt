/*
 * Carries the optional result string of a complete-workflow decision, with equality, hashing and
 * toString based on it alone.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CompleteWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    public val result: String? = builder.result

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CompleteWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CompleteWorkflowExecutionDecisionAttributes(")
        append("result=$result")
        append(")")
    }

    /**
     * The initializer reads the result property; the local of the same name shadows it only from
     * the next line on, so a null property gives hash 0.
     */
    override fun hashCode(): Int {
        var result = result?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CompleteWorkflowExecutionDecisionAttributes

        if (result != other.result) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var result: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CompleteWorkflowExecutionDecisionAttributes = CompleteWorkflowExecutionDecisionAttributes(this)

        /**
         * result is optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
