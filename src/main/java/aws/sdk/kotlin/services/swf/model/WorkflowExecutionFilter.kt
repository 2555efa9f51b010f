/*
 * A filter wrapping a single required workflowId. build throws IllegalArgumentException when it is
 * null, and correctErrors avoids that by substituting an empty string.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowExecutionFilter private constructor(builder: Builder) {
    public val workflowId: String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowExecutionFilter = WorkflowExecutionFilter(this)

        /**
         * This makes build succeed even when no id was supplied; a non-null id is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
