/*
 * Holds an oldest and a latest Instant bounding a time filter; both are nullable and build checks
 * nothing, so it does not enforce that oldestDate precedes latestDate.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import java.time.Instant

public class ExecutionTimeFilter private constructor(builder: Builder) {
    public val latestDate: Instant? = builder.latestDate
    public val oldestDate: Instant? = builder.oldestDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExecutionTimeFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var latestDate: Instant? = null
        public var oldestDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExecutionTimeFilter = ExecutionTimeFilter(this)

        /**
         * Nothing to default here, so the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
