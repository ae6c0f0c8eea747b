/*
 * Turns the HTTP result of the ListCategories call into a ListCategoriesResponse. A failed status
 * is sent to the error path. A successful body is parsed into a builder by the body deserializer,
 * and the builder is then finished.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.ListCategoriesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListCategoriesOperationDeserializer : HttpDeserializer.NonStreaming<ListCategoriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCategoriesResponse {
        // throwListCategoriesError returns Nothing, so the lines below run only when the status
        // counts as success.
        if (!call.response.status.isSuccess()) throwListCategoriesError(context, call, payload)

        val builder = ListCategoriesResponse.Builder()
        // A null payload leaves every field at the builder's default.
        if (payload != null) {
            deserializeListCategoriesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
