/*
 * An internal-server error holding an optional message, which is passed to QAppsException, and an
 * optional retryAfterSeconds value. Neither field is required.
 */
package aws.sdk.kotlin.services.qapps.model

public class InternalServerException private constructor(builder: Builder) : QAppsException(builder.message) {
    /**
     * From the Retry-After header, in seconds.
     */
    public val retryAfterSeconds: kotlin.Int? = builder.retryAfterSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.InternalServerException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var retryAfterSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.InternalServerException = aws.sdk.kotlin.services.qapps.model.InternalServerException(this)

        /**
         * Both fields are optional, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
