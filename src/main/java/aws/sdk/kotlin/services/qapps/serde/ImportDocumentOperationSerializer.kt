/*
 * Builds the HTTP request for ImportDocument as a POST to a fixed path, with the instance id as a
 * header and the other request fields as a JSON body. The serializer class sets the method, path
 * and headers, then passes body encoding to serializeImportDocumentOperationBody and wraps the
 * returned bytes.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.ImportDocumentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ImportDocumentOperationSerializer : HttpSerializer.NonStreaming<ImportDocumentRequest> {
    override fun serialize(context: ExecutionContext, input: ImportDocumentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/apps.importDocument"
        }
        builder.headers {
            // instance-id is sent only as a header, never in the JSON body, and a null instanceId
            // leaves the header out.
            input.instanceId?.let { append("instance-id", it) }
        }
        val payload = serializeImportDocumentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type that is already present untouched and adds
        // application/json only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Each descriptor maps a request property to its JSON key, and the descriptors are built again on
 * every call.
 */
internal fun serializeImportDocumentOperationBody(context: ExecutionContext, input: ImportDocumentRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val CARDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cardId"))
    val FILECONTENTSBASE64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileContentsBase64"))
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(CARDID_DESCRIPTOR)
        field(FILECONTENTSBASE64_DESCRIPTOR)
        field(FILENAME_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON object rather than written as null, so a
        // request with only appId set yields a one-key object.
        input.appId?.let { field(APPID_DESCRIPTOR, it) }
        input.cardId?.let { field(CARDID_DESCRIPTOR, it) }
        input.fileContentsBase64?.let { field(FILECONTENTSBASE64_DESCRIPTOR, it) }
        input.fileName?.let { field(FILENAME_DESCRIPTOR, it) }
        // scope is an enum, so the string from its value property is written rather than the
        // Kotlin enum name.
        input.scope?.let { field(SCOPE_DESCRIPTOR, it.value) }
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
