/*
 * Turns an HTTP response for the GetLibraryItem operation into a GetLibraryItemResponse. A status
 * that is not a success is passed to throwGetLibraryItemError before any body parsing.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.GetLibraryItemResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetLibraryItemOperationDeserializer : HttpDeserializer.NonStreaming<GetLibraryItemResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLibraryItemResponse {
        if (!call.response.status.isSuccess()) throwGetLibraryItemError(context, call, payload)

        val builder = GetLibraryItemResponse.Builder()
        // With a null payload, the body step is skipped and the builder is still built.
        if (payload != null) {
            deserializeGetLibraryItemOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
