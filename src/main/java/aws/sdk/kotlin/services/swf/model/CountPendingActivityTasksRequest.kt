/*
 * Names the domain and TaskList whose pending activity tasks are to be counted; both are nullable
 * and unchecked at build, and equality is by identity because equals is not overridden.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CountPendingActivityTasksRequest private constructor(builder: Builder) {
    public val domain: String? = builder.domain
    public val taskList: TaskList? = builder.taskList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CountPendingActivityTasksRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domain: String? = null
        public var taskList: TaskList? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CountPendingActivityTasksRequest = CountPendingActivityTasksRequest(this)

        /**
         * Both fields are optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
