package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is optional, so build() never throws and an empty block gives a request with all
 * fields null.
 */
class PollForDecisionTaskRequest private constructor(builder: Builder) {
    /**
     * The name of the domain containing the task lists to poll.
     */
    val domain: String?
    /**
     * Identity of the decider making the request.
     */
    val identity: String?
    /**
     * The maximum number of results that are returned per call. Use `nextPageToken` to obtain further pages of results.
     */
    val maximumPageSize: Int?
    /**
     *
     * If `NextPageToken` is returned there are more results available. Make the call again using the returned token to retrieve the next page.
     */
    val nextPageToken: String?
    /**
     * When set to `true`, returns the events in reverse order.
     */
    val reverseOrder: Boolean?
    /**
     * When set to `true`, returns the events starting from the last `DecisionTaskStarted` event.
     */
    val startAtPreviousStartedEvent: Boolean?
    /**
     * The task list from which to fetch the task.
     */
    val taskList: aws.sdk.kotlin.services.swf.model.TaskList?

    init {
        domain = builder.domain
        identity = builder.identity
        // Passed through as given; no range is enforced here.
        maximumPageSize = builder.maximumPageSize
        nextPageToken = builder.nextPageToken
        reverseOrder = builder.reverseOrder
        startAtPreviousStartedEvent = builder.startAtPreviousStartedEvent
        taskList = builder.taskList
    }

    companion object {
        /**
         * Runs the block on a fresh builder, so any field the block leaves unset stays null.
         */
        operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.swf.model.PollForDecisionTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PollForDecisionTaskRequest(")
        append("domain=${domain},")
        append("identity=${identity},")
        append("maximumPageSize=${maximumPageSize},")
        append("nextPageToken=${nextPageToken},")
        append("reverseOrder=${reverseOrder},")
        append("startAtPreviousStartedEvent=${startAtPreviousStartedEvent},")
        append("taskList=${taskList}")
        append(")")
    }

    /**
     * Same fields, in the same order, as equals; each nullable field adds 0 when null.
     */
    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (identity?.hashCode() ?: 0)
        // An Int is its own hash, so null and 0 both contribute 0 here; equals still tells them
        // apart.
        result = 31 * result + (maximumPageSize ?: 0)
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (reverseOrder?.hashCode() ?: 0)
        result = 31 * result + (startAtPreviousStartedEvent?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match; the class is final, so this only rejects other types and null.
        if (javaClass != other?.javaClass) return false

        other as PollForDecisionTaskRequest

        if (domain != other.domain) return false
        if (identity != other.identity) return false
        if (maximumPageSize != other.maximumPageSize) return false
        if (nextPageToken != other.nextPageToken) return false
        if (reverseOrder != other.reverseOrder) return false
        if (startAtPreviousStartedEvent != other.startAtPreviousStartedEvent) return false
        if (taskList != other.taskList) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PollForDecisionTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * The name of the domain containing the task lists to poll.
         */
        var domain: String? = null
        /**
         * Identity of the decider making the request.
         */
        var identity: String? = null
        /**
         * The maximum number of results that are returned per call. Use `nextPageToken` to obtain further pages of results.
         */
        var maximumPageSize: Int? = null
        /**
         *
         * If `NextPageToken` is returned there are more results available. Make the call again using the returned token to retrieve the next page.
         */
        var nextPageToken: String? = null
        /**
         * When set to `true`, returns the events in reverse order.
         */
        var reverseOrder: Boolean? = null
        /**
         * When set to `true`, returns the events starting from the last `DecisionTaskStarted` event.
         */
        var startAtPreviousStartedEvent: Boolean? = null
        /**
         * The task list from which to fetch the task.
         */
        var taskList: aws.sdk.kotlin.services.swf.model.TaskList? = null

        // Assigns the same instances, including taskList, rather than new ones; copy relies on
        // this to start from the current values.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.swf.model.PollForDecisionTaskRequest) : this() {
            this.domain = x.domain
            this.identity = x.identity
            this.maximumPageSize = x.maximumPageSize
            this.nextPageToken = x.nextPageToken
            this.reverseOrder = x.reverseOrder
            this.startAtPreviousStartedEvent = x.startAtPreviousStartedEvent
            this.taskList = x.taskList
        }

        @PublishedApi
        internal fun build(): PollForDecisionTaskRequest = PollForDecisionTaskRequest(this)

        // Replaces any earlier taskList wholesale with one built from the block; nothing is
        // merged.
        fun taskList(block: aws.sdk.kotlin.services.swf.model.TaskList.Builder.() -> kotlin.Unit) {
            this.taskList = aws.sdk.kotlin.services.swf.model.TaskList.invoke(block)
        }

        // Nothing to correct: no field here is required, so the same builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
