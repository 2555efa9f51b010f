package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides the details of the `LambdaFunctionCompleted` event. It isn't set for other event types.
 * @param result
 * The results of the Lambda task.
 *
 * @param scheduledEventId
 * The ID of the `LambdaFunctionScheduled` event that was recorded when this Lambda task was scheduled. To help diagnose
 * issues, use this information to trace back the chain of events leading up to this event.
 *
 * @param startedEventId
 * The ID of the `LambdaFunctionStarted` event recorded when this activity task started. To help diagnose issues, use
 * this information to trace back the chain of events leading up to this event.
 */
public class LambdaFunctionCompletedEventAttributes private constructor(builder: Builder) {
    public val result: String? = builder.result
    /**
     * Both ids are non-null and start at 0L in the Builder, so an id never set reads as 0.
     */
    public val scheduledEventId: Long = builder.scheduledEventId
    public val startedEventId: Long = builder.startedEventId
    public override fun toString(): String = buildString {
            append("LambdaFunctionCompletedEventAttributes(")
append("result=$result,")
append("scheduledEventId=$scheduledEventId,")
append("startedEventId=$startedEventId")
append(")")
}
        public override fun hashCode(): Int {
            // A null result contributes 0. With a null result and ids 3 and 4, the hash is (0 * 31
            // + 3) * 31 + 4 = 97.
            var result = result?.hashCode() ?: 0
result = 31 * result + scheduledEventId.hashCode()
result = 31 * result + startedEventId.hashCode()
            return result
        }
        public override fun equals(other: Any?): Boolean =
            this === other || (other is LambdaFunctionCompletedEventAttributes && this::class == other::class &&
            result == other.result && scheduledEventId == other.scheduledEventId && startedEventId == other.startedEventId)
        public companion object {
            public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.swf.model.LambdaFunctionCompletedEventAttributes = Builder().apply(block).build()
        }
    /**
     * The Builder starts from this instance's values, so the block only sets the fields that
     * change. This instance is not altered.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.swf.model.LambdaFunctionCompletedEventAttributes = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var result: String? = null
        public var scheduledEventId: Long = 0L
        public var startedEventId: Long = 0L
        // @PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.swf.model.LambdaFunctionCompletedEventAttributes) : this() {
            this.result = x.result
this.scheduledEventId = x.scheduledEventId
this.startedEventId = x.startedEventId
        }
        // @PublishedApi lets the public inline invoke and copy call this internal build.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.swf.model.LambdaFunctionCompletedEventAttributes = LambdaFunctionCompletedEventAttributes(this)
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
