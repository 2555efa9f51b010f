/*
 * Identifies a workflow type by name and version, both required. Values move from the Builder into
 * immutable properties at construction, where requireNotNull rejects nulls, and correctErrors
 * swaps nulls for empty strings to keep build from throwing. Equality, hashing and toString all
 * cover exactly these two fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowType private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val version: String = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowType = Builder().apply(block).build()
    }

    /**
     * For name a and version 1, this renders as WorkflowType(name=a,version=1).
     */
    override fun toString(): String = buildString {
        append("WorkflowType(")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and objects of other classes compare unequal, which keeps the cast below from
        // failing.
        if (other == null || this::class != other::class) return false

        other as WorkflowType

        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowType = WorkflowType(this)

        /**
         * Each field defaults to an empty string only when it is null, so values that are already
         * set are untouched.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (version == null) version = ""
            return this
        }
    }
}
