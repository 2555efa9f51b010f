package aws.sdk.kotlin.services.swf.model

/**
 * `DEPRECATED` &mdash; deprecated workflow type or activity type.
 *
 * `REGISTERED` &mdash;  registered workflow type or activity type.
 *
 */
public sealed class RegistrationStatus {
  public abstract val value: String

  /**
   * `DEPRECATED` &mdash; deprecated workflow type or activity type.
   */
  public object Deprecated : RegistrationStatus() {
    override val value: String = "DEPRECATED"

    override fun toString(): String = "Deprecated"
  }

  /**
   * `REGISTERED` &mdash;  registered workflow type or activity type.
   */
  public object Registered : RegistrationStatus() {
    override val value: String = "REGISTERED"

    override fun toString(): String = "Registered"
  }

  /**
   * A value the SDK does not know.
   */
  public data class SdkUnknown(override val value: String) : RegistrationStatus() {
    override fun toString(): String = "SdkUnknown($value)"
  }

  public companion object {
    /**
     * Lists only the known constants. SdkUnknown never appears in values().
     */
    private val values: List<RegistrationStatus> get() = listOf(
      Deprecated,
      Registered,
    )

    /**
     * Matching is exact and case-sensitive. Any other string, such as "registered", becomes
     * SdkUnknown holding the raw text, so this never throws.
     */
    public fun fromValue(`value`: String): RegistrationStatus = when (value) {
      "DEPRECATED" -> Deprecated
      "REGISTERED" -> Registered
      else -> SdkUnknown(value)
    }

    public fun values(): List<RegistrationStatus> = values
  }
}
