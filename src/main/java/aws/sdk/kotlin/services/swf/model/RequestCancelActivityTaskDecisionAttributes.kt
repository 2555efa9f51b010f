/*
 * Wraps the one required activityId of a request-cancel decision, created through a Builder whose
 * activityId starts null. build hands the Builder to the private constructor, where requireNotNull
 * throws IllegalArgumentException with its message if activityId is still null.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Provides the details of the `RequestCancelActivityTask` decision.
 */
public class RequestCancelActivityTaskDecisionAttributes private constructor(builder: Builder) {
  /**
   * The `activityId` of the activity task to be canceled.
   */
  public val activityId: String = requireNotNull(builder.activityId) { "A non-null value must be provided for activityId" }

  public companion object {
    public inline operator fun invoke(block: Builder.() -> Unit): RequestCancelActivityTaskDecisionAttributes = Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("RequestCancelActivityTaskDecisionAttributes(")
    append("activityId=$activityId")
    append(")")
  }

  override fun hashCode(): Int {
    // Hash and equality depend on activityId alone.
    var result = activityId.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as RequestCancelActivityTaskDecisionAttributes

    if (activityId != other.activityId) return false

    return true
  }

  /**
   * The Builder starts from this activityId, so build throws only if the lambda sets it to null.
   */
  public inline fun copy(block: Builder.() -> Unit = {}): RequestCancelActivityTaskDecisionAttributes = Builder(this).apply(block).build()

  @SdkDsl
  public class Builder {
    public var activityId: String? = null

    @PublishedApi
    internal constructor()

    @PublishedApi
    internal constructor(x: RequestCancelActivityTaskDecisionAttributes) : this() {
      this.activityId = x.activityId
    }

    @PublishedApi
    internal fun build(): RequestCancelActivityTaskDecisionAttributes = RequestCancelActivityTaskDecisionAttributes(this)

    internal fun correctErrors(): Builder {
      // Substitutes an empty string for a missing activityId so a later build does not throw, then
      // returns the same Builder.
      if (activityId == null) activityId = ""
      return this
    }
  }
}
