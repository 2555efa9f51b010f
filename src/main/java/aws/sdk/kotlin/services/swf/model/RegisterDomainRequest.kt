/*
 * Request to register a domain: name, description, tags and a retention period, all optional and
 * copied from the builder, so build never throws.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterDomainRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    /**
     * Null means no tags were set; the list is stored as the builder held it.
     */
    public val tags: List<ResourceTag>? = builder.tags
    /**
     * Typed as a String, not a number; nothing here parses or range-checks it.
     */
    public val workflowExecutionRetentionPeriodInDays: String? = builder.workflowExecutionRetentionPeriodInDays

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegisterDomainRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var tags: List<ResourceTag>? = null
        public var workflowExecutionRetentionPeriodInDays: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterDomainRequest = RegisterDomainRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
