/*
 * Decision to schedule a Lambda function with required id and name and optional control, input and
 * start-to-close timeout; build rejects a missing id or name, and toString, hashCode and equals
 * use all five fields in declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScheduleLambdaFunctionDecisionAttributes private constructor(builder: Builder) {
    public val control: String? = builder.control
    /**
     * Checked before name, so when both are missing the message names id.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val input: String? = builder.input
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Kept as a string; nothing here parses or validates it.
     */
    public val startToCloseTimeout: String? = builder.startToCloseTimeout

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScheduleLambdaFunctionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleLambdaFunctionDecisionAttributes(")
        append("control=$control,")
        append("id=$id,")
        append("input=$input,")
        append("name=$name,")
        append("startToCloseTimeout=$startToCloseTimeout")
        append(")")
    }

    override fun hashCode(): Int {
        var result = control?.hashCode() ?: 0
        // id and name are non-null, so they hash without the ?: 0 fallback that the three optional
        // fields use.
        result = 31 * result + id.hashCode()
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (startToCloseTimeout?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when all five fields match, with null equal to null for the optional ones.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleLambdaFunctionDecisionAttributes

        if (control != other.control) return false
        if (id != other.id) return false
        if (input != other.input) return false
        if (name != other.name) return false
        if (startToCloseTimeout != other.startToCloseTimeout) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var control: String? = null
        public var id: String? = null
        public var input: String? = null
        public var name: String? = null
        public var startToCloseTimeout: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScheduleLambdaFunctionDecisionAttributes = ScheduleLambdaFunctionDecisionAttributes(this)

        /**
         * Puts an empty string in each required field left null, so build succeeds; other fields
         * stay as they are.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (name == null) name = ""
            return this
        }
    }
}
