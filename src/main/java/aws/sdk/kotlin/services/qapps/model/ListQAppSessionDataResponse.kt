package aws.sdk.kotlin.services.qapps.model

/**
 * Immutable result of ListQAppSessionData. sessionArn and sessionId are required, so building with
 * either left null throws IllegalArgumentException from requireNotNull.
 */
public class ListQAppSessionDataResponse private constructor(builder: Builder) {
    /**
     * The token returned by a call to this API to indicate the next batch of results that can be paginated.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * A unique Amazon Resource Name (ARN) for the session.
     */
    public val sessionArn: kotlin.String = requireNotNull(builder.sessionArn) { "A non-null value must be provided for sessionArn" }
    /**
     * The response data associated with a `sessionId`.
     */
    public val sessionData: List<aws.sdk.kotlin.services.qapps.model.QAppSessionData>? = builder.sessionData
    /**
     * The unique identifier for the session.
     */
    public val sessionId: kotlin.String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }

    public companion object {
        /**
         * Runs the block on a fresh builder and builds, so the block must set sessionArn and
         * sessionId or construction fails.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ListQAppSessionDataResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQAppSessionDataResponse(")
        append("nextToken=${ nextToken },")
        append("sessionArn=${ sessionArn },")
        append("sessionData=${ sessionData },")
        append("sessionId=${ sessionId }")
        append(")")
    }

    override fun hashCode(): Int {
        // nextToken may be null; Kotlin's hashCode on a null receiver gives 0, so no null check is
        // needed here.
        var result = nextToken.hashCode()
        result = 31 * result + (sessionArn.hashCode())
        result = 31 * result + (sessionData?.hashCode() ?: 0)
        result = 31 * result + (sessionId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListQAppSessionDataResponse

        return nextToken == other.nextToken &&
            sessionArn == other.sessionArn &&
            sessionData == other.sessionData &&
            sessionId == other.sessionId
    }

    /**
     * Starts from this instance's values, so only fields set in the block change; required fields
     * are checked again on build.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListQAppSessionDataResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The token returned by a call to this API to indicate the next batch of results that can be paginated.
         */
        public var nextToken: kotlin.String? = null
        /**
         * A unique Amazon Resource Name (ARN) for the session.
         */
        public var sessionArn: kotlin.String? = null
        /**
         * The response data associated with a `sessionId`.
         */
        public var sessionData: List<aws.sdk.kotlin.services.qapps.model.QAppSessionData>? = null
        /**
         * The unique identifier for the session.
         */
        public var sessionId: kotlin.String? = null


        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qapps.model.ListQAppSessionDataResponse) : this() {
            this.nextToken = x.nextToken
            this.sessionArn = x.sessionArn
            // Assigns the same list reference, so the copy and the source share one list.
            this.sessionData = x.sessionData
            this.sessionId = x.sessionId
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ListQAppSessionDataResponse = aws.sdk.kotlin.services.qapps.model.ListQAppSessionDataResponse(this)

        /**
         * Puts empty strings in place of missing required values so that build() does not throw;
         * optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (sessionArn == null) sessionArn = ""
            if (sessionId == null) sessionId = ""
            return this
        }
    }
}
