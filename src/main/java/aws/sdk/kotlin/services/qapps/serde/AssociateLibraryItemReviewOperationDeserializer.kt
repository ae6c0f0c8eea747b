/*
 * Turns the HTTP result of AssociateLibraryItemReview into its response model. A non-success
 * status goes to throwAssociateLibraryItemReviewError with the context, call and raw payload, and
 * any other status yields a response with nothing set.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.AssociateLibraryItemReviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AssociateLibraryItemReviewOperationDeserializer : HttpDeserializer.NonStreaming<AssociateLibraryItemReviewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateLibraryItemReviewResponse {
        val response = call.response
        // Only the status decides the path; the payload is not inspected here, whether empty or
        // null.
        if (!response.status.isSuccess()) {
            throwAssociateLibraryItemReviewError(context, call, payload)
        }
        // The success body is never read; the response has no fields.
        val builder = AssociateLibraryItemReviewResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
