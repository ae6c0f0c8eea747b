/*
 * Encodes an AssociateLibraryItemReviewRequest as a JSON object whose only member is
 * libraryItemId, and returns the bytes used as the request body.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.AssociateLibraryItemReviewRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateLibraryItemReviewOperationBody(context: ExecutionContext, input: AssociateLibraryItemReviewRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call and map the property to the wire name
    // "libraryItemId" as a string.
    val LIBRARYITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("libraryItemId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIBRARYITEMID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When libraryItemId is null the field is skipped, leaving an empty JSON object.
        input.libraryItemId?.let { field(LIBRARYITEMID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
