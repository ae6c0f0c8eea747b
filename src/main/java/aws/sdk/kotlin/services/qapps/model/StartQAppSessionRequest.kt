/*
 * Request input whose six properties are all optional and are copied from the Builder when build
 * runs. None of them is checked, so a request with no fields builds without error. The companion
 * invoke is the public way to create one.
 */
package aws.sdk.kotlin.services.qapps.model

public class StartQAppSessionRequest private constructor(builder: Builder) {
    public val appId: kotlin.String? = builder.appId

    public val appVersion: kotlin.Int? = builder.appVersion

    public val initialValues: List<aws.sdk.kotlin.services.qapps.model.CardValue>? = builder.initialValues

    public val instanceId: kotlin.String? = builder.instanceId

    public val sessionId: kotlin.String? = builder.sessionId

    /**
     * The map reference is taken as is, so later changes to a mutable map the caller passed would
     * show through, while reassigning the builder's property after build would not.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.StartQAppSessionRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appId: kotlin.String? = null

        public var appVersion: kotlin.Int? = null

        public var initialValues: List<aws.sdk.kotlin.services.qapps.model.CardValue>? = null

        public var instanceId: kotlin.String? = null

        public var sessionId: kotlin.String? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.StartQAppSessionRequest = aws.sdk.kotlin.services.qapps.model.StartQAppSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
