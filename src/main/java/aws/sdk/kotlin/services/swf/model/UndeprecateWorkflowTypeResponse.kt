/*
 * A memberless response type whose companion invoke runs a block on an empty Builder only to
 * produce an instance.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UndeprecateWorkflowTypeResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UndeprecateWorkflowTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UndeprecateWorkflowTypeResponse = UndeprecateWorkflowTypeResponse(this)

        /**
         * There are no fields to default, so the same builder is handed back for chaining.
         */
        internal fun correctErrors(): Builder = this
    }
}
