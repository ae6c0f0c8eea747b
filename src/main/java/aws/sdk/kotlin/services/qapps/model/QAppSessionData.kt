/*
 * Models one card's data within a session: cardId and user are required, while submissionId,
 * timestamp and value may be null. Callers fill a Builder through the companion invoke, and build
 * hands that builder to the private constructor. The constructor's requireNotNull checks throw
 * IllegalArgumentException if a required field is still null. equals and hashCode cover all five
 * properties, so two instances built from equal values are equal and hash alike.
 */
package aws.sdk.kotlin.services.qapps.model

public class QAppSessionData private constructor(builder: Builder) {
    public val cardId: kotlin.String = requireNotNull(builder.cardId) { "A non-null value must be provided for cardId" }

    public val submissionId: kotlin.String? = builder.submissionId

    public val timestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.timestamp

    public val user: aws.sdk.kotlin.services.qapps.model.User = requireNotNull(builder.user) { "A non-null value must be provided for user" }

    public val value: aws.smithy.kotlin.runtime.content.Document? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.QAppSessionData = Builder().apply(block).build()
    }

    override public fun toString(): kotlin.String = buildString {
        append("QAppSessionData(")
        append("cardId=$cardId,")
        append("submissionId=$submissionId,")
        append("timestamp=$timestamp,")
        append("user=$user,")
        append("value=$value")
        append(")")
    }

    override public fun hashCode(): kotlin.Int {
        // Each step multiplies the running value by 31 and adds the next property's hash, with a
        // null property counting as 0. For example, if two instances differ only in submissionId,
        // one null and one set, their results differ by 31 cubed times that string's hash.
        var result = cardId.hashCode()
        result = 31 * result + (submissionId?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (user.hashCode())
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QAppSessionData

        if (cardId != other.cardId) return false
        if (submissionId != other.submissionId) return false
        if (timestamp != other.timestamp) return false
        if (user != other.user) return false
        if (value != other.value) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var cardId: kotlin.String? = null

        public var submissionId: kotlin.String? = null

        public var timestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        public var user: aws.sdk.kotlin.services.qapps.model.User? = null

        public var value: aws.smithy.kotlin.runtime.content.Document? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.QAppSessionData = aws.sdk.kotlin.services.qapps.model.QAppSessionData(this)

        internal fun correctErrors(): Builder {
            // Fills each required field left null so that build does not throw: cardId gets an
            // empty string and user gets an empty User whose userId is null.
            if (cardId == null) cardId = ""
            if (user == null) user = aws.sdk.kotlin.services.qapps.model.User {}
            return this
        }
    }
}
