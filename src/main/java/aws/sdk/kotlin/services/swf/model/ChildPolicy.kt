/*
 * Maps the three known child-policy strings to singleton objects and keeps any other string in
 * SdkUnknown, so unrecognized values survive a read. value holds the upper-case string form, and
 * toString gives the Kotlin name.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class ChildPolicy {
    public abstract val value: String

    public object Abandon : ChildPolicy() {
        override val value: String = "ABANDON"

        override fun toString(): String = "Abandon"
    }

    public object RequestCancel : ChildPolicy() {
        override val value: String = "REQUEST_CANCEL"

        override fun toString(): String = "RequestCancel"
    }

    public object Terminate : ChildPolicy() {
        override val value: String = "TERMINATE"

        override fun toString(): String = "Terminate"
    }

    public data class SdkUnknown(override val value: String) : ChildPolicy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "abandon" yields SdkUnknown("abandon"), not
         * Abandon.
         */
        public fun fromValue(`value`: String): ChildPolicy = when (value) {
            "ABANDON" -> Abandon
            "REQUEST_CANCEL" -> RequestCancel
            "TERMINATE" -> Terminate
            else -> SdkUnknown(value)
        }
    }
}
