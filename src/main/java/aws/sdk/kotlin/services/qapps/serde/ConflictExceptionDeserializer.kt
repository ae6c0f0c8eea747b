/*
 * Turns an HTTP error response into a ConflictException. The deserializer class creates a builder,
 * fills it from the JSON payload through the private helper when a payload exists, and then builds
 * it. The helper reads message, resourceId and resourceType and ignores any other key; the context
 * and call arguments are not consulted.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        // With a null payload the helper is skipped, and the exception is built from a builder
        // with no fields set.
        payload?.let { deserializeConflictExceptionError(builder, it) }
        // Called only after the payload, if any, has been applied, so it acts on the final field
        // values.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // Each recognized key overwrites its builder property, so a repeated key keeps its
            // last value; a null index ends the loop at the object's end, and any other key is
            // skipped rather than stopping the parse.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
