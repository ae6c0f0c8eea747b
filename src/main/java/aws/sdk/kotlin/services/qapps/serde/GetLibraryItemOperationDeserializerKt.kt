/*
 * Turns a GetLibraryItem HTTP response into either a thrown QAppsException or a filled response
 * builder. throwGetLibraryItemError parses the error code and message, picks the matching
 * exception deserializer, attaches error metadata and throws. That exception deserializer reads
 * its message from the same payload through a rewrapped copy of the call.
 * deserializeGetLibraryItemOperationBody instead fills a GetLibraryItemResponse.Builder in place
 * from the success JSON, using one descriptor per key and leaving the properties of absent keys
 * unset. The builder belongs to the caller, who decides when to build it.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.Category
import aws.sdk.kotlin.services.qapps.model.GetLibraryItemResponse
import aws.sdk.kotlin.services.qapps.model.QAppsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Never returns, as the return type Nothing shows. Every path ends in a throw.
 */
internal fun throwGetLibraryItemError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the already read payload lets the error deserializers read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers and the parse-failure path use this copy, which leaves the
    // original call untouched.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error itself cannot be parsed, a generic QAppsException wraps the parse failure.
    val errorDetails = try {
        // Reads the error code and message from the response headers together with the body bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: kotlin.Exception) {
        // The original exception stays attached as the cause, so the underlying parse error is not
        // lost.
        val e = QAppsException("Failed to parse response as 'restJson1' error", ex)
        // No error details exist at this point, so only response data goes into the metadata.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Any unrecognised error code becomes a plain QAppsException that carries the parsed message.
    val ex: QAppsException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QAppsException(errorDetails.message)
    }
    // This runs after the when, so every branch, including the fallback, gets the same response
    // metadata and parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body, the same keys as a LibraryItemMember. Unknown keys are skipped.
 */
internal fun deserializeGetLibraryItemOperationBody(builder: GetLibraryItemResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its kind, and the loop below matches a key by its
    // descriptor's index.
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    // appVersion, ratingCount and userCount are Integer kinds, read with deserializeInt.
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
    // Only keys registered here can produce a descriptor index; any other key reaches the else
    // branch.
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
    // Keys are handled in whatever order they arrive, and if a key repeats, the later value
    // overwrites the builder property.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeInt()
                CATEGORIES_DESCRIPTOR.index -> builder.categories =
                    deserializer.deserializeList(CATEGORIES_DESCRIPTOR) {
                        // A new list is made for each categories key, so an empty JSON array
                        // yields an empty list, not null.
                        val col0 = ArrayList<Category>()
                        while (hasNextElement()) {
                            // a null element in the list is rejected
                            if (!nextHasValue()) {
                                // Throwing here abandons the whole body, and any categories read
                                // so far are dropped with the list.
                                throw DeserializationException("Invalid server response, missing required field from 'categories'.")
                            }
                            // Each element is read through the outer deserializer, so the element
                            // reader advances the same token stream.
                            val el0 = deserializeCategoryDocument(deserializer)
                            col0.add(el0)
                        }
                        // The lambda's last value is what deserializeList returns and what
                        // builder.categories receives.
                        col0
                    }
                // Both timestamps are read as ISO 8601 values.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                // Both boolean flags stay null when their keys are absent, because no false
                // default is set here.
                ISRATEDBYUSER_DESCRIPTOR.index -> builder.isRatedByUser = deserializeBoolean()
                ISVERIFIED_DESCRIPTOR.index -> builder.isVerified = deserializeBoolean()
                LIBRARYITEMID_DESCRIPTOR.index -> builder.libraryItemId = deserializeString()
                RATINGCOUNT_DESCRIPTOR.index -> builder.ratingCount = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                USERCOUNT_DESCRIPTOR.index -> builder.userCount = deserializeInt()
                // At the end of the object the loop stops, and the builder keeps whatever was set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
