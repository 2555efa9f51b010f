/*
 * Holds execution settings in which the two timeouts are mandatory and everything else is
 * nullable. The constructor runs requireNotNull on both timeouts, so building with either one
 * unset throws IllegalArgumentException unless correctErrors has first replaced the nulls with
 * empty strings.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowExecutionConfiguration private constructor(builder: Builder) {
    public val childPolicy: ChildPolicy? = builder.childPolicy
    /**
     * The timeout is kept as a string, not a number, and any value, including an empty one, passes
     * this check.
     */
    public val executionStartToCloseTimeout: String = requireNotNull(builder.executionStartToCloseTimeout) { "A non-null value must be provided for executionStartToCloseTimeout" }
    public val lambdaRole: String? = builder.lambdaRole
    public val taskList: TaskList? = builder.taskList
    public val taskPriority: String? = builder.taskPriority
    public val taskStartToCloseTimeout: String = requireNotNull(builder.taskStartToCloseTimeout) { "A non-null value must be provided for taskStartToCloseTimeout" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var childPolicy: ChildPolicy? = null
        public var executionStartToCloseTimeout: String? = null
        public var lambdaRole: String? = null
        public var taskList: TaskList? = null
        public var taskPriority: String? = null
        public var taskStartToCloseTimeout: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowExecutionConfiguration = WorkflowExecutionConfiguration(this)

        /**
         * Only the two required timeouts get defaults; childPolicy, lambdaRole, taskList and
         * taskPriority stay null if unset.
         */
        internal fun correctErrors(): Builder {
            if (executionStartToCloseTimeout == null) executionStartToCloseTimeout = ""
            if (taskStartToCloseTimeout == null) taskStartToCloseTimeout = ""
            return this
        }
    }
}
