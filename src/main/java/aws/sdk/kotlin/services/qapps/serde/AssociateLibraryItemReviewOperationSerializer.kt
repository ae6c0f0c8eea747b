/*
 * Builds the AssociateLibraryItemReview HTTP request: a POST to a fixed path, an optional
 * instance-id header and a JSON body from serializeAssociateLibraryItemReviewOperationBody.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.AssociateLibraryItemReviewRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateLibraryItemReviewOperationSerializer : HttpSerializer.NonStreaming<AssociateLibraryItemReviewRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateLibraryItemReviewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/catalog.associateItemRating"
        // A null instanceId sends no header at all rather than an empty one.
        input.instanceId?.let { builder.headers.append("instance-id", it) }
        val payload = serializeAssociateLibraryItemReviewOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and only when it has not already been
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
