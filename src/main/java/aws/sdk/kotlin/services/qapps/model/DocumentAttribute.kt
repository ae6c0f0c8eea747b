/*
 * Names a document attribute and holds its value as an optional DocumentAttributeValue union. Only
 * name is required when the object is built.
 */
package aws.sdk.kotlin.services.qapps.model

public class DocumentAttribute private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public val value: aws.sdk.kotlin.services.qapps.model.DocumentAttributeValue? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.DocumentAttribute = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        public var value: aws.sdk.kotlin.services.qapps.model.DocumentAttributeValue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.DocumentAttribute = aws.sdk.kotlin.services.qapps.model.DocumentAttribute(this)

        /**
         * Fills a missing name with an empty string. value may stay null, which is a different
         * state from a value set to the SdkUnknown object.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
