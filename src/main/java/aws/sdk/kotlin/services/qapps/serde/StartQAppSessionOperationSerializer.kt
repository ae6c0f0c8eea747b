/*
 * Builds the HTTP request for StartQAppSession. It is a POST to a fixed, already encoded path,
 * with an optional instance-id header and a JSON body from serializeStartQAppSessionOperationBody.
 * Content-Type is added only when the body is not empty.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.StartQAppSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartQAppSessionOperationSerializer : HttpSerializer.NonStreaming<StartQAppSessionRequest> {
    override fun serialize(context: ExecutionContext, input: StartQAppSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // method is lateinit on the builder, so it must be set before anything reads it.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/runtime.startQAppSession"
        // A null instanceId sends no instance-id header at all.
        input.instanceId?.let { builder.headers.append("instance-id", it) }
        val payload = serializeStartQAppSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
