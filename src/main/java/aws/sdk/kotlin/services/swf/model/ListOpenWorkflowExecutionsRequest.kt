/*
 * Request for listing open workflow executions: a domain plus optional page size, page token,
 * order flag and four kinds of filter, each copied once from a builder that the companion invoke
 * fills and builds.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Without equals or hashCode overrides, two requests with the same fields compare equal only when
 * they are the same object.
 */
public class ListOpenWorkflowExecutionsRequest private constructor(builder: Builder) {
    public val domain: String? = builder.domain
    public val executionFilter: WorkflowExecutionFilter? = builder.executionFilter
    /**
     * Stored as given; nothing here checks its range, so zero or negative values pass through.
     */
    public val maximumPageSize: Int? = builder.maximumPageSize
    public val nextPageToken: String? = builder.nextPageToken
    /**
     * Nullable Boolean, so unset stays null rather than defaulting to false.
     */
    public val reverseOrder: Boolean? = builder.reverseOrder
    public val startTimeFilter: ExecutionTimeFilter? = builder.startTimeFilter
    public val tagFilter: TagFilter? = builder.tagFilter
    public val typeFilter: WorkflowTypeFilter? = builder.typeFilter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListOpenWorkflowExecutionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domain: String? = null
        public var executionFilter: WorkflowExecutionFilter? = null
        public var maximumPageSize: Int? = null
        public var nextPageToken: String? = null
        public var reverseOrder: Boolean? = null
        public var startTimeFilter: ExecutionTimeFilter? = null
        public var tagFilter: TagFilter? = null
        public var typeFilter: WorkflowTypeFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListOpenWorkflowExecutionsRequest = ListOpenWorkflowExecutionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
