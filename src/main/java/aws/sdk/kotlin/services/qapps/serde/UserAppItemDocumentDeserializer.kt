/*
 * Reads one JSON object into a UserAppItem by matching its keys against eight field descriptors
 * and assigning each match to the matching builder property. Keys with no descriptor are skipped,
 * so extra fields in the payload do not stop parsing. Once the object is consumed, the builder
 * goes through correctErrors and then build to produce the result.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.UserAppItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeUserAppItemDocument(deserializer: Deserializer): UserAppItem {
    val builder = UserAppItem.Builder()
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val CANEDIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("canEdit"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ISVERIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isVerified"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    // The order of these field() calls sets each descriptor's index, which the when branches below
    // compare against findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR); field(APPID_DESCRIPTOR); field(CANEDIT_DESCRIPTOR); field(CREATEDAT_DESCRIPTOR); field(DESCRIPTION_DESCRIPTOR); field(ISVERIFIED_DESCRIPTOR); field(STATUS_DESCRIPTOR); field(TITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null once the object ends, which breaks the loop. A key
            // matching no descriptor falls to else, and its whole value is skipped.
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                CANEDIT_DESCRIPTOR.index -> builder.canEdit = deserializeBoolean()
                // createdAt is read as ISO 8601 text, not as a numeric epoch value, so a number in
                // this field would not match the expected format.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ISVERIFIED_DESCRIPTOR.index -> builder.isVerified = deserializeBoolean()
                // status is stored as a raw string with no mapping to a fixed set of values.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
