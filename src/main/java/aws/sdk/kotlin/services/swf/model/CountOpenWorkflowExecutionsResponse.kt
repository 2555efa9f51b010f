/*
 * Returns an open-execution count and an optional truncated flag; count is a non-null Int, so a
 * response whose builder never set it reports 0.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CountOpenWorkflowExecutionsResponse private constructor(builder: Builder) {
    public val count: Int = builder.count
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CountOpenWorkflowExecutionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var count: Int = 0
        /**
         * Stays null when not set, which is distinct from false.
         */
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CountOpenWorkflowExecutionsResponse = CountOpenWorkflowExecutionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
