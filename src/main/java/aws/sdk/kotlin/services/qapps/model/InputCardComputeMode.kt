/*
 * Maps the strings "append" and "replace" to the Append and Replace objects. Any other string is
 * kept in SdkUnknown, whose value returns that same string unchanged.
 */
package aws.sdk.kotlin.services.qapps.model

public sealed class InputCardComputeMode {
    public abstract val value: kotlin.String

    public object Append : aws.sdk.kotlin.services.qapps.model.InputCardComputeMode() {
        override val value: kotlin.String = "append"

        override fun toString(): kotlin.String = "Append"
    }

    public object Replace : aws.sdk.kotlin.services.qapps.model.InputCardComputeMode() {
        override val value: kotlin.String = "replace"

        override fun toString(): kotlin.String = "Replace"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.qapps.model.InputCardComputeMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only an exact match counts: fromValue("replace") is Replace, but fromValue("REPLACE")
         * becomes SdkUnknown("REPLACE").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.qapps.model.InputCardComputeMode = when (value) {
                "append" -> Append
                "replace" -> Replace
                else -> SdkUnknown(value)
            }

        public fun values(): List<aws.sdk.kotlin.services.qapps.model.InputCardComputeMode> = values

        /**
         * Lazy, so it is built on the first call to values(); it holds just Append and Replace.
         */
        private val values: List<aws.sdk.kotlin.services.qapps.model.InputCardComputeMode> by lazy {
            listOf(
                Append,
                Replace,
            )
        }
    }
}
