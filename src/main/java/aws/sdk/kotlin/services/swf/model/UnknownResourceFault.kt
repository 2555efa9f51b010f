/*
 * An SwfException subtype that carries only an optional message, populated through a Builder
 * inside the companion invoke block.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnknownResourceFault private constructor(builder: Builder) : SwfException() {
    override val message: String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UnknownResourceFault = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UnknownResourceFault = UnknownResourceFault(this)

        /**
         * message is allowed to be null, so no correction is made and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
