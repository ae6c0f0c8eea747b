/*
 * Turns the status strings of a library item into typed values: each known string maps to a fixed
 * singleton, and any other string is kept inside SdkUnknown, so a new value from the service is
 * carried through instead of failing the parse.
 */
package aws.sdk.kotlin.services.qapps.model

public sealed class LibraryItemStatus {
    public abstract val value: kotlin.String

    public object Disabled : aws.sdk.kotlin.services.qapps.model.LibraryItemStatus() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Published : aws.sdk.kotlin.services.qapps.model.LibraryItemStatus() {
        override val value: kotlin.String = "PUBLISHED"

        override fun toString(): kotlin.String = "Published"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.qapps.model.LibraryItemStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "published" becomes SdkUnknown("published"),
         * not Published.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.qapps.model.LibraryItemStatus = when (value) {
                "DISABLED" -> Disabled
                "PUBLISHED" -> Published
                else -> SdkUnknown(value)
            }

        /**
         * Holds just the two known singletons, never an SdkUnknown, and builds the list once on
         * first use.
         */
        public fun values(): List<aws.sdk.kotlin.services.qapps.model.LibraryItemStatus> = values

        private val values: List<aws.sdk.kotlin.services.qapps.model.LibraryItemStatus> by lazy {
            listOf(
                Disabled,
                Published,
            )
        }
    }
}
