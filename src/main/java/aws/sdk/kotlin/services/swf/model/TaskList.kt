/*
 * Named task list value with one required name; toString, hashCode and equals all depend only on
 * that name, so two lists with the same name are interchangeable as map keys or set members.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskList private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TaskList = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskList(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the name's hash, e.g. name "a" gives 97.
        var result = name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskList

        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TaskList = TaskList(this)

        internal fun correctErrors(): Builder {
            // Gives a missing name an empty string so build succeeds.
            if (name == null) name = ""
            return this
        }
    }
}
