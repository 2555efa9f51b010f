/*
 * Holds the single required timerId of a cancel-timer decision; build() throws
 * IllegalArgumentException when timerId was never set, and equals, hashCode and toString all go by
 * that one field.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelTimerDecisionAttributes private constructor(builder: Builder) {
    public val timerId: String = requireNotNull(builder.timerId) { "A non-null value must be provided for timerId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CancelTimerDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelTimerDecisionAttributes(")
        append("timerId=$timerId")
        append(")")
    }

    /**
     * With one field, the hash is just timerId's hash, which keeps it in step with equals on
     * timerId alone.
     */
    override fun hashCode(): Int {
        var result = timerId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelTimerDecisionAttributes

        if (timerId != other.timerId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var timerId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelTimerDecisionAttributes = CancelTimerDecisionAttributes(this)

        /**
         * Fills a missing timerId with an empty string so the requireNotNull check in the
         * constructor passes.
         */
        internal fun correctErrors(): Builder {
            if (timerId == null) timerId = ""
            return this
        }
    }
}
