/*
 * An input-side category with a required id and title and an optional color. Unlike Category, it
 * has no appCount and keeps the default identity-based equals and hashCode.
 */
package aws.sdk.kotlin.services.qapps.model

public class CategoryInput private constructor(builder: Builder) {
    public val color: kotlin.String? = builder.color

    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public val title: kotlin.String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.CategoryInput = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var color: kotlin.String? = null

        public var id: kotlin.String? = null

        public var title: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.CategoryInput = aws.sdk.kotlin.services.qapps.model.CategoryInput(this)

        /**
         * Defaults a missing id or title to an empty string; color is nullable and is left null.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (title == null) title = ""
            return this
        }
    }
}
