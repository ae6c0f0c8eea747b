/*
 * Writes a DocumentAttribute as a JSON object with a "name" string and, when present, a "value"
 * object. The content of "value" comes from serializeDocumentAttributeValueDocument.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.DocumentAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDocumentAttributeDocument(serializer: Serializer, input: DocumentAttribute) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    // Both fields are registered on the object descriptor that serializeStruct uses to frame the
    // object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // A null value is left out of the object entirely, not written as a JSON null.
        input.value?.let { field(VALUE_DESCRIPTOR, it, ::serializeDocumentAttributeValueDocument) }
    }
}
