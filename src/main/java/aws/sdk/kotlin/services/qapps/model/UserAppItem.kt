/*
 * Describes one app item. appArn, appId, createdAt and title are required and checked by
 * requireNotNull when build runs, which throws IllegalArgumentException if any of them is null.
 * canEdit, description, isVerified and status may be null. Instances are made through the
 * companion invoke, and equals, hashCode and toString cover all eight properties.
 */
package aws.sdk.kotlin.services.qapps.model

public class UserAppItem private constructor(builder: Builder) {
    public val appArn: kotlin.String = requireNotNull(builder.appArn) { "A non-null value must be provided for appArn" }

    public val appId: kotlin.String = requireNotNull(builder.appId) { "A non-null value must be provided for appId" }

    /**
     * Optional flags stay null when absent, and null is not the same as false in equals or
     * hashCode.
     */
    public val canEdit: kotlin.Boolean? = builder.canEdit

    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    public val description: kotlin.String? = builder.description

    public val isVerified: kotlin.Boolean? = builder.isVerified

    public val status: kotlin.String? = builder.status

    public val title: kotlin.String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.UserAppItem = Builder().apply(block).build()
    }

    /**
     * Every property is printed, including null ones, which appear as null.
     */
    override public fun toString(): kotlin.String = buildString {
        append("UserAppItem(")
        append("appArn=$appArn,")
        append("appId=$appId,")
        append("canEdit=$canEdit,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("isVerified=$isVerified,")
        append("status=$status,")
        append("title=$title")
        append(")")
    }

    override public fun hashCode(): kotlin.Int {
        // Folds all eight properties in declaration order, multiplying the running value by 31
        // before adding each hash and using 0 for a null optional; Int overflow simply wraps,
        // which hashCode allows.
        var result = appArn.hashCode()
        result = 31 * result + (appId.hashCode())
        result = 31 * result + (canEdit?.hashCode() ?: 0)
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (isVerified?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (title.hashCode())
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another UserAppItem can be equal. After the cast, each property is compared with
        // ==, so nullable properties match when both are null.
        if (other == null || this::class != other::class) return false

        other as UserAppItem

        if (appArn != other.appArn) return false
        if (appId != other.appId) return false
        if (canEdit != other.canEdit) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (isVerified != other.isVerified) return false
        if (status != other.status) return false
        if (title != other.title) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appArn: kotlin.String? = null

        public var appId: kotlin.String? = null

        public var canEdit: kotlin.Boolean? = null

        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: kotlin.String? = null

        public var isVerified: kotlin.Boolean? = null

        public var status: kotlin.String? = null

        public var title: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.UserAppItem = aws.sdk.kotlin.services.qapps.model.UserAppItem(this)

        internal fun correctErrors(): Builder {
            // Defaults each required field left null so that the following build can pass
            // requireNotNull: strings become empty and createdAt becomes the Unix epoch, second 0.
            if (appArn == null) appArn = ""
            if (appId == null) appId = ""
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (title == null) title = ""
            return this
        }
    }
}
