/*
 * Holds the input for listing a resource's tags, which is a single optional resource ARN. Values
 * are made through Builder, either via the companion invoke block or via copy. Copy loads the
 * current ARN into a fresh Builder, lets the block change it and builds a new instance. Build
 * performs no null checks, so an unset ARN stays null.
 */
package aws.sdk.kotlin.services.qapps.model

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ListTagsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceRequest(")
        append("resourceArn=${ resourceArn }")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the ARN's hash alone, or 0 when the ARN is null, which matches equals
        // because equals compares only that field.
        var result = resourceArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceRequest

        return resourceArn == other.resourceArn
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTagsForResourceRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the resource.
         */
        public var resourceArn: kotlin.String? = null


        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qapps.model.ListTagsForResourceRequest) : this() {
            this.resourceArn = x.resourceArn
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ListTagsForResourceRequest = aws.sdk.kotlin.services.qapps.model.ListTagsForResourceRequest(this)

        /**
         * No field is required, so there is nothing to fill in and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
