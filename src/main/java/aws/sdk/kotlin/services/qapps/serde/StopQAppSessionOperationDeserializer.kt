/*
 * Reads the HTTP result of stopping a Q App session. A failing status becomes a thrown error;
 * otherwise an empty response is built without reading the payload.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.StopQAppSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopQAppSessionOperationDeserializer : HttpDeserializer.NonStreaming<StopQAppSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopQAppSessionResponse {
        val builder = StopQAppSessionResponse.Builder()
        // throwStopQAppSessionError never returns, so builder.build is reached only on a success
        // status.
        if (!call.response.status.isSuccess()) throwStopQAppSessionError(context, call, payload)
        builder.correctErrors()
        return builder.build()
    }
}
