/*
 * Reads a JSON object into a FormInputCardInput. Each field is given a descriptor, incoming keys
 * are matched to those descriptors, and a builder is filled as each field arrives. The two enum
 * fields arrive as strings and are converted with fromValue. The nested metadata object is passed
 * to the metadata deserializer. Keys that are not recognised are skipped, and the builder is built
 * once the object has no fields left.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.CardType
import aws.sdk.kotlin.services.qapps.model.FormInputCardInput
import aws.sdk.kotlin.services.qapps.model.InputCardComputeMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFormInputCardInputDocument(deserializer: Deserializer): FormInputCardInput {
    val builder = FormInputCardInput.Builder()
    val COMPUTEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("computeMode"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Registering the five descriptors here is what lets findNextFieldIndex map a key such as
    // "title" back to TITLE_DESCRIPTOR.index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEMODE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields and ends the loop. Any key outside
            // the five descriptors goes to skipValue, so an extra field is stepped over rather
            // than stopping the read.
            when (findNextFieldIndex()) {
                COMPUTEMODE_DESCRIPTOR.index -> builder.computeMode = deserializeString().let { InputCardComputeMode.fromValue(it) }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The same deserializer is handed to the nested function, which opens and reads
                // the inner metadata object itself.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeFormInputCardMetadataDocument(deserializer)
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { CardType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
