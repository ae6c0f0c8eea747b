/*
 * Holds a request whose only field is an optional instance identifier, made through a builder. The
 * companion invoke runs a block on a fresh Builder and then builds, while copy fills a Builder
 * from an existing request so a block can change only some fields. Equality and hashing depend
 * only on instanceId.
 */
package aws.sdk.kotlin.services.qapps.model

import kotlin.PublishedApi

public class ListCategoriesRequest private constructor(builder: Builder) {
    /**
     * <p>The unique identifier of the Amazon Q Apps instance.</p>
     */
    public val instanceId: kotlin.String? = builder.instanceId

    override public fun toString(): kotlin.String = buildString {
        append("ListCategoriesRequest(")
        append("instanceId=$instanceId")
        append(")")
    }

    override public fun hashCode(): kotlin.Int {
        // A null instanceId hashes to 0, which keeps two requests without an instance equal in
        // both equals and hashCode.
        var result = instanceId?.hashCode() ?: 0
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCategoriesRequest

        if (instanceId != other.instanceId) return false

        return true
    }

    /**
     * The original request is left unchanged; with the default empty block the result is a new
     * request equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.qapps.model.ListCategoriesRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ListCategoriesRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * <p>The unique identifier of the Amazon Q Apps instance.</p>
         */
        public var instanceId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qapps.model.ListCategoriesRequest) : this() {
            this.instanceId = x.instanceId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ListCategoriesRequest = ListCategoriesRequest(this)

        /**
         * Nothing is filled in here, because instanceId is optional and the constructor checks no
         * field.
         */
        internal fun correctErrors() = apply {
        }
    }
}
