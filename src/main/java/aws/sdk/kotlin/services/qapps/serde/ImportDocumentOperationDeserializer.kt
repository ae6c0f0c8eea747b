/*
 * Turns the HTTP response of the ImportDocument call into either an ImportDocumentResponse or a
 * thrown QAppsException. The deserializer class checks the status first. A success status parses
 * the JSON body through deserializeImportDocumentOperationBody into a builder. A non-success
 * status goes to throwImportDocumentError, which reads the error code, picks a matching exception
 * deserializer and attaches service error metadata before throwing.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.ImportDocumentResponse
import aws.sdk.kotlin.services.qapps.model.QAppsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ImportDocumentOperationDeserializer : HttpDeserializer.NonStreaming<ImportDocumentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportDocumentResponse {
        // throwImportDocumentError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwImportDocumentError(context, call, payload)

        val builder = ImportDocumentResponse.Builder()
        // A null payload leaves fileId unset, but correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeImportDocumentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwImportDocumentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrap the response so that the already read payload can be deserialized again
    val wrappedResponse = call.response.withPayload(payload)

    // create a wrapped HttpCall so that deserializers read the wrapped response
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body can't be parsed, a generic QAppsException is thrown with the parse failure
    // as its cause and with no error details in its metadata.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = QAppsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code selects a dedicated deserializer, and each one reads the same payload from
    // the wrapped call. An unlisted code such as "FooException" falls back to a plain
    // QAppsException carrying the parsed message.
    val e: QAppsException = when (details.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ContentTooLargeException" -> ContentTooLargeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QAppsException(details.message)
    }

    // Metadata comes from the wrapped response and the parsed details, so callers can read the
    // status and error code whichever exception type was chosen.
    setAseErrorMetadata(e, wrappedResponse, details)
    throw e
}

/**
 * Reads only fileId from the JSON object. findNextFieldIndex returns null at the end of the
 * object, which ends the loop, and any other key is skipped so that extra fields in the response
 * don't fail parsing.
 */
internal fun deserializeImportDocumentOperationBody(builder: ImportDocumentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILEID_DESCRIPTOR.index -> builder.fileId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
