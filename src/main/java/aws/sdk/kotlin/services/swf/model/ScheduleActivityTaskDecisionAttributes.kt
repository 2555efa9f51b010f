package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Companion references that activityType(block) and taskList(block) call to build nested values in
 * place.
 */
private val awsSdkKotlinServicesSwfModelActivityTypeDslBuilderRef = ActivityType.Companion
private val awsSdkKotlinServicesSwfModelTaskListDslBuilderRef = TaskList.Companion

/**
 * Decision attributes for scheduling an activity task, passed within the list of decisions
 * `decisions` to RespondDecisionTaskCompleted.
 */
public class ScheduleActivityTaskDecisionAttributes private constructor(builder: Builder) {
    /**
     * The `activityId` of the activity task.
     */
    public val activityId: String = requireNotNull(builder.activityId) { "A non-null value must be provided for activityId" }
    /**
     * The type of the activity task to schedule.
     */
    public val activityType: ActivityType? = builder.activityType
    /**
     * Data attached to the event that can be used by the decider in subsequent decision tasks.
     */
    public val control: String? = builder.control
    /**
     * If set, specifies the maximum time before which a worker processing a task of this type must report progress by
     * calling RecordActivityTaskHeartbeat.
     */
    public val heartbeatTimeout: String? = builder.heartbeatTimeout
    /**
     * The input provided to the activity task.
     */
    public val input: String? = builder.input
    /**
     * The maximum duration for this activity task.
     */
    public val scheduleToCloseTimeout: String? = builder.scheduleToCloseTimeout
    /**
     * If set, specifies the maximum duration a task of this type can wait in a task list before it times out.
     */
    public val scheduleToStartTimeout: String? = builder.scheduleToStartTimeout
    /**
     * If set, specifies the maximum duration a worker may take to process this activity task.
     */
    public val startToCloseTimeout: String? = builder.startToCloseTimeout
    /**
     * The task list in which the activity task has been scheduled.
     */
    public val taskList: TaskList? = builder.taskList
    /**
     * The task priority that, if set, specifies the priority for this activity task.
     */
    public val taskPriority: String? = builder.taskPriority

    override fun toString(): String = buildString {
        append("ScheduleActivityTaskDecisionAttributes(")
        append("activityId=$activityId,")
        append("activityType=$activityType,")
        append("control=$control,")
        append("heartbeatTimeout=$heartbeatTimeout,")
        append("input=$input,")
        append("scheduleToCloseTimeout=$scheduleToCloseTimeout,")
        append("scheduleToStartTimeout=$scheduleToStartTimeout,")
        append("startToCloseTimeout=$startToCloseTimeout,")
        append("taskList=$taskList,")
        append("taskPriority=$taskPriority")
        append(")")
    }

    override fun hashCode(): Int {
        // activityId is non-null after construction, so it is hashed directly. Nullable fields add
        // 0 when absent.
        var result = activityId.hashCode()
        result = 31 * result + (activityType?.hashCode() ?: 0)
        result = 31 * result + (control?.hashCode() ?: 0)
        result = 31 * result + (heartbeatTimeout?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (scheduleToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (scheduleToStartTimeout?.hashCode() ?: 0)
        result = 31 * result + (startToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (taskPriority?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class rather than an instanceof check, which keeps equals
        // symmetric.
        if (other == null || this::class != other::class) return false

        other as ScheduleActivityTaskDecisionAttributes

        if (activityId != other.activityId) return false
        if (activityType != other.activityType) return false
        if (control != other.control) return false
        if (heartbeatTimeout != other.heartbeatTimeout) return false
        if (input != other.input) return false
        if (scheduleToCloseTimeout != other.scheduleToCloseTimeout) return false
        if (scheduleToStartTimeout != other.scheduleToStartTimeout) return false
        if (startToCloseTimeout != other.startToCloseTimeout) return false
        if (taskList != other.taskList) return false
        if (taskPriority != other.taskPriority) return false

        return true
    }

    /**
     * Builder(this) carries over the non-null activityId, so build() here fails only if the block
     * sets activityId back to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): ScheduleActivityTaskDecisionAttributes {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The `activityId` of the activity task.
         */
        public var activityId: String? = null
        /**
         * The type of the activity task to schedule.
         */
        public var activityType: ActivityType? = null
        /**
         * Data attached to the event that can be used by the decider in subsequent decision tasks.
         */
        public var control: String? = null
        /**
         * If set, specifies the maximum time before which a worker processing a task of this type must report progress
         * by calling RecordActivityTaskHeartbeat.
         */
        public var heartbeatTimeout: String? = null
        /**
         * The input provided to the activity task.
         */
        public var input: String? = null
        /**
         * The maximum duration for this activity task.
         */
        public var scheduleToCloseTimeout: String? = null
        /**
         * If set, specifies the maximum duration a task of this type can wait in a task list before it times out.
         */
        public var scheduleToStartTimeout: String? = null
        /**
         * If set, specifies the maximum duration a worker may take to process this activity task.
         */
        public var startToCloseTimeout: String? = null
        /**
         * The task list in which the activity task has been scheduled.
         */
        public var taskList: TaskList? = null
        /**
         * The task priority that, if set, specifies the priority for this activity task.
         */
        public var taskPriority: String? = null

        /**
         * The type of the activity task to schedule.
         */
        public fun activityType(block: ActivityType.Builder.() -> Unit) {
            // Overwrites any earlier activityType with one built from the block. Nothing set
            // before is kept.
            this.activityType = awsSdkKotlinServicesSwfModelActivityTypeDslBuilderRef.invoke(block)
        }

        /**
         * The task list in which the activity task has been scheduled.
         */
        public fun taskList(block: TaskList.Builder.() -> Unit) {
            this.taskList = awsSdkKotlinServicesSwfModelTaskListDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduleActivityTaskDecisionAttributes) : this() {
            this.activityId = x.activityId
            this.activityType = x.activityType
            this.control = x.control
            this.heartbeatTimeout = x.heartbeatTimeout
            this.input = x.input
            this.scheduleToCloseTimeout = x.scheduleToCloseTimeout
            this.scheduleToStartTimeout = x.scheduleToStartTimeout
            this.startToCloseTimeout = x.startToCloseTimeout
            this.taskList = x.taskList
            this.taskPriority = x.taskPriority
        }

        /**
         * Construction checks activityId with requireNotNull, so this throws
         * IllegalArgumentException when activityId is still null. All other fields may stay null.
         */
        @PublishedApi
        internal fun build(): ScheduleActivityTaskDecisionAttributes = ScheduleActivityTaskDecisionAttributes(this)

        internal fun correctErrors(): Builder = apply {
            // Fills a missing activityId with an empty string so that a later build() does not
            // throw. A value that is already set, including an empty one, is left as is.
            if (activityId == null) activityId = ""
        }
    }

    public companion object {
        /**
         * Throws IllegalArgumentException unless the block assigns activityId, because the builder
         * starts with every field null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ScheduleActivityTaskDecisionAttributes =
                Builder().apply(block).build()
    }
}
