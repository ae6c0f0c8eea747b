/*
 * Turns an error response into a ValidationException: a present body is parsed into the builder,
 * then the builder is finished and built.
 */
package aws.sdk.kotlin.services.qapps.serde

import aws.sdk.kotlin.services.qapps.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidationExceptionDeserializer() : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // With a null payload no parsing happens, so no fields are set from the response.
        if (payload != null) deserializeValidationExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
