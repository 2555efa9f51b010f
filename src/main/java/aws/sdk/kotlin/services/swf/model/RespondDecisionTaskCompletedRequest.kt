package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Keeps a reference to the TaskList companion so that the builder's taskList(block) can call its
 * invoke operator to build a nested TaskList.
 */
private val awsSdkKotlinServicesSwfModelTaskListDslBuilderRef = TaskList.Companion

/**
 * Immutable request whose fields are all optional: build() never rejects a missing value.
 * Instances come only from the companion invoke or copy.
 */
public class RespondDecisionTaskCompletedRequest private constructor(builder: Builder) {
    /**
     * The list of decisions (possibly empty) made by the decider while processing this decision task.
     */
    public val decisions: List<Decision>? = builder.decisions
    /**
     * User defined context to add to workflow execution.
     */
    public val executionContext: String? = builder.executionContext
    /**
     * The name of the task list in which the schedule-to-start-timeout of the scheduled decision task should be
     * overridden.
     */
    public val taskList: TaskList? = builder.taskList
    /**
     * The schedule-to-start timeout to use for the scheduled decision task in `taskList`.
     */
    public val taskListScheduleToStartTimeout: String? = builder.taskListScheduleToStartTimeout
    /**
     * The `taskToken` from the `DecisionTask`.
     */
    public val taskToken: String? = builder.taskToken

    override fun toString(): String = buildString {
        append("RespondDecisionTaskCompletedRequest(")
        append("decisions=$decisions,")
        append("executionContext=$executionContext,")
        append("taskList=$taskList,")
        append("taskListScheduleToStartTimeout=$taskListScheduleToStartTimeout,")
        append("taskToken=$taskToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0. Each step multiplies by 31, so the same values in different fields
        // give different hashes.
        var result = decisions?.hashCode() ?: 0
        result = 31 * result + (executionContext?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskListScheduleToStartTimeout?.hashCode() ?: 0)
        result = 31 * result + (taskToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as RespondDecisionTaskCompletedRequest

        if (decisions != other.decisions) return false
        if (executionContext != other.executionContext) return false
        if (taskList != other.taskList) return false
        if (taskListScheduleToStartTimeout != other.taskListScheduleToStartTimeout) return false
        if (taskToken != other.taskToken) return false

        return true
    }

    /**
     * The builder starts from this object's values and the block overrides some of them. The
     * receiver is left unchanged. The decisions list reference is shared, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): RespondDecisionTaskCompletedRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The list of decisions (possibly empty) made by the decider while processing this decision task.
         */
        public var decisions: List<Decision>? = null
        /**
         * User defined context to add to workflow execution.
         */
        public var executionContext: String? = null
        /**
         * The name of the task list in which the schedule-to-start-timeout of the scheduled decision task should be
         * overridden.
         */
        public var taskList: TaskList? = null
        /**
         * The schedule-to-start timeout to use for the scheduled decision task in `taskList`.
         */
        public var taskListScheduleToStartTimeout: String? = null
        /**
         * The `taskToken` from the `DecisionTask`.
         */
        public var taskToken: String? = null

        /**
         * The name of the task list in which the schedule-to-start-timeout of the scheduled decision task should be
         * overridden.
         */
        public fun taskList(block: TaskList.Builder.() -> Unit) {
            // Replaces any TaskList set earlier with a new one built from the block. Fields are
            // not merged with the earlier value.
            this.taskList = awsSdkKotlinServicesSwfModelTaskListDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RespondDecisionTaskCompletedRequest) : this() {
            this.decisions = x.decisions
            this.executionContext = x.executionContext
            this.taskList = x.taskList
            this.taskListScheduleToStartTimeout = x.taskListScheduleToStartTimeout
            this.taskToken = x.taskToken
        }

        @PublishedApi
        internal fun build(): RespondDecisionTaskCompletedRequest = RespondDecisionTaskCompletedRequest(this)

        /**
         * Empty because this request has no required fields to patch.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RespondDecisionTaskCompletedRequest =
                Builder().apply(block).build()
    }
}
