/*
 * Reads a DocumentAttributeValue union from a JSON object, turning whichever of dateValue,
 * longValue, stringListValue or stringValue appears into the matching variant. It walks the
 * object's keys one at a time, and each recognized key overwrites the result, so if several appear
 * the last one wins. An unrecognized key yields SdkUnknown unless a later known key replaces it,
 * and an object with no usable key raises an error.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.DocumentAttributeValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDocumentAttributeValueDocument(deserializer: Deserializer): DocumentAttributeValue {
    // Holds the variant chosen so far; it stays null only if no member key was read.
    var value: DocumentAttributeValue? = null
    val DATEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("dateValue"))
    val LONGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("longValue"))
    val STRINGLISTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringListValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Declares the "__type" key as one to ignore, so it does not count as an unknown member.
        trait(IgnoreKey("__type"))
        field(DATEVALUE_DESCRIPTOR)
        field(LONGVALUE_DESCRIPTOR)
        field(STRINGLISTVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Reads dateValue as epoch seconds, the same encoding the serializer writes.
                DATEVALUE_DESCRIPTOR.index -> value = DocumentAttributeValue.DateValue(deserializeInstant(TimestampFormat.EPOCH_SECONDS))
                LONGVALUE_DESCRIPTOR.index -> value = DocumentAttributeValue.LongValue(deserializeLong())
                STRINGLISTVALUE_DESCRIPTOR.index -> value = DocumentAttributeValue.StringListValue(deserializer.deserializeList(STRINGLISTVALUE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element is rejected, so the resulting list never contains
                        // nulls.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'stringListValue'.")
                        col0.add(el0)
                    }
                    col0
                })
                STRINGVALUE_DESCRIPTOR.index -> value = DocumentAttributeValue.StringValue(deserializeString())
                // findNextFieldIndex returns null once the object has no more keys, which ends the
                // loop.
                null -> break@loop
                else -> {
                    // The unknown key's value is consumed so that the reader stays positioned at
                    // the next key.
                    skipValue()
                    value = DocumentAttributeValue.SdkUnknown
                }
            }
        }
    }
    // For example, an empty object {} leaves value null and fails here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: DocumentAttributeValue")
}
