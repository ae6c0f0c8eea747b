/*
 * Request input naming an instance and a session; both are optional and unchecked when build runs,
 * so either may reach the caller as null. Create it through the companion invoke; the class keeps
 * Any's identity-based equals because it overrides neither equals nor hashCode.
 */
package aws.sdk.kotlin.services.qapps.model

public class StopQAppSessionRequest private constructor(builder: Builder) {
    public val instanceId: kotlin.String? = builder.instanceId

    public val sessionId: kotlin.String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.StopQAppSessionRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var instanceId: kotlin.String? = null

        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.StopQAppSessionRequest = aws.sdk.kotlin.services.qapps.model.StopQAppSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
