/*
 * Wraps one optional CloseStatus for filtering by how executions closed; build() never throws, and
 * with no equals override two filters are equal only if they are the same instance.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloseStatusFilter private constructor(builder: Builder) {
    public val status: CloseStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CloseStatusFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: CloseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloseStatusFilter = CloseStatusFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
