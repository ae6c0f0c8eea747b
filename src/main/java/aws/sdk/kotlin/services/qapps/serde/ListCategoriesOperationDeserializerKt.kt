/*
 * Holds the error mapping and body parsing for the ListCategories operation. On a failed call, the
 * error code is read from the headers and payload, a modeled exception is picked by that code,
 * error metadata is attached, and the exception is thrown. On success, the top-level JSON object
 * is parsed, with categories as its only recognized field.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.Category
import aws.sdk.kotlin.services.qapps.model.ListCategoriesResponse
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

internal fun throwListCategoriesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes. The call is therefore copied with a response
    // that carries those bytes, so each exception deserializer and the metadata step can read the
    // body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic QAppsException wraps the cause. It gets
    // metadata from the response only, since no parsed details exist.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = QAppsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // map the error code to its modeled exception, falling back to the generic service exception
    val e = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QAppsException(errorDetails.message)
    }
    // Modeled and fallback exceptions alike get metadata from the wrapped response and the parsed
    // details before they are thrown. A code not listed above, or a missing code, yields a plain
    // QAppsException that carries the parsed message.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Creates its own JsonDeserializer over the raw payload, expecting an object at the top level.
 * Top-level fields other than categories are skipped, and a missing categories field leaves the
 * builder's value unset.
 */
internal fun deserializeListCategoriesOperationBody(builder: ListCategoriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("categories"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATEGORIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CATEGORIES_DESCRIPTOR.index -> builder.categories =
                    deserializer.deserializeList(CATEGORIES_DESCRIPTOR) {
                        val col0 = ArrayList<Category>()
                        while (hasNextElement()) {
                            // a null element in the list is rejected
                            if (!nextHasValue()) {
                                // A single null element fails parsing of the entire response.
                                throw DeserializationException("Invalid server response, missing required field from 'categories'.")
                            }
                            val el0 = deserializeCategoryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // The loop ends when findNextFieldIndex returns null at the close of the top-level
                // object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
