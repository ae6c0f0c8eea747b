/*
 * Builds an InternalServerException from an error response. The retry delay comes from the
 * Retry-After header and the message comes from the JSON body.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        with(call.response) {
            val builder = InternalServerException.Builder()
            // The header value is parsed as whole seconds with toInt, and retryAfterSeconds stays
            // null when the header is absent.
            builder.retryAfterSeconds = headers["Retry-After"]?.toInt()

            // Without a payload the message stays unset, but correctErrors and build still run.
            if (payload != null) deserializeInternalServerExceptionError(builder, payload)
            builder.correctErrors()
            return builder.build()
        }
    }
}

/**
 * Only the message key is read. findNextFieldIndex yields null at the end of the object to stop
 * the loop, and keys it doesn't recognize are skipped.
 */
internal fun deserializeInternalServerExceptionError(builder: InternalServerException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
