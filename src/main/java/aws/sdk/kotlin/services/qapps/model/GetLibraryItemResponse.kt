/*
 * Holds a fetched library item: its ids, app version, categories, creation and update details,
 * rating and user counts, and status. Eight fields are required at build time and five are
 * nullable. correctErrors gives each required field a placeholder so that a partial builder can
 * still be built.
 */
package aws.sdk.kotlin.services.qapps.model

/**
 * The same members as LibraryItemMember.
 */
public class GetLibraryItemResponse private constructor(builder: Builder) {
    public val appId: kotlin.String = requireNotNull(builder.appId) { "A non-null value must be provided for appId" }

    public val appVersion: kotlin.Int = requireNotNull(builder.appVersion) { "A non-null value must be provided for appVersion" }

    public val categories: List<aws.sdk.kotlin.services.qapps.model.Category> = requireNotNull(builder.categories) { "A non-null value must be provided for categories" }

    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    public val createdBy: kotlin.String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }

    /**
     * Left null when not set, so null here means absent, not false.
     */
    public val isRatedByUser: kotlin.Boolean? = builder.isRatedByUser

    public val isVerified: kotlin.Boolean? = builder.isVerified

    public val libraryItemId: kotlin.String = requireNotNull(builder.libraryItemId) { "A non-null value must be provided for libraryItemId" }

    /**
     * Required, so a missing count fails at build instead of becoming null. correctErrors turns a
     * missing count into 0, which cannot then be told apart from a real count of zero.
     */
    public val ratingCount: kotlin.Int = requireNotNull(builder.ratingCount) { "A non-null value must be provided for ratingCount" }

    /**
     * A plain String rather than an enum type, so any status text is kept exactly as set, for
     * example "PUBLISHED".
     */
    public val status: kotlin.String = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public val updatedBy: kotlin.String? = builder.updatedBy

    public val userCount: kotlin.Int? = builder.userCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.GetLibraryItemResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appId: kotlin.String? = null

        public var appVersion: kotlin.Int? = null

        public var categories: List<aws.sdk.kotlin.services.qapps.model.Category>? = null

        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var createdBy: kotlin.String? = null

        public var isRatedByUser: kotlin.Boolean? = null

        public var isVerified: kotlin.Boolean? = null

        public var libraryItemId: kotlin.String? = null

        public var ratingCount: kotlin.Int? = null

        public var status: kotlin.String? = null

        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var updatedBy: kotlin.String? = null

        public var userCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.GetLibraryItemResponse = aws.sdk.kotlin.services.qapps.model.GetLibraryItemResponse(this)

        /**
         * Sets a placeholder for each required field: "" for the strings, 0 for appVersion and
         * ratingCount, an empty list for categories, and epoch second 0 for createdAt. The five
         * nullable fields are left as they are.
         */
        internal fun correctErrors(): Builder {
            if (appId == null) appId = ""
            if (appVersion == null) appVersion = 0
            if (categories == null) categories = emptyList()
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (libraryItemId == null) libraryItemId = ""
            if (ratingCount == null) ratingCount = 0
            if (status == null) status = ""
            return this
        }
    }
}
