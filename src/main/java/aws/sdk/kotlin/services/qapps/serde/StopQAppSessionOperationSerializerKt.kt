/*
 * Writes the JSON body for stopping a Q App session, which holds only the sessionId.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.StopQAppSessionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStopQAppSessionOperationBody(context: ExecutionContext, input: StopQAppSessionRequest): kotlin.ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.json.JsonSerializer()
    
    val SESSIONID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("sessionId"))
            

    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONID_DESCRIPTOR)
        
    }

    // With sessionId "s1" the body is {"sessionId":"s1"}. A null sessionId writes no key, which
    // leaves an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}
