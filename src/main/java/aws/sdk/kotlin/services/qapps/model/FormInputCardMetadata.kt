/*
 * Wraps an optional free-form schema Document for a form-input card. The builder has that one
 * optional field and makes no checks.
 */
package aws.sdk.kotlin.services.qapps.model

public class FormInputCardMetadata private constructor(builder: Builder) {
    /**
     * Free-form JSON, written back unchanged.
     */
    public val schema: aws.smithy.kotlin.runtime.content.Document? = builder.schema

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.FormInputCardMetadata = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var schema: aws.smithy.kotlin.runtime.content.Document? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.FormInputCardMetadata = aws.sdk.kotlin.services.qapps.model.FormInputCardMetadata(this)

        /**
         * schema is optional, so there is nothing to default and the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
