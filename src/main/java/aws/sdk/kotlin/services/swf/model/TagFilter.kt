/*
 * Filter holding a single required tag string; build throws IllegalArgumentException when the tag
 * was not set.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagFilter private constructor(builder: Builder) {
    public val tag: String = requireNotNull(builder.tag) { "A non-null value must be provided for tag" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TagFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var tag: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagFilter = TagFilter(this)

        /**
         * Defaults a null tag to an empty string so the constructor's null check passes.
         */
        internal fun correctErrors(): Builder {
            if (tag == null) tag = ""
            return this
        }
    }
}
