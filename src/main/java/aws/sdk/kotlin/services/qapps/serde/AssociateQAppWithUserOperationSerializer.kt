/*
 * Produces the AssociateQAppWithUser request: a POST with instanceId sent as a header and appId
 * sent in a JSON body from serializeAssociateQAppWithUserOperationBody.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.AssociateQAppWithUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateQAppWithUserOperationSerializer : HttpSerializer.NonStreaming<AssociateQAppWithUserRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateQAppWithUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/apps.install"
        // The header is appended only when instanceId is non-null.
        input.instanceId?.let { builder.headers.append("instance-id", it) }
        val payload = serializeAssociateQAppWithUserOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // A JSON Content-Type is set only if the body is not Empty, and an existing Content-Type
        // header is left untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
