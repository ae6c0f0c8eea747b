/*
 * Response with no properties: build always succeeds and returns a new empty instance, and
 * correctErrors returns the builder unchanged. It keeps Any's identity equals, so two instances
 * never compare equal.
 */
package aws.sdk.kotlin.services.qapps.model

public class StopQAppSessionResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.StopQAppSessionResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.StopQAppSessionResponse = aws.sdk.kotlin.services.qapps.model.StopQAppSessionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
