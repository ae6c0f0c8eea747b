// Replacement for the outside runtime's HTTP request builder that the service client's code imports.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.Headers

class HttpRequestBuilder {
    lateinit var method: HttpMethod
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder {
    val path: PathBuilder = PathBuilder()

    class PathBuilder {
        /** The path as sent, already percent-encoded. */
        var encoded: String = ""
    }
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

fun HttpRequestBuilder.headers(block: Headers.() -> Unit) {
    headers.apply(block)
}
