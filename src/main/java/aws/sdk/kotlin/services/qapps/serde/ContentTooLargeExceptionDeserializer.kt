/*
 * Builds a ContentTooLargeException for an HTTP error response, filling the builder through
 * deserializeContentTooLargeExceptionError only when a payload is present, then calling
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.ContentTooLargeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ContentTooLargeExceptionDeserializer : HttpDeserializer.NonStreaming<ContentTooLargeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ContentTooLargeException {
        val builder = ContentTooLargeException.Builder()
        payload?.let { deserializeContentTooLargeExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
