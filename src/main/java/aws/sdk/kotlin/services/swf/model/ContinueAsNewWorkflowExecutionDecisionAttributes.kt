/*
 * Holds nine optional settings for a continue-as-new decision, among them a ChildPolicy, a
 * TaskList, timeouts and a tag list. The DSL invoke fills a new Builder, and build() reads each
 * field once into read-only properties without checking any of them. equals, hashCode and toString
 * cover all nine fields in the same order, so a field added or removed must be changed in all
 * three to keep them consistent.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContinueAsNewWorkflowExecutionDecisionAttributes private constructor(builder: Builder) {
    public val childPolicy: ChildPolicy? = builder.childPolicy
    public val executionStartToCloseTimeout: String? = builder.executionStartToCloseTimeout
    public val input: String? = builder.input
    public val lambdaRole: String? = builder.lambdaRole
    public val tagList: List<String>? = builder.tagList
    public val taskList: TaskList? = builder.taskList
    public val taskPriority: String? = builder.taskPriority
    public val taskStartToCloseTimeout: String? = builder.taskStartToCloseTimeout
    public val workflowTypeVersion: String? = builder.workflowTypeVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ContinueAsNewWorkflowExecutionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContinueAsNewWorkflowExecutionDecisionAttributes(")
        append("childPolicy=$childPolicy,")
        append("executionStartToCloseTimeout=$executionStartToCloseTimeout,")
        append("input=$input,")
        append("lambdaRole=$lambdaRole,")
        append("tagList=$tagList,")
        append("taskList=$taskList,")
        append("taskPriority=$taskPriority,")
        append("taskStartToCloseTimeout=$taskStartToCloseTimeout,")
        append("workflowTypeVersion=$workflowTypeVersion")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for null; with only input
     * set to "a", the total is 97 after the input step and 97*31^6 after the six null steps that
     * follow, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        // ChildPolicy objects do not override hashCode, so a known policy contributes its identity
        // hash, which can differ between runs, while SdkUnknown hashes by its string.
        var result = childPolicy?.hashCode() ?: 0
        result = 31 * result + (executionStartToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (lambdaRole?.hashCode() ?: 0)
        result = 31 * result + (tagList?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskPriority?.hashCode() ?: 0)
        result = 31 * result + (taskStartToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (workflowTypeVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The same-reference check lets comparing an instance with itself skip all nine field
        // comparisons.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContinueAsNewWorkflowExecutionDecisionAttributes

        if (childPolicy != other.childPolicy) return false
        if (executionStartToCloseTimeout != other.executionStartToCloseTimeout) return false
        if (input != other.input) return false
        if (lambdaRole != other.lambdaRole) return false
        // List equality compares elements in order, so tag lists ["a","b"] and ["b","a"] make two
        // otherwise equal instances unequal.
        if (tagList != other.tagList) return false
        if (taskList != other.taskList) return false
        if (taskPriority != other.taskPriority) return false
        if (taskStartToCloseTimeout != other.taskStartToCloseTimeout) return false
        if (workflowTypeVersion != other.workflowTypeVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var childPolicy: ChildPolicy? = null
        public var executionStartToCloseTimeout: String? = null
        public var input: String? = null
        public var lambdaRole: String? = null
        public var tagList: List<String>? = null
        public var taskList: TaskList? = null
        public var taskPriority: String? = null
        public var taskStartToCloseTimeout: String? = null
        public var workflowTypeVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContinueAsNewWorkflowExecutionDecisionAttributes = ContinueAsNewWorkflowExecutionDecisionAttributes(this)

        /**
         * All nine fields are optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
