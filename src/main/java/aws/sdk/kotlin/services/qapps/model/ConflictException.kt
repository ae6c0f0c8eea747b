/*
 * A conflict error carrying the id and type of the resource involved, along with the optional
 * message handed to QAppsException. The private constructor rejects a builder that is missing
 * resourceId or resourceType.
 */
package aws.sdk.kotlin.services.qapps.model

public class ConflictException private constructor(builder: Builder) : QAppsException(builder.message) {
    public val resourceId: kotlin.String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }

    public val resourceType: kotlin.String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ConflictException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var resourceId: kotlin.String? = null

        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ConflictException = aws.sdk.kotlin.services.qapps.model.ConflictException(this)

        /**
         * Sets a null resourceId and resourceType to empty strings so the exception can still be
         * built when they are absent. For example, a builder with only message set gives
         * resourceId "" and resourceType "".
         */
        internal fun correctErrors(): Builder {
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ""
            return this
        }
    }
}
