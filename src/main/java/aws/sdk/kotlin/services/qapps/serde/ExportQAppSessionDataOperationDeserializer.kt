/*
 * Builds an ExportQAppSessionDataResponse from an HTTP call. A non-success status is passed to
 * throwExportQAppSessionDataError; otherwise the body, if one exists, fills a builder that is then
 * finalized.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.ExportQAppSessionDataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExportQAppSessionDataOperationDeserializer : HttpDeserializer.NonStreaming<ExportQAppSessionDataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportQAppSessionDataResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwExportQAppSessionDataError(context, call, payload)
        }

        val builder = ExportQAppSessionDataResponse.Builder()

        // A null payload leaves the builder with no members read from the body.
        if (payload != null) deserializeExportQAppSessionDataOperationBody(builder, payload)

        // Runs after the body is read and before build, so it acts on the populated builder.
        builder.correctErrors()

        return builder.build()
    }
}
