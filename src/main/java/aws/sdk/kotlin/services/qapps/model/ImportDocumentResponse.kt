/*
 * Returns the id of the imported file. The id may be null, because the model enforces nothing, and
 * the builder has only that one optional field.
 */
package aws.sdk.kotlin.services.qapps.model

public class ImportDocumentResponse private constructor(builder: Builder) {
    public val fileId: kotlin.String? = builder.fileId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ImportDocumentResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var fileId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ImportDocumentResponse = aws.sdk.kotlin.services.qapps.model.ImportDocumentResponse(this)

        /**
         * fileId is optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
