/*
 * Holds one page of a ListQApps result as an immutable value: a required list of apps and an
 * optional token for the next page. Instances come only from Builder, either through the companion
 * invoke block or through copy, which seeds a Builder from an existing value, lets the block
 * change it and rebuilds.
 */
package aws.sdk.kotlin.services.qapps.model

public class ListQAppsResponse private constructor(builder: Builder) {
    /**
     * Information about an app.
     */
    public val apps: List<aws.sdk.kotlin.services.qapps.model.UserAppItem> = requireNotNull(builder.apps) { "A non-null value must be provided for apps" }
    /**
     * The token returned by the `ListQApps` API call.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * build throws IllegalArgumentException when apps is still null, so the block must set
         * apps before building; an empty list is accepted.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ListQAppsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQAppsResponse(")
        append("apps=${ apps },")
        append("nextToken=${ nextToken }")
        append(")")
    }

    override fun hashCode(): Int {
        var result = apps.hashCode()
        // nextToken may be null, and the nullable hashCode then yields 0, so a response with no
        // token hashes as 31 * apps.hashCode().
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListQAppsResponse

        return apps == other.apps &&
            nextToken == other.nextToken
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListQAppsResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Information about an app.
         */
        public var apps: List<aws.sdk.kotlin.services.qapps.model.UserAppItem>? = null
        /**
         * The token returned by the `ListQApps` API call.
         */
        public var nextToken: kotlin.String? = null


        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qapps.model.ListQAppsResponse) : this() {
            // Assigns the same list reference rather than a duplicate, so a copy shares apps with
            // its source unless the block replaces it.
            this.apps = x.apps
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ListQAppsResponse = aws.sdk.kotlin.services.qapps.model.ListQAppsResponse(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing apps list with an empty one, so a later build passes the non-null
            // check instead of throwing.
            if (apps == null) apps = emptyList()
            return this
        }
    }
}
