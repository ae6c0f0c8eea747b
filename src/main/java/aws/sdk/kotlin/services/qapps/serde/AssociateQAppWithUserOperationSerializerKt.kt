/*
 * Writes an AssociateQAppWithUserRequest body as JSON holding just appId and returns the encoded
 * bytes.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.AssociateQAppWithUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateQAppWithUserOperationBody(context: ExecutionContext, input: AssociateQAppWithUserRequest): ByteArray {
    val serializer = JsonSerializer()
    // Maps the property to the wire name "appId" as a string; the object descriptor lists it as
    // the struct's single field.
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null appId is left out, producing an empty JSON object rather than a null member.
        input.appId?.let { field(APPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
