/*
 * Represents the card kinds as a closed set of singleton objects, plus SdkUnknown for strings
 * outside that set. Each object pairs a wire string in value with a short name from toString.
 * fromValue looks up the object for a wire string, and values lists the known kinds.
 */
package aws.sdk.kotlin.services.qapps.model

public sealed class CardType {
    public abstract val value: kotlin.String

    public object TextInput : aws.sdk.kotlin.services.qapps.model.CardType() {
        override val value: kotlin.String = "text-input"

        override fun toString(): kotlin.String = "TextInput"
    }

    public object QQuery : aws.sdk.kotlin.services.qapps.model.CardType() {
        override val value: kotlin.String = "q-query"

        override fun toString(): kotlin.String = "QQuery"
    }

    public object FileUpload : aws.sdk.kotlin.services.qapps.model.CardType() {
        override val value: kotlin.String = "file-upload"

        override fun toString(): kotlin.String = "FileUpload"
    }

    public object QPlugin : aws.sdk.kotlin.services.qapps.model.CardType() {
        override val value: kotlin.String = "q-plugin"

        override fun toString(): kotlin.String = "QPlugin"
    }

    public object FormInput : aws.sdk.kotlin.services.qapps.model.CardType() {
        override val value: kotlin.String = "form-input"

        override fun toString(): kotlin.String = "FormInput"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.qapps.model.CardType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. fromValue("q-plugin") returns QPlugin, while
         * fromValue("Q-Plugin") returns a new SdkUnknown("Q-Plugin") whose value keeps the
         * original text.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.qapps.model.CardType = when (value) {
                "text-input" -> TextInput
                "q-query" -> QQuery
                "file-upload" -> FileUpload
                "q-plugin" -> QPlugin
                "form-input" -> FormInput
                else -> SdkUnknown(value)
            }

        public fun values(): List<aws.sdk.kotlin.services.qapps.model.CardType> = values

        /**
         * Built once on first access and then reused. It holds the five named objects in
         * declaration order and never an SdkUnknown, matching the five strings fromValue
         * recognizes.
         */
        private val values: List<aws.sdk.kotlin.services.qapps.model.CardType> by lazy {
            listOf(
                TextInput,
                QQuery,
                FileUpload,
                QPlugin,
                FormInput,
            )
        }
    }
}
