/*
 * Reads a Category from a JSON object by matching each key against four descriptors and storing
 * the value on a builder, which is built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.Category
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCategoryDocument(deserializer: Deserializer): Category {
    val builder = Category.Builder()
    val APPCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("appCount"))
    val COLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("color"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(APPCOUNT_DESCRIPTOR)
        field(COLOR_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    // findNextFieldIndex gives the matching descriptor's index for each key and null once the
    // object ends, which is the loop's only exit; a key with no descriptor goes to skipValue, so
    // unknown fields are consumed and parsing moves on.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                APPCOUNT_DESCRIPTOR.index -> builder.appCount = deserializeInt()
                COLOR_DESCRIPTOR.index -> builder.color = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    // Runs after every field has been read and before build, so it sees the final builder state,
    // including when the JSON lacked some keys.
    builder.correctErrors()
    return builder.build()
}
