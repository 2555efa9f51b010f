/*
 * Describes one registered activity type through an ActivityType, creation and deprecation
 * Instants, a description and a RegistrationStatus, all optional. It is built by the same invoke,
 * block and build() path as the other models, and build() never throws because no field is
 * checked.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import java.time.Instant

public class ActivityTypeInfo private constructor(builder: Builder) {
    public val activityType: ActivityType? = builder.activityType
    public val creationDate: Instant? = builder.creationDate
    public val deprecationDate: Instant? = builder.deprecationDate
    public val description: String? = builder.description
    public val status: RegistrationStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActivityTypeInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var activityType: ActivityType? = null
        public var creationDate: Instant? = null
        public var deprecationDate: Instant? = null
        public var description: String? = null
        public var status: RegistrationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActivityTypeInfo = ActivityTypeInfo(this)

        /**
         * No required field to fill, so this is a no-op.
         */
        internal fun correctErrors(): Builder = this
    }
}
