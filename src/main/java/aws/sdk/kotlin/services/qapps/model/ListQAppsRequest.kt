package aws.sdk.kotlin.services.qapps.model

/**
 * Every field is optional, so build never fails, and a request with all fields null can be
 * constructed.
 */
public class ListQAppsRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the Amazon Q instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId
    /**
     * The number of records to return in the response.
     */
    public val limit: kotlin.Int? = builder.limit
    /**
     * The token returned by the `ListQApps` API call.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ListQAppsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQAppsRequest(")
        append("instanceId=${ instanceId },")
        append("limit=${ limit },")
        append("nextToken=${ nextToken }")
        append(")")
    }

    override fun hashCode(): Int {
        // A null instanceId hashes to 0 through Kotlin's nullable hashCode.
        var result = instanceId.hashCode()
        // An Int hashes to its own value, so a null limit and a limit of 0 give the same hash;
        // equals still tells them apart.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListQAppsRequest

        return instanceId == other.instanceId &&
            limit == other.limit &&
            nextToken == other.nextToken
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListQAppsRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique identifier of the Amazon Q instance.
         */
        public var instanceId: kotlin.String? = null
        /**
         * The number of records to return in the response.
         */
        public var limit: kotlin.Int? = null
        /**
         * The token returned by the `ListQApps` API call.
         */
        public var nextToken: kotlin.String? = null


        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qapps.model.ListQAppsRequest) : this() {
            this.instanceId = x.instanceId
            this.limit = x.limit
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ListQAppsRequest = aws.sdk.kotlin.services.qapps.model.ListQAppsRequest(this)

        /**
         * No field is required, so there is nothing to fill in and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
