/*
 * Represents a workflow close status as one of six singleton objects keyed by a string, with
 * SdkUnknown holding any other string. Each object's value is the upper-case form and its toString
 * the Kotlin name, so TimedOut has value TIMED_OUT but prints as TimedOut.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class CloseStatus {
    public abstract val value: String

    public object Canceled : CloseStatus() {
        override val value: String = "CANCELED"

        override fun toString(): String = "Canceled"
    }

    public object Completed : CloseStatus() {
        override val value: String = "COMPLETED"

        override fun toString(): String = "Completed"
    }

    public object ContinuedAsNew : CloseStatus() {
        override val value: String = "CONTINUED_AS_NEW"

        override fun toString(): String = "ContinuedAsNew"
    }

    public object Failed : CloseStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    public object Terminated : CloseStatus() {
        override val value: String = "TERMINATED"

        override fun toString(): String = "Terminated"
    }

    public object TimedOut : CloseStatus() {
        override val value: String = "TIMED_OUT"

        override fun toString(): String = "TimedOut"
    }

    /**
     * As a data class, SdkUnknown instances with the same value are equal; an SdkUnknown("FAILED")
     * built directly is still not equal to Failed.
     */
    public data class SdkUnknown(override val value: String) : CloseStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue(x.value) returns x for every object above; any other string falls through to
         * SdkUnknown.
         */
        public fun fromValue(`value`: String): CloseStatus = when (value) {
            "CANCELED" -> Canceled
            "COMPLETED" -> Completed
            "CONTINUED_AS_NEW" -> ContinuedAsNew
            "FAILED" -> Failed
            "TERMINATED" -> Terminated
            "TIMED_OUT" -> TimedOut
            else -> SdkUnknown(value)
        }
    }
}
