/*
 * Writes a SubmissionMutation as a two-key JSON object through the runtime Serializer. The
 * descriptors give the JSON names, objDescriptor groups them, and serializeStruct emits the fields
 * called inside its block.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.SubmissionMutation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one SubmissionMutation as a JSON object. Both members are always written; mutationType as
 * its value string.
 */
internal fun serializeSubmissionMutationDocument(serializer: Serializer, input: SubmissionMutation) {
    val MUTATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mutationType"))
    val SUBMISSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("submissionId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(MUTATIONTYPE_DESCRIPTOR)
        field(SUBMISSIONID_DESCRIPTOR)
    }

    // Neither field call has a null guard or condition, so both keys appear in every object this
    // writes.
    serializer.serializeStruct(objDescriptor) {
        field(MUTATIONTYPE_DESCRIPTOR, input.mutationType.value)
        field(SUBMISSIONID_DESCRIPTOR, input.submissionId)
    }
}
