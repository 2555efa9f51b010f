/*
 * Decision to start a timer, with required timer id and fire timeout and optional control data;
 * build throws if either required field is null, and equality and hashing use all three fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTimerDecisionAttributes private constructor(builder: Builder) {
    public val control: String? = builder.control
    /**
     * Initialised before timerId, so with both missing the exception names startToFireTimeout; the
     * value is a string and is not parsed here.
     */
    public val startToFireTimeout: String = requireNotNull(builder.startToFireTimeout) { "A non-null value must be provided for startToFireTimeout" }
    public val timerId: String = requireNotNull(builder.timerId) { "A non-null value must be provided for timerId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartTimerDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartTimerDecisionAttributes(")
        append("control=$control,")
        append("startToFireTimeout=$startToFireTimeout,")
        append("timerId=$timerId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = control?.hashCode() ?: 0
        // With control null, startToFireTimeout "5" and timerId "t": (0 * 31 + 53) * 31 + 116 =
        // 1759.
        result = 31 * result + startToFireTimeout.hashCode()
        result = 31 * result + timerId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or a different class means unequal.
        if (other == null || this::class != other::class) return false

        other as StartTimerDecisionAttributes

        if (control != other.control) return false
        if (startToFireTimeout != other.startToFireTimeout) return false
        if (timerId != other.timerId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var control: String? = null
        public var startToFireTimeout: String? = null
        public var timerId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartTimerDecisionAttributes = StartTimerDecisionAttributes(this)

        internal fun correctErrors(): Builder {
            // Replaces each missing required string with an empty string, so a build after this
            // call passes both null checks.
            if (startToFireTimeout == null) startToFireTimeout = ""
            if (timerId == null) timerId = ""
            return this
        }
    }
}
