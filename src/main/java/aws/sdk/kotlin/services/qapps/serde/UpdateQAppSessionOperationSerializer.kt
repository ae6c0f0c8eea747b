/*
 * Builds the HTTP request for the session-update call. It is a POST to a fixed path, with the
 * instance id sent as a header and the session id and card values written as a JSON object body.
 * The serializer class sets the method, path and header first, then calls
 * serializeUpdateQAppSessionOperationBody, whose byte result becomes the request body. Each card
 * value is written through serializeCardValueDocument.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.UpdateQAppSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class UpdateQAppSessionOperationSerializer : HttpSerializer.NonStreaming<UpdateQAppSessionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateQAppSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/runtime.updateQAppSession"
        // instanceId travels in the "instance-id" header rather than the body, and when it is null
        // the header is left out entirely.
        input.instanceId?.let { builder.headers.append("instance-id", it) }
        val payload = serializeUpdateQAppSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder untouched, so the JSON type is
        // only a default.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateQAppSessionOperationBody(context: ExecutionContext, input: UpdateQAppSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the order of the field() calls below fixes
    // their indexes within OBJ_DESCRIPTOR.
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONID_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted rather than written as JSON null; for example, sessionId "s1"
        // with values null yields an object holding only "sessionId":"s1".
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                // Entries are written in list order, each one delegated to
                // serializeCardValueDocument, so the JSON array keeps the caller's ordering.
                for (entry in input.values) { serializeSdkSerializable(entry.asSdkSerializable(::serializeCardValueDocument)) }
            }
        }
    }
    return serializer.toByteArray()
}
