/*
 * Holds the ten optional settings of a request that registers a workflow type, each nullable, and
 * creates them through a mutable Builder. The companion invoke makes an empty Builder, runs the
 * caller's lambda on it and calls build, whose private constructor copies every Builder field into
 * a read-only property. copy follows the same path but first seeds the Builder from an existing
 * request, so only the fields the lambda assigns differ. No field is checked for presence, so a
 * request with every field null builds without error.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

// Entry point of the TaskList DSL, used by the nested builder of RegisterWorkflowTypeRequest.
private val awsSdkKotlinServicesSwfModelTaskListDslBuilderRef = TaskList

/**
 * Reassigning a Builder field after build leaves an already built request unchanged, since each
 * property is read once at construction.
 */
public class RegisterWorkflowTypeRequest private constructor(builder: Builder) {
  public val defaultChildPolicy: ChildPolicy? = builder.defaultChildPolicy

  public val defaultExecutionStartToCloseTimeout: String? = builder.defaultExecutionStartToCloseTimeout

  public val defaultLambdaRole: String? = builder.defaultLambdaRole

  /**
   * Set either by direct assignment or through the Builder's lambda overload defaultTaskList { }.
   */
  public val defaultTaskList: TaskList? = builder.defaultTaskList

  public val defaultTaskPriority: String? = builder.defaultTaskPriority

  public val defaultTaskStartToCloseTimeout: String? = builder.defaultTaskStartToCloseTimeout

  public val description: String? = builder.description

  public val domain: String? = builder.domain

  public val name: String? = builder.name

  public val version: String? = builder.version

  public companion object {
    /**
     * Builder's constructor and build are internal but marked PublishedApi, which lets this public
     * inline function call them from the caller's code.
     */
    public inline operator fun invoke(block: Builder.() -> Unit): RegisterWorkflowTypeRequest = Builder().apply(block).build()
  }

  /**
   * Every field is printed, nulls as "null"; a request with only name = "a" ends in
   * "name=a,version=null)".
   */
  override fun toString(): String = buildString {
    append("RegisterWorkflowTypeRequest(")
    append("defaultChildPolicy=$defaultChildPolicy,")
    append("defaultExecutionStartToCloseTimeout=$defaultExecutionStartToCloseTimeout,")
    append("defaultLambdaRole=$defaultLambdaRole,")
    append("defaultTaskList=$defaultTaskList,")
    append("defaultTaskPriority=$defaultTaskPriority,")
    append("defaultTaskStartToCloseTimeout=$defaultTaskStartToCloseTimeout,")
    append("description=$description,")
    append("domain=$domain,")
    append("name=$name,")
    append("version=$version")
    append(")")
  }

  /**
   * Folds the fields in declaration order with multiplier 31, a null field adding 0, so a request
   * with all fields null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = defaultChildPolicy?.hashCode() ?: 0
    result = 31 * result + (defaultExecutionStartToCloseTimeout?.hashCode() ?: 0)
    result = 31 * result + (defaultLambdaRole?.hashCode() ?: 0)
    result = 31 * result + (defaultTaskList?.hashCode() ?: 0)
    result = 31 * result + (defaultTaskPriority?.hashCode() ?: 0)
    result = 31 * result + (defaultTaskStartToCloseTimeout?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (domain?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (version?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes makes any object of another type unequal before the casts below.
    if (other == null || this::class != other::class) return false

    other as RegisterWorkflowTypeRequest

    if (defaultChildPolicy != other.defaultChildPolicy) return false
    if (defaultExecutionStartToCloseTimeout != other.defaultExecutionStartToCloseTimeout) return false
    if (defaultLambdaRole != other.defaultLambdaRole) return false
    if (defaultTaskList != other.defaultTaskList) return false
    if (defaultTaskPriority != other.defaultTaskPriority) return false
    if (defaultTaskStartToCloseTimeout != other.defaultTaskStartToCloseTimeout) return false
    if (description != other.description) return false
    if (domain != other.domain) return false
    if (name != other.name) return false
    if (version != other.version) return false

    return true
  }

  /**
   * With the default empty lambda the result equals this request field by field.
   */
  public inline fun copy(block: Builder.() -> Unit = {}): RegisterWorkflowTypeRequest = Builder(this).apply(block).build()

  @SdkDsl
  public class Builder {
    // Every Builder field starts null, and build accepts that.
    public var defaultChildPolicy: ChildPolicy? = null

    public var defaultExecutionStartToCloseTimeout: String? = null

    public var defaultLambdaRole: String? = null

    public var defaultTaskList: TaskList? = null

    public var defaultTaskPriority: String? = null

    public var defaultTaskStartToCloseTimeout: String? = null

    public var description: String? = null

    public var domain: String? = null

    public var name: String? = null

    public var version: String? = null

    @PublishedApi
    internal constructor()

    @PublishedApi
    internal constructor(x: RegisterWorkflowTypeRequest) : this() {
      this.defaultChildPolicy = x.defaultChildPolicy
      this.defaultExecutionStartToCloseTimeout = x.defaultExecutionStartToCloseTimeout
      this.defaultLambdaRole = x.defaultLambdaRole
      this.defaultTaskList = x.defaultTaskList
      this.defaultTaskPriority = x.defaultTaskPriority
      this.defaultTaskStartToCloseTimeout = x.defaultTaskStartToCloseTimeout
      this.description = x.description
      this.domain = x.domain
      this.name = x.name
      this.version = x.version
    }

    @PublishedApi
    internal fun build(): RegisterWorkflowTypeRequest = RegisterWorkflowTypeRequest(this)

    public fun defaultTaskList(block: TaskList.Builder.() -> Unit) {
      // Builds a TaskList through its companion's DSL entry point and assigns it, replacing any
      // earlier defaultTaskList.
      this.defaultTaskList = awsSdkKotlinServicesSwfModelTaskListDslBuilderRef.invoke(block)
    }

    // Returns the Builder unchanged, as no field here is required.
    internal fun correctErrors(): Builder {
      return this
    }
  }
}
