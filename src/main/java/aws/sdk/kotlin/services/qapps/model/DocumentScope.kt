/*
 * Maps the two scope strings, "APPLICATION" and "SESSION", to singleton objects. Any other string
 * is kept in an SdkUnknown, whose toString shows the raw text.
 */
package aws.sdk.kotlin.services.qapps.model

public sealed class DocumentScope {
    public abstract val value: kotlin.String

    public object Application : aws.sdk.kotlin.services.qapps.model.DocumentScope() {
        override val value: kotlin.String = "APPLICATION"

        override fun toString(): kotlin.String = "Application"
    }

    public object Session : aws.sdk.kotlin.services.qapps.model.DocumentScope() {
        override val value: kotlin.String = "SESSION"

        override fun toString(): kotlin.String = "Session"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.qapps.model.DocumentScope() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: fromValue("session") does not match and yields
         * SdkUnknown("session"). Its value is "session" and its toString is "SdkUnknown(session)".
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.qapps.model.DocumentScope = when (value) {
                "APPLICATION" -> Application
                "SESSION" -> Session
                else -> SdkUnknown(value)
            }

        public fun values(): List<aws.sdk.kotlin.services.qapps.model.DocumentScope> = values

        /**
         * Computed lazily on first use, it lists only Application and Session and never an
         * SdkUnknown.
         */
        private val values: List<aws.sdk.kotlin.services.qapps.model.DocumentScope> by lazy {
            listOf(
                Application,
                Session,
            )
        }
    }
}
