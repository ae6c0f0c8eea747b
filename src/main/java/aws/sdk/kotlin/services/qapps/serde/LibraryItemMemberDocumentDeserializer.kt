/*
 * Reads one JSON object into a LibraryItemMember. The object's fields may arrive in any order, and
 * each is routed by its descriptor index to the matching builder property. The categories array
 * hands each of its elements to deserializeCategoryDocument on the same deserializer. Fields that
 * match no descriptor are skipped, and the builder is finished only after the closing brace.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.Category
import aws.sdk.kotlin.services.qapps.model.LibraryItemMember
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must sit at the start of this object's value. The same deserializer is passed
 * on to the category reads, so when the function returns, the stream has moved past the whole
 * object, nested list included.
 */
fun deserializeLibraryItemMemberDocument(deserializer: Deserializer): LibraryItemMember {
    val builder = LibraryItemMember.Builder()
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("appVersion"))
    val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("categories"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val ISRATEDBYUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isRatedByUser"))
    val ISVERIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isVerified"))
    val LIBRARYITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("libraryItemId"))
    val RATINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ratingCount"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val USERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("userCount"))
    // Registering each descriptor here gives it the index that findNextFieldIndex reports for that
    // JSON name. A descriptor left out of this block could never match a branch below. The
    // descriptors are locals, so every call builds them again.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(CATEGORIES_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(ISRATEDBYUSER_DESCRIPTOR)
        field(ISVERIFIED_DESCRIPTOR)
        field(LIBRARYITEMID_DESCRIPTOR)
        field(RATINGCOUNT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(USERCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The when expression branches on each field's index until the object closes. The null
            // branch ends the loop at the closing brace. Any index that matches no branch goes to
            // skipValue, which consumes and discards an unmodeled field.
            when(findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeInt()
                CATEGORIES_DESCRIPTOR.index -> builder.categories =
                    deserializer.deserializeList(CATEGORIES_DESCRIPTOR) {
                        val col0 = ArrayList<Category>()
                        while (hasNextElement()) {
                            // a null element in the list is rejected
                            if (!nextHasValue()) {
                                // For example, "categories": [{...}, null] passes the first
                                // element and then throws on the second. The whole item fails, not
                                // just that element.
                                throw DeserializationException("Invalid server response, missing required field from 'categories'.")
                            }
                            val el0 = deserializeCategoryDocument(deserializer)
                            col0.add(el0)
                        }
                        // An empty JSON array ends up here as an empty list, not null.
                        col0
                    }
                // Both createdAt and updatedAt are read as ISO 8601 text, not as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                // The JSON names isRatedByUser and isVerified map to the builder properties of
                // the same names.
                ISRATEDBYUSER_DESCRIPTOR.index -> builder.isRatedByUser = deserializeBoolean()
                ISVERIFIED_DESCRIPTOR.index -> builder.isVerified = deserializeBoolean()
                LIBRARYITEMID_DESCRIPTOR.index -> builder.libraryItemId = deserializeString()
                RATINGCOUNT_DESCRIPTOR.index -> builder.ratingCount = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                USERCOUNT_DESCRIPTOR.index -> builder.userCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A field missing from the JSON stays at the builder's default. correctErrors is applied to
    // the builder only after every field has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
