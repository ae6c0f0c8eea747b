/*
 * Writes a DocumentAttributeValue union as a JSON object with a single key, chosen by the runtime
 * variant of the input. String and long variants become scalar fields, and the list variant
 * becomes a JSON array of strings. The date variant is written in epoch seconds, matching what the
 * deserializer reads. SdkUnknown has no data to write back, so it throws a SerializationException.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.DocumentAttributeValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeDocumentAttributeValueDocument(serializer: Serializer, input: DocumentAttributeValue) {
    val DATEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("dateValue"))
    val LONGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("longValue"))
    val STRINGLISTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringListValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    // The descriptor lists all four members, but only the member that matches the input's variant
    // is emitted inside serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATEVALUE_DESCRIPTOR)
        field(LONGVALUE_DESCRIPTOR)
        field(STRINGLISTVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is DocumentAttributeValue.StringValue -> field(STRINGVALUE_DESCRIPTOR, input.value)
            is DocumentAttributeValue.StringListValue -> listField(STRINGLISTVALUE_DESCRIPTOR) {
                // Elements are written in list order, so an empty list produces an empty JSON
                // array.
                input.value.forEach { el0 ->
                    serializeString(el0)
                }
            }
            is DocumentAttributeValue.LongValue -> field(LONGVALUE_DESCRIPTOR, input.value)
            is DocumentAttributeValue.DateValue -> field(DATEVALUE_DESCRIPTOR, input.value, TimestampFormat.EPOCH_SECONDS)
            is DocumentAttributeValue.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
