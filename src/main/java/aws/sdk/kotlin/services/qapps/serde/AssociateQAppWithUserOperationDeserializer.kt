/*
 * Reads the AssociateQAppWithUser response. Error statuses go to throwAssociateQAppWithUserError,
 * and successful ones yield a response built without reading the payload.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.AssociateQAppWithUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateQAppWithUserOperationDeserializer : HttpDeserializer.NonStreaming<AssociateQAppWithUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateQAppWithUserResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // That call returns Nothing, so the builder below runs only for success statuses.
            throwAssociateQAppWithUserError(context, call, payload)
        }
        // The payload is ignored on success; for example, a 200 with any body gives the same empty
        // response.
        val builder = AssociateQAppWithUserResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
