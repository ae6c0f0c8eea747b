/*
 * Pairs a submissionId with a SubmissionMutationKind, and both are required: the constructor's
 * requireNotNull checks throw IllegalArgumentException when either is still null at build. equals,
 * hashCode and toString are not overridden, so comparison is by identity.
 */
package aws.sdk.kotlin.services.qapps.model

public class SubmissionMutation private constructor(builder: Builder) {
    public val mutationType: aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind = requireNotNull(builder.mutationType) { "A non-null value must be provided for mutationType" }

    public val submissionId: kotlin.String = requireNotNull(builder.submissionId) { "A non-null value must be provided for submissionId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.SubmissionMutation = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var mutationType: aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind? = null

        public var submissionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.SubmissionMutation = aws.sdk.kotlin.services.qapps.model.SubmissionMutation(this)

        internal fun correctErrors(): Builder {
            // A missing kind becomes SdkUnknown rather than null so that build passes; when
            // matching, this value is distinct from Edit, Delete and Add.
            if (mutationType == null) mutationType = aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind.SdkUnknown("no value provided")
            if (submissionId == null) submissionId = ""
            return this
        }
    }
}
