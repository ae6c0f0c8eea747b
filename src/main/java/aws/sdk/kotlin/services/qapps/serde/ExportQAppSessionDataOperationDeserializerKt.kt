/*
 * Handles both outcomes of an ExportQAppSessionData response. On failure,
 * throwExportQAppSessionDataError reads the error code and message and picks the matching
 * exception deserializer by code. That deserializer re-reads the body from a wrapped copy of the
 * call, and the function then stamps error metadata on the result and throws it. On success,
 * deserializeExportQAppSessionDataOperationBody fills csvFileLink, expiresAt and sessionArn on a
 * builder the caller owns.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.ExportQAppSessionDataResponse
import aws.sdk.kotlin.services.qapps.model.QAppsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Returns Nothing because every path ends in a throw, either of the parse failure or of the
 * resolved service exception.
 */
internal fun throwExportQAppSessionDataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the already read payload lets the error deserializers read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error itself cannot be parsed, a generic QAppsException wraps the parse failure.
    val errorDetails = try {
        // For example, a header value of qapps#ThrottlingException:extra is cut to
        // ThrottlingException, which then selects the ThrottlingExceptionDeserializer branch
        // below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: kotlin.Exception) {
        val e = QAppsException("Failed to parse response as 'restJson1' error", ex)
        // With no details passed, the error code, message and request id stay null; only the
        // response is recorded.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Matching is exact and case-sensitive on the trimmed code. A null code or an unlisted one
    // falls to the generic QAppsException, which carries the parsed message.
    val ex: QAppsException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QAppsException(errorDetails.message)
    }
    // Metadata comes from the parsed details, not from the specific deserializer. So errorMessage
    // and requestId (from X-Amzn-RequestId) are the same whichever branch ran.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body. Unknown keys are skipped, and an absent key leaves its property unset.
 */
internal fun deserializeExportQAppSessionDataOperationBody(builder: ExportQAppSessionDataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CSVFILELINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("csvFileLink"))
    val EXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expiresAt"))
    val SESSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionArn"))
    // Registration order gives the indexes csvFileLink 0, expiresAt 1 and sessionArn 2. Keys are
    // matched by name, so their order in the body does not matter.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CSVFILELINK_DESCRIPTOR)
        field(EXPIRESAT_DESCRIPTOR)
        field(SESSIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key seen twice overwrites the earlier value on the builder.
            when (findNextFieldIndex()) {
                CSVFILELINK_DESCRIPTOR.index -> builder.csvFileLink = deserializeString()
                // expiresAt is read as an ISO 8601 timestamp.
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.ISO_8601)
                SESSIONARN_DESCRIPTOR.index -> builder.sessionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
