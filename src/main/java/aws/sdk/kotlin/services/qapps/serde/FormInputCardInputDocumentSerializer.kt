/*
 * Writes a FormInputCardInput as a JSON object, using the same five serial names the deserializer
 * matches. The title, id and type fields are written every time. The metadata and computeMode
 * fields are written only when they are non-null. Enums are written as their value string.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.FormInputCardInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFormInputCardInputDocument(serializer: Serializer, input: FormInputCardInput) {
    val COMPUTEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("computeMode"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEMODE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TITLE_DESCRIPTOR, input.title)
        field(ID_DESCRIPTOR, input.id)
        // The type field is read with no null check. Its value string is what CardType.fromValue
        // parses back when the object is read.
        field(TYPE_DESCRIPTOR, input.type.value)
        // Metadata is written by the nested metadata serializer. When it is null, the "metadata"
        // key is left out entirely rather than written as null.
        input.metadata?.let { field(METADATA_DESCRIPTOR, it, ::serializeFormInputCardMetadataDocument) }
        input.computeMode?.let { field(COMPUTEMODE_DESCRIPTOR, it.value) }
    }
}
