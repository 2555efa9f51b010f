/*
 * A filter where name is required and version is optional. build fails with
 * IllegalArgumentException on a null name unless correctErrors has set it to an empty string
 * first.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowTypeFilter private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val version: String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowTypeFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowTypeFilter = WorkflowTypeFilter(this)

        /**
         * Only name is defaulted; a null version stays null in the built filter.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
