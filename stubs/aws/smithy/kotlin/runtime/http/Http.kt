// Replacement for the outside runtime's HTTP types that the service client's code imports.
package aws.smithy.kotlin.runtime.http

/**
 * Only POST is defined in this stub. The runtime's HttpMethod also has GET, PUT, DELETE and the
 * other verbs.
 */
enum class HttpMethod { POST }

sealed class HttpBody {
    open fun readAll(): ByteArray? = null

    object Empty : HttpBody()

    class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names are matched case-insensitively; a name may hold several values.
 */
class Headers {
    private val entries = java.util.TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = entries[name]?.firstOrNull()

    fun append(name: String, value: String) {
        entries.getOrPut(name) { mutableListOf() }.add(value)
    }

    fun setMissing(name: String, value: String) {
        if (name !in entries) append(name, value)
    }

    override fun toString(): String = entries.toString()
}

class HttpResponse(val status: HttpStatusCode, val headers: Headers = Headers(), val body: HttpBody = HttpBody.Empty)

data class HttpCall(val response: HttpResponse)
