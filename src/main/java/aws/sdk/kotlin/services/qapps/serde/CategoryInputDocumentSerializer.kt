/*
 * Writes a CategoryInput as a JSON object with color, id and title keys, using descriptors built
 * afresh on each call.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.CategoryInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCategoryInputDocument(serializer: Serializer, input: CategoryInput) {
    val COLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("color"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(COLOR_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        field(ID_DESCRIPTOR, input.id)
        field(TITLE_DESCRIPTOR, input.title)
        // id and title are passed on every call, while color is written only when non-null, so an
        // input without a color produces no color key.
        input.color?.let { field(COLOR_DESCRIPTOR, it) }
    }
}
