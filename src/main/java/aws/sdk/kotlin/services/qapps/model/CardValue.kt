/*
 * Pairs a card id with its answer text and an optional SubmissionMutation. build fails with
 * IllegalArgumentException when cardId or value was never set.
 */
package aws.sdk.kotlin.services.qapps.model

public class CardValue private constructor(builder: Builder) {
    public val cardId: kotlin.String = requireNotNull(builder.cardId) { "A non-null value must be provided for cardId" }

    public val submissionMutation: aws.sdk.kotlin.services.qapps.model.SubmissionMutation? = builder.submissionMutation

    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.CardValue = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var cardId: kotlin.String? = null

        public var submissionMutation: aws.sdk.kotlin.services.qapps.model.SubmissionMutation? = null

        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.CardValue = aws.sdk.kotlin.services.qapps.model.CardValue(this)

        /**
         * Fills the two required fields with empty strings when they are null. A builder holding
         * only value = "x" then yields cardId "" and value "x", and build no longer throws;
         * submissionMutation stays null.
         */
        internal fun correctErrors(): Builder {
            if (cardId == null) cardId = ""
            if (value == null) value = ""
            return this
        }
    }
}
