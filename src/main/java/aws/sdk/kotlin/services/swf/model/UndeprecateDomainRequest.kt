/*
 * A request carrying one nullable domain name, copied from the Builder when the companion invoke
 * block finishes.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UndeprecateDomainRequest private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UndeprecateDomainRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UndeprecateDomainRequest = UndeprecateDomainRequest(this)

        /**
         * There are no required members, so name stays null if it was never set.
         */
        internal fun correctErrors(): Builder = this
    }
}
