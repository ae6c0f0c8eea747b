/*
 * Writes a CardValue as a JSON object whose keys come from the three field descriptors, handing
 * the nested submissionMutation to serializeSubmissionMutationDocument. The descriptors are
 * rebuilt on every call and registered in objDescriptor before serializeStruct writes any field.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.CardValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCardValueDocument(serializer: Serializer, input: CardValue) {
    val CARDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cardId"))
    val SUBMISSIONMUTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("submissionMutation"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CARDID_DESCRIPTOR)
        field(SUBMISSIONMUTATION_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        field(CARDID_DESCRIPTOR, input.cardId)
        field(VALUE_DESCRIPTOR, input.value)
        // The submissionMutation key is written only when the property is non-null, and after
        // cardId and value, so the output order differs from the order the descriptors were
        // registered in.
        input.submissionMutation?.let { field(SUBMISSIONMUTATION_DESCRIPTOR, it, ::serializeSubmissionMutationDocument) }
    }
}
