/*
 * Holds a domain name and a workflow type for a deprecate call, both optional, copied once from a
 * builder that the companion invoke fills and builds.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeprecateWorkflowTypeRequest private constructor(builder: Builder) {
    public val domain: String? = builder.domain
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeprecateWorkflowTypeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domain: String? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeprecateWorkflowTypeRequest = DeprecateWorkflowTypeRequest(this)

        /**
         * Changes nothing and returns the same builder, since no property here is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
