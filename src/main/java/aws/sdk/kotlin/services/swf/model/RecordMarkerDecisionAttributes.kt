/*
 * Marker decision with an optional details string and a required marker name; build fails if the
 * name was never set, and toString, hashCode and equals cover both fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordMarkerDecisionAttributes private constructor(builder: Builder) {
    public val details: String? = builder.details
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's
     * markerName is null, so invoke with an empty block throws.
     */
    public val markerName: String = requireNotNull(builder.markerName) { "A non-null value must be provided for markerName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RecordMarkerDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecordMarkerDecisionAttributes(")
        append("details=$details,")
        append("markerName=$markerName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        // markerName is non-null here, so it hashes without a null check; details null and
        // markerName "m" give 31 * 0 + 109 = 109.
        result = 31 * result + markerName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecordMarkerDecisionAttributes

        if (details != other.details) return false
        if (markerName != other.markerName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var details: String? = null
        public var markerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecordMarkerDecisionAttributes = RecordMarkerDecisionAttributes(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing name with an empty string so that a later build does not throw.
            if (markerName == null) markerName = ""
            return this
        }
    }
}
