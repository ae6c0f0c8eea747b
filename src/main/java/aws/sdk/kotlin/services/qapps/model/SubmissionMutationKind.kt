/*
 * Closed set of mutation kinds, each carrying its string in value, plus SdkUnknown for any other
 * string. fromValue maps a string to its object, and values lists the known kinds.
 */
package aws.sdk.kotlin.services.qapps.model

public sealed class SubmissionMutationKind {
    public abstract val value: kotlin.String

    public object Edit : aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind() {
        override val value: kotlin.String = "edit"

        override fun toString(): kotlin.String = "Edit"
    }

    public object Delete : aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind() {
        override val value: kotlin.String = "delete"

        override fun toString(): kotlin.String = "Delete"
    }

    public object Add : aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind() {
        override val value: kotlin.String = "add"

        override fun toString(): kotlin.String = "Add"
    }

    /**
     * Because this is a data class, two SdkUnknown values with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("add") gives Add, but fromValue("Add")
         * gives SdkUnknown("Add").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind = when (value) {
                "edit" -> Edit
                "delete" -> Delete
                "add" -> Add
                else -> SdkUnknown(value)
            }

        public fun values(): List<aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind> = values

        /**
         * The list is built once on first use. SdkUnknown is not listed, so values has exactly
         * three entries.
         */
        private val values: List<aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind> by lazy {
            listOf(
                Edit,
                Delete,
                Add,
            )
        }
    }
}
