package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

class PollForActivityTaskResponse private constructor(builder: Builder) {
    /**
     * The unique ID of the task.
     */
    val activityId: String
    /**
     *
     * The type of this activity task.
     */
    val activityType: aws.sdk.kotlin.services.swf.model.ActivityType?
    /**
     *
     * The inputs provided when the activity task was scheduled.
     */
    val input: String?
    /**
     * The ID of the `ActivityTaskStarted` event recorded in the history.
     */
    val startedEventId: Long
    /**
     * The opaque string used as a handle on the task.
     */
    val taskToken: String
    /**
     * The workflow execution that started this activity task.
     */
    val workflowExecution: aws.sdk.kotlin.services.swf.model.WorkflowExecution?

    init {
        // Throws IllegalArgumentException at build time when activityId was never set;
        // correctErrors avoids this by substituting an empty string.
        activityId = requireNotNull(builder.activityId) { "A non-null value must be provided for activityId" }
        activityType = builder.activityType
        input = builder.input
        // Not nullable, so a builder that never set it yields 0.
        startedEventId = builder.startedEventId
        // Same rule as activityId: a null taskToken makes build() throw.
        taskToken = requireNotNull(builder.taskToken) { "A non-null value must be provided for taskToken" }
        workflowExecution = builder.workflowExecution
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.swf.model.PollForActivityTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PollForActivityTaskResponse(")
        append("activityId=${activityId},")
        append("activityType=${activityType},")
        append("input=${input},")
        append("startedEventId=${startedEventId},")
        append("taskToken=${taskToken},")
        append("workflowExecution=${workflowExecution}")
        append(")")
    }

    /**
     * Uses exactly the fields compared in equals, with null counted as 0, so equal responses hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = activityId.hashCode()
        result = 31 * result + (activityType?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (startedEventId.hashCode())
        result = 31 * result + (taskToken.hashCode())
        result = 31 * result + (workflowExecution?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PollForActivityTaskResponse

        if (activityId != other.activityId) return false
        if (activityType != other.activityType) return false
        if (input != other.input) return false
        if (startedEventId != other.startedEventId) return false
        if (taskToken != other.taskToken) return false
        if (workflowExecution != other.workflowExecution) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only needs to set fields that change, and
     * the required fields stay non-null unless the block clears them.
     */
    inline fun copy(block: Builder.() -> Unit = {}): PollForActivityTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * The unique ID of the task.
         */
        var activityId: String? = null
        /**
         *
         * The type of this activity task.
         */
        var activityType: aws.sdk.kotlin.services.swf.model.ActivityType? = null
        /**
         *
         * The inputs provided when the activity task was scheduled.
         */
        var input: String? = null
        /**
         * The ID of the `ActivityTaskStarted` event recorded in the history.
         */
        var startedEventId: Long = 0L
        /**
         * The opaque string used as a handle on the task.
         */
        var taskToken: String? = null
        /**
         * The workflow execution that started this activity task.
         */
        var workflowExecution: aws.sdk.kotlin.services.swf.model.WorkflowExecution? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.swf.model.PollForActivityTaskResponse) : this() {
            this.activityId = x.activityId
            this.activityType = x.activityType
            this.input = x.input
            this.startedEventId = x.startedEventId
            this.taskToken = x.taskToken
            this.workflowExecution = x.workflowExecution
        }

        @PublishedApi
        internal fun build(): PollForActivityTaskResponse = PollForActivityTaskResponse(this)

        // Replaces any earlier activityType with a new one built only from the block; earlier
        // values are not merged in.
        fun activityType(block: aws.sdk.kotlin.services.swf.model.ActivityType.Builder.() -> kotlin.Unit) {
            this.activityType = aws.sdk.kotlin.services.swf.model.ActivityType.invoke(block)
        }

        fun workflowExecution(block: aws.sdk.kotlin.services.swf.model.WorkflowExecution.Builder.() -> kotlin.Unit) {
            this.workflowExecution = aws.sdk.kotlin.services.swf.model.WorkflowExecution.invoke(block)
        }

        // Fills the two required fields with empty strings when they are null, so a later build()
        // does not throw; fields already set are left as they are.
        internal fun correctErrors(): Builder {
            if (activityId == null) activityId = ""
            if (taskToken == null) taskToken = ""
            return this
        }
    }
}
