/*
 * Reads a FormInputCardMetadata object. Its one known field, schema, is taken as a free-form
 * document, and any other key is skipped.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.FormInputCardMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFormInputCardMetadataDocument(deserializer: Deserializer): FormInputCardMetadata {
    val builder = FormInputCardMetadata.Builder()
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("schema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEMA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The "schema" field is read as a document value, so any JSON shape placed under
                // it is kept as it is.
                SCHEMA_DESCRIPTOR.index -> builder.schema = deserializeDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
