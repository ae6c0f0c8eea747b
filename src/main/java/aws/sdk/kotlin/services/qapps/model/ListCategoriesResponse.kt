/*
 * Immutable holder for an optional list of Category values, created only through the companion
 * invoke, which applies the caller's block to a new Builder and calls build; an unset list stays
 * null, not empty.
 */
package aws.sdk.kotlin.services.qapps.model

public class ListCategoriesResponse private constructor(builder: Builder) {
    public val categories: List<aws.sdk.kotlin.services.qapps.model.Category>? = builder.categories

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ListCategoriesResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var categories: List<aws.sdk.kotlin.services.qapps.model.Category>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ListCategoriesResponse = aws.sdk.kotlin.services.qapps.model.ListCategoriesResponse(this)

        /**
         * No field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
