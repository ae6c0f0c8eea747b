/*
 * Holds the two identifiers of an AssociateLibraryItemReview call. The companion invoke runs the
 * caller's block on a fresh Builder, and build copies both fields into the read-only request.
 */
package aws.sdk.kotlin.services.qapps.model

public class AssociateLibraryItemReviewRequest private constructor(builder: Builder) {
    public val instanceId: kotlin.String? = builder.instanceId

    public val libraryItemId: kotlin.String? = builder.libraryItemId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.AssociateLibraryItemReviewRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var instanceId: kotlin.String? = null

        public var libraryItemId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Neither field is checked, so a request built with an empty block has both set to null.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.AssociateLibraryItemReviewRequest = aws.sdk.kotlin.services.qapps.model.AssociateLibraryItemReviewRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
