/*
 * Service error whose only data is an optional message, which the builder passes to the
 * QAppsException constructor; instances come from the companion invoke, and correctErrors changes
 * nothing because no field is required.
 */
package aws.sdk.kotlin.services.qapps.model

public class ResourceNotFoundException private constructor(builder: Builder) : QAppsException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ResourceNotFoundException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ResourceNotFoundException = aws.sdk.kotlin.services.qapps.model.ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
