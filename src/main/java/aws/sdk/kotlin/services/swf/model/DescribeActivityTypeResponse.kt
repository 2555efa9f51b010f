/*
 * Result of a describe-activity call pairing the type's configuration with its type info; both are
 * nullable and default to null, so a builder left untouched still builds.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeActivityTypeResponse private constructor(builder: Builder) {
    public val configuration: ActivityTypeConfiguration? = builder.configuration
    public val typeInfo: ActivityTypeInfo? = builder.typeInfo

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeActivityTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configuration: ActivityTypeConfiguration? = null
        public var typeInfo: ActivityTypeInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeActivityTypeResponse = DescribeActivityTypeResponse(this)

        /**
         * No required fields to default, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
