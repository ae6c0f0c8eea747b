// Replacement for the outside runtime's timestamp types that the service client's code imports.
package aws.smithy.kotlin.runtime.time

/**
 * A point in time, wrapping java.time.Instant.
 */
class Instant(val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long, nanos: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanos.toLong()))
    }
}

enum class TimestampFormat { ISO_8601, EPOCH_SECONDS }
