/*
 * Holds the result of a session-data export: a CSV file link, the instant the link expires and the
 * sessionArn. All three are required when the object is built.
 */
package aws.sdk.kotlin.services.qapps.model

public class ExportQAppSessionDataResponse private constructor(builder: Builder) {
    public val csvFileLink: kotlin.String = requireNotNull(builder.csvFileLink) { "A non-null value must be provided for csvFileLink" }

    public val expiresAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.expiresAt) { "A non-null value must be provided for expiresAt" }

    public val sessionArn: kotlin.String = requireNotNull(builder.sessionArn) { "A non-null value must be provided for sessionArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ExportQAppSessionDataResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var csvFileLink: kotlin.String? = null

        public var expiresAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var sessionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ExportQAppSessionDataResponse = aws.sdk.kotlin.services.qapps.model.ExportQAppSessionDataResponse(this)

        /**
         * Supplies placeholders for any missing required field: empty strings for csvFileLink and
         * sessionArn, and epoch second 0 for expiresAt. An empty builder then still builds instead
         * of throwing IllegalArgumentException from requireNotNull.
         */
        internal fun correctErrors(): Builder {
            if (csvFileLink == null) csvFileLink = ""
            if (expiresAt == null) expiresAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (sessionArn == null) sessionArn = ""
            return this
        }
    }
}
