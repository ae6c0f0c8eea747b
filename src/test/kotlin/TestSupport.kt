/*
 * Helpers for the serde tests: one shared context, a read extension that wraps a status, an
 * optional body and headers into an HttpCall for a deserializer, a way to read back a built
 * request's body, and JSON round-trip helpers.
 */
package aws.sdk.kotlin.services.qapps

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The context holds no state, so one instance serves every call.
 */
val ctx = ExecutionContext()

/** Runs an HTTP response with this status, body and headers through the operation deserializer. */
fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String?, vararg headers: Pair<String, String>): T {
    // A null body gives a null payload and HttpBody.Empty. An empty string gives an empty payload
    // and, through fromBytes, also Empty.
    val bytes = body?.encodeToByteArray()
    val responseHeaders = Headers().apply { headers.forEach { (k, v) -> append(k, v) } }
    val response = HttpResponse(HttpStatusCode(status), responseHeaders, bytes?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
    return deserialize(ctx, HttpCall(response), bytes)
}

/**
 * Empty.readAll returns null, so calling this on a request with no body throws
 * NullPointerException.
 */
fun HttpRequestBuilder.bodyText(): String = body.readAll()!!.decodeToString()

fun <T> writeJson(value: T, serializeFn: (Serializer, T) -> Unit): String =
    JsonSerializer().also { serializeFn(it, value) }.toByteArray().decodeToString()

fun <T> readJson(json: String, deserializeFn: (Deserializer) -> T): T = deserializeFn(JsonDeserializer(json.encodeToByteArray()))
