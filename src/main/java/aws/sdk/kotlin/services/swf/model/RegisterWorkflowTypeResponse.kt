/*
 * Response with no properties: invoke still takes a builder block, but since the builder has
 * nothing to set, every instance is built the same way.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterWorkflowTypeResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegisterWorkflowTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterWorkflowTypeResponse = RegisterWorkflowTypeResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
