/*
 * Carries appId and instanceId for an AssociateQAppWithUser call. The builder's values are copied
 * once into read-only properties when build calls the private constructor.
 */
package aws.sdk.kotlin.services.qapps.model

public class AssociateQAppWithUserRequest private constructor(builder: Builder) {
    public val appId: kotlin.String? = builder.appId

    public val instanceId: kotlin.String? = builder.instanceId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.AssociateQAppWithUserRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appId: kotlin.String? = null

        public var instanceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * There is no requireNotNull here, so either id may stay null and build still succeeds.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.AssociateQAppWithUserRequest = aws.sdk.kotlin.services.qapps.model.AssociateQAppWithUserRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
