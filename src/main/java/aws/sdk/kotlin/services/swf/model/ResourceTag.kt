/*
 * Tag pair with a required key and an optional value, created through a builder block; build
 * throws if the key is null, while the value may stay null.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceTag private constructor(builder: Builder) {
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceTag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceTag = ResourceTag(this)

        /**
         * Fills a null key with an empty string so the requireNotNull in the constructor passes.
         */
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            return this
        }
    }
}
