/*
 * An immutable request holding an optional activity type and domain. The companion invoke lets
 * callers set Builder fields in a block, and build copies them into the read-only properties.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UndeprecateActivityTypeRequest private constructor(builder: Builder) {
    public val activityType: ActivityType? = builder.activityType
    public val domain: String? = builder.domain

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UndeprecateActivityTypeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var activityType: ActivityType? = null
        public var domain: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UndeprecateActivityTypeRequest = UndeprecateActivityTypeRequest(this)

        /**
         * Both fields are nullable, so no defaults are filled in and the builder is returned as
         * is.
         */
        internal fun correctErrors(): Builder = this
    }
}
