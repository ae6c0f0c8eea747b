/*
 * Carries the inputs of a document import: the file name, its contents as a String in
 * fileContentsBase64, a DocumentScope, and the app, card, instance and session ids. Every field is
 * nullable, and build checks none of them.
 */
package aws.sdk.kotlin.services.qapps.model

public class ImportDocumentRequest private constructor(builder: Builder) {
    public val appId: kotlin.String? = builder.appId

    public val cardId: kotlin.String? = builder.cardId

    /**
     * Stored exactly as the caller sets it; nothing in this class encodes or checks the text.
     */
    public val fileContentsBase64: kotlin.String? = builder.fileContentsBase64

    public val fileName: kotlin.String? = builder.fileName

    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * Any DocumentScope may go here, including an SdkUnknown that carries an unrecognized string.
     */
    public val scope: aws.sdk.kotlin.services.qapps.model.DocumentScope? = builder.scope

    public val sessionId: kotlin.String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.ImportDocumentRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appId: kotlin.String? = null

        public var cardId: kotlin.String? = null

        public var fileContentsBase64: kotlin.String? = null

        public var fileName: kotlin.String? = null

        public var instanceId: kotlin.String? = null

        public var scope: aws.sdk.kotlin.services.qapps.model.DocumentScope? = null

        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.ImportDocumentRequest = aws.sdk.kotlin.services.qapps.model.ImportDocumentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
