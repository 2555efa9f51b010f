/*
 * Gathers the inputs for counting closed workflow executions: a domain string and optional filters
 * by close status, close time, start time, execution, tag and type. Every field is nullable and
 * build() checks none of them, so even a request with no domain builds without error.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CountClosedWorkflowExecutionsRequest private constructor(builder: Builder) {
    public val closeStatusFilter: CloseStatusFilter? = builder.closeStatusFilter
    public val closeTimeFilter: ExecutionTimeFilter? = builder.closeTimeFilter
    public val domain: String? = builder.domain
    public val executionFilter: WorkflowExecutionFilter? = builder.executionFilter
    public val startTimeFilter: ExecutionTimeFilter? = builder.startTimeFilter
    public val tagFilter: TagFilter? = builder.tagFilter
    public val typeFilter: WorkflowTypeFilter? = builder.typeFilter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CountClosedWorkflowExecutionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var closeStatusFilter: CloseStatusFilter? = null
        public var closeTimeFilter: ExecutionTimeFilter? = null
        /**
         * The two time filters share the ExecutionTimeFilter type, so nothing in the types stops
         * one from being passed in place of the other.
         */
        public var domain: String? = null
        public var executionFilter: WorkflowExecutionFilter? = null
        public var startTimeFilter: ExecutionTimeFilter? = null
        public var tagFilter: TagFilter? = null
        public var typeFilter: WorkflowTypeFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CountClosedWorkflowExecutionsRequest = CountClosedWorkflowExecutionsRequest(this)

        /**
         * With nothing required, this leaves every field as it was set, including a null domain.
         */
        internal fun correctErrors(): Builder = this
    }
}
