/*
 * Turns a StartQAppSessionRequest into a JSON request body. Field descriptors pair each JSON key
 * with its kind, and OBJ_DESCRIPTOR groups them. serializeStruct then walks the request and writes
 * only the members that are non-null, and the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.StartQAppSessionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartQAppSessionOperationBody(context: ExecutionContext, input: StartQAppSessionRequest): kotlin.ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.json.JsonSerializer()
    
    val APPID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("appId"))
            
    val APPVERSION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("appVersion"))
            
    val INITIALVALUES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("initialValues"))
            
    val SESSIONID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("sessionId"))
            
    val TAGS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("tags"))
            

    
    // OBJ_DESCRIPTOR lists all five fields. The key names and kinds come from the descriptors
    // above, so a renamed JSON key must be changed in its descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(INITIALVALUES_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        
    }

    // Members are written in the order of the calls below, and a null member writes no key at all.
    // For example, appId "a1" with appVersion 3 and every other member null gives
    // {"appId":"a1","appVersion":3}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.appId?.let { field(APPID_DESCRIPTOR, it) }
        
        input.appVersion?.let { field(APPVERSION_DESCRIPTOR, it) }
        
        // A non-null list is written as an array even when it is empty. Each element is handed to
        // serializeCardValueDocument, which writes that element's own value.
        if (input.initialValues != null) {
            listField(INITIALVALUES_DESCRIPTOR) {
                for (el0 in input.initialValues) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCardValueDocument))
                }
            }
        }
        
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
        
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Each map entry is written with its key and value as given, in the map's own
                // iteration order.
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    
    return serializer.toByteArray()
}
