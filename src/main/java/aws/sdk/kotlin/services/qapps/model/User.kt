/*
 * Value type for a user identified by an optional userId. equals, hashCode and toString all derive
 * from that one property, so two Users with the same userId, or with both null, are equal.
 */
package aws.sdk.kotlin.services.qapps.model

public class User private constructor(builder: Builder) {
    public val userId: kotlin.String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.User = Builder().apply(block).build()
    }

    override public fun toString(): kotlin.String = buildString {
        append("User(")
        append("userId=$userId")
        append(")")
    }

    override public fun hashCode(): kotlin.Int {
        // The hash is the userId's hash, or 0 when it is null; for example, User {} hashes to 0.
        var result = userId?.hashCode() ?: 0
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes; since User is final, this amounts to an exact type check.
        if (other == null || this::class != other::class) return false

        other as User

        if (userId != other.userId) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var userId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.User = aws.sdk.kotlin.services.qapps.model.User(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
