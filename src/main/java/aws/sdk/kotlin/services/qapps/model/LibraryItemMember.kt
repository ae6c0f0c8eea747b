package aws.sdk.kotlin.services.qapps.model

import kotlin.PublishedApi

/**
 * <p>Amazon Q Business app library items for a specific user.</p>
 */
public class LibraryItemMember private constructor(builder: Builder) {
    /**
     * <p>The Amazon Q Business application ID of an entity in an library item.</p>
     */
    public val appId: kotlin.String = requireNotNull(builder.appId) { "A non-null value must be provided for appId" }

    /**
     * appVersion, like every non-nullable property here, is checked when the constructor runs. A
     * null builder value throws IllegalArgumentException, so build() fails instead of producing a
     * partial object.
     */
    public val appVersion: kotlin.Int = requireNotNull(builder.appVersion) { "A non-null value must be provided for appVersion" }

    /**
     * <p>The Amazon Q Business application library category an entity in an library item.</p>
     */
    public val categories: List<aws.sdk.kotlin.services.qapps.model.Category> =
        requireNotNull(builder.categories) { "A non-null value must be provided for categories" }

    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    public val createdBy: kotlin.String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }

    /**
     * Nullable properties take the builder value as is, and correctErrors leaves them null.
     */
    public val isRatedByUser: kotlin.Boolean? = builder.isRatedByUser

    public val isVerified: kotlin.Boolean? = builder.isVerified

    /**
     * <p>The Amazon Q Business application library item ID.</p>
     */
    public val libraryItemId: kotlin.String = requireNotNull(builder.libraryItemId) { "A non-null value must be provided for libraryItemId" }

    /**
     * <p>The total number of ratings that an Amazon Q Business application library item has received.</p>
     */
    public val ratingCount: kotlin.Int = requireNotNull(builder.ratingCount) { "A non-null value must be provided for ratingCount" }

    /**
     * <p>The publication status of an Amazon Q Business application library item.</p>
     */
    public val status: kotlin.String = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public val updatedBy: kotlin.String? = builder.updatedBy

    /**
     * <p>The number of users of an Amazon Q Business application library item.</p>
     */
    public val userCount: kotlin.Int? = builder.userCount

    /**
     * Lists all thirteen properties in declaration order, including createdBy and updatedBy.
     */
    override public fun toString(): kotlin.String = buildString {
        append("LibraryItemMember(")
        append("appId=$appId,")
        append("appVersion=$appVersion,")
        append("categories=$categories,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("isRatedByUser=$isRatedByUser,")
        append("isVerified=$isVerified,")
        append("libraryItemId=$libraryItemId,")
        append("ratingCount=$ratingCount,")
        append("status=$status,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy,")
        append("userCount=$userCount")
        append(")")
    }

    /**
     * Combines every property using the usual multiplier of 31, and a null contributes 0. It must
     * cover the same properties as equals so that equal objects hash alike.
     */
    override public fun hashCode(): kotlin.Int {
        var result = appId.hashCode()
        result = 31 * result + (appVersion.hashCode())
        result = 31 * result + (categories.hashCode())
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (createdBy.hashCode())
        result = 31 * result + (isRatedByUser?.hashCode() ?: 0)
        result = 31 * result + (isVerified?.hashCode() ?: 0)
        result = 31 * result + (libraryItemId.hashCode())
        result = 31 * result + (ratingCount.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        // An Int's hash is its own value, so userCount is added directly, and null counts as 0.
        result = 31 * result + (userCount ?: 0)
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just any instance of LibraryItemMember.
        if (other == null || this::class != other::class) return false

        other as LibraryItemMember

        if (appId != other.appId) return false
        if (appVersion != other.appVersion) return false
        if (categories != other.categories) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (isRatedByUser != other.isRatedByUser) return false
        if (isVerified != other.isVerified) return false
        if (libraryItemId != other.libraryItemId) return false
        if (ratingCount != other.ratingCount) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false
        if (userCount != other.userCount) return false

        return true
    }

    /**
     * Starts from a builder holding this object's values, so block only needs to change what
     * differs. build() re-runs the null checks. The categories list is passed by reference, not
     * copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.qapps.model.LibraryItemMember {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Starts from an empty builder, so block must set every non-nullable property or build()
         * throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.LibraryItemMember = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * <p>The Amazon Q Business application ID of an entity in an library item.</p>
         */
        public var appId: kotlin.String? = null

        public var appVersion: kotlin.Int? = null

        /**
         * <p>The Amazon Q Business application library category an entity in an library item.</p>
         */
        public var categories: List<aws.sdk.kotlin.services.qapps.model.Category>? = null

        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var createdBy: kotlin.String? = null

        public var isRatedByUser: kotlin.Boolean? = null

        public var isVerified: kotlin.Boolean? = null

        /**
         * <p>The Amazon Q Business application library item ID.</p>
         */
        public var libraryItemId: kotlin.String? = null

        /**
         * <p>The total number of ratings that an Amazon Q Business application library item has received.</p>
         */
        public var ratingCount: kotlin.Int? = null

        /**
         * <p>The publication status of an Amazon Q Business application library item.</p>
         */
        public var status: kotlin.String? = null

        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var updatedBy: kotlin.String? = null

        /**
         * <p>The number of users of an Amazon Q Business application library item.</p>
         */
        public var userCount: kotlin.Int? = null

        /**
         * Published so that the inline copy and invoke can call these constructors from caller
         * code.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qapps.model.LibraryItemMember) : this() {
            this.appId = x.appId
            this.appVersion = x.appVersion
            this.categories = x.categories
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.isRatedByUser = x.isRatedByUser
            this.isVerified = x.isVerified
            this.libraryItemId = x.libraryItemId
            this.ratingCount = x.ratingCount
            this.status = x.status
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
            this.userCount = x.userCount
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.LibraryItemMember = LibraryItemMember(this)

        /**
         * Fills each required property that is still null with a placeholder so that build()
         * cannot throw. The placeholders are an empty string, 0, an empty list, or epoch second 0
         * for createdAt. Values already set and nullable properties are left untouched.
         */
        internal fun correctErrors() = apply {
            if (appId == null) {
                appId = ""
            }
            if (appVersion == null) {
                appVersion = 0
            }
            if (categories == null) {
                categories = emptyList()
            }
            if (createdAt == null) {
                createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (createdBy == null) {
                createdBy = ""
            }
            if (libraryItemId == null) {
                libraryItemId = ""
            }
            if (ratingCount == null) {
                ratingCount = 0
            }
            if (status == null) {
                status = ""
            }
        }
    }
}
