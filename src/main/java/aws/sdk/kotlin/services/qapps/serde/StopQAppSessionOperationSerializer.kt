/*
 * Builds the HTTP request that stops a Q App session. It is a POST to a fixed path with an
 * optional instance-id header and a JSON body from serializeStopQAppSessionOperationBody.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.StopQAppSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopQAppSessionOperationSerializer : HttpSerializer.NonStreaming<StopQAppSessionRequest> {
    override fun serialize(context: ExecutionContext, input: StopQAppSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is constant, and no request member is placed in it.
        builder.url.path.encoded = "/runtime.deleteMiniAppRun"

        
        input.instanceId?.let { builder.headers.append("instance-id", it) }
        
        val payload = serializeStopQAppSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // setMissing keeps any Content-Type already set on the builder, and no Content-Type is
        // added when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
