/*
 * A category value with equality based on its content. toString, hashCode and equals each read all
 * four fields, so two Category objects built from the same values compare equal and hash alike. id
 * and title are required at build time, while appCount and color may be null.
 */
package aws.sdk.kotlin.services.qapps.model

public class Category private constructor(builder: Builder) {
    public val appCount: kotlin.Int? = builder.appCount

    public val color: kotlin.String? = builder.color

    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public val title: kotlin.String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.Category = Builder().apply(block).build()
    }

    override public fun toString(): kotlin.String = buildString {
        append("Category(")
        append("appCount=$appCount,")
        append("color=$color,")
        append("id=$id,")
        append("title=$title")
        append(")")
    }

    /**
     * Uses the 31-multiplier scheme, with 0 for a null field. With appCount and color null, id "a"
     * and title "b", result goes 0, 0, 97, then 31*97+98 = 3105.
     */
    override public fun hashCode(): kotlin.Int {
        var result = appCount?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (title.hashCode())
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check runs before the cast on the next line, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as Category

        if (appCount != other.appCount) return false
        if (color != other.color) return false
        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appCount: kotlin.Int? = null

        public var color: kotlin.String? = null

        public var id: kotlin.String? = null

        public var title: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.Category = aws.sdk.kotlin.services.qapps.model.Category(this)

        /**
         * Replaces a null id or title with an empty string so that build's requireNotNull checks
         * pass.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (title == null) title = ""
            return this
        }
    }
}
