/*
 * Describes a form-input card: id, title and type are required, while computeMode and metadata are
 * optional. type is a general CardType, so any card kind can be stored here, not only FormInput.
 */
package aws.sdk.kotlin.services.qapps.model

public class FormInputCardInput private constructor(builder: Builder) {
    public val computeMode: aws.sdk.kotlin.services.qapps.model.InputCardComputeMode? = builder.computeMode

    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public val metadata: aws.sdk.kotlin.services.qapps.model.FormInputCardMetadata? = builder.metadata

    public val title: kotlin.String = requireNotNull(builder.title) { "A non-null value must be provided for title" }

    /**
     * The builder starts with type null, so a caller who never assigns it gets an
     * IllegalArgumentException here.
     */
    public val type: aws.sdk.kotlin.services.qapps.model.CardType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.FormInputCardInput = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var computeMode: aws.sdk.kotlin.services.qapps.model.InputCardComputeMode? = null

        public var id: kotlin.String? = null

        public var metadata: aws.sdk.kotlin.services.qapps.model.FormInputCardMetadata? = null

        public var title: kotlin.String? = null

        public var type: aws.sdk.kotlin.services.qapps.model.CardType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.FormInputCardInput = aws.sdk.kotlin.services.qapps.model.FormInputCardInput(this)

        /**
         * Defaults id and title to empty strings and a missing type to CardType.SdkUnknown("no
         * value provided"), which prints as "SdkUnknown(no value provided)". computeMode and
         * metadata stay null.
         */
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (title == null) title = ""
            if (type == null) type = aws.sdk.kotlin.services.qapps.model.CardType.SdkUnknown("no value provided")
            return this
        }
    }
}
