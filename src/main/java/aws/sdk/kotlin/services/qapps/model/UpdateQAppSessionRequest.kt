/*
 * Request input that carries an instance id, a session id and a list of CardValue entries, all
 * optional and unchecked at build time. The companion invoke fills a Builder and builds it, and
 * equality stays Any's identity check.
 */
package aws.sdk.kotlin.services.qapps.model

public class UpdateQAppSessionRequest private constructor(builder: Builder) {
    public val instanceId: kotlin.String? = builder.instanceId

    public val sessionId: kotlin.String? = builder.sessionId

    /**
     * A null list and an empty list stay distinct, because the builder's value is stored without
     * conversion.
     */
    public val values: List<aws.sdk.kotlin.services.qapps.model.CardValue>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.UpdateQAppSessionRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var instanceId: kotlin.String? = null

        public var sessionId: kotlin.String? = null

        public var values: List<aws.sdk.kotlin.services.qapps.model.CardValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.UpdateQAppSessionRequest = aws.sdk.kotlin.services.qapps.model.UpdateQAppSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
