/*
 * Turns an error response whose code names AccessDeniedException into that exception.
 * throwExportQAppSessionDataError is one caller: it creates this deserializer, passes the wrapped
 * call and the raw payload, and then records error metadata on the result and throws it. The
 * public class decides whether there is a body to read, and the private function below walks the
 * JSON object for its one known field.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds an AccessDeniedException from an HTTP error response. The message is read from the JSON body.
 */
class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // A null payload skips parsing, so the exception is built with message unset.
        payload?.let { deserializeAccessDeniedExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Only message is read; other keys are skipped.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If message appears more than once, the last value wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
