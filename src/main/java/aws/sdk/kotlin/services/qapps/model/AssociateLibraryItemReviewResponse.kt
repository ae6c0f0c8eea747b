/*
 * An empty response model: the builder carries no fields, so invoke with any block gives an
 * instance with nothing to read.
 */
package aws.sdk.kotlin.services.qapps.model

public class AssociateLibraryItemReviewResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.AssociateLibraryItemReviewResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.AssociateLibraryItemReviewResponse = aws.sdk.kotlin.services.qapps.model.AssociateLibraryItemReviewResponse(this)

        /**
         * There is nothing to default, so the same builder comes back for chaining.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
