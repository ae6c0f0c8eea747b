/*
 * Reads the message field of a ContentTooLargeException error body from JSON into a builder the
 * caller supplies. Unlike the private readers beside the other exception deserializers, this
 * function is internal. The caller owns the builder, must pass a non-null payload, and must build
 * the exception itself.
 */
@file:JvmName("ContentTooLargeExceptionDeserializerKt")

package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.ContentTooLargeException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContentTooLargeExceptionError(builder: ContentTooLargeException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Keys other than message are skipped, and a repeated message key overwrites the earlier
    // value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
