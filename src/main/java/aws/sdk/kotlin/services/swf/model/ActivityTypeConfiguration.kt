/*
 * Carries six optional defaults for an activity type, five as strings and one as a TaskList. The
 * DSL invoke applies the block to a new Builder, and build() reads each field once into read-only
 * properties, so reassigning a builder field afterwards does not reach the built instance. With no
 * equals or hashCode override, two instances with the same fields are equal only if they are the
 * same object.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivityTypeConfiguration private constructor(builder: Builder) {
    public val defaultTaskHeartbeatTimeout: String? = builder.defaultTaskHeartbeatTimeout
    public val defaultTaskList: TaskList? = builder.defaultTaskList
    public val defaultTaskPriority: String? = builder.defaultTaskPriority
    public val defaultTaskScheduleToCloseTimeout: String? = builder.defaultTaskScheduleToCloseTimeout
    public val defaultTaskScheduleToStartTimeout: String? = builder.defaultTaskScheduleToStartTimeout
    public val defaultTaskStartToCloseTimeout: String? = builder.defaultTaskStartToCloseTimeout

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActivityTypeConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var defaultTaskHeartbeatTimeout: String? = null
        public var defaultTaskList: TaskList? = null
        public var defaultTaskPriority: String? = null
        public var defaultTaskScheduleToCloseTimeout: String? = null
        public var defaultTaskScheduleToStartTimeout: String? = null
        public var defaultTaskStartToCloseTimeout: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActivityTypeConfiguration = ActivityTypeConfiguration(this)

        /**
         * No field is required, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
