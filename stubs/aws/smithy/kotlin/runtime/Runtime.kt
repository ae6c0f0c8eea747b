// Replacement for the outside runtime that the service client's code imports: the builder DSL
// marker and the base of the service's exceptions.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

@DslMarker
annotation class SdkDsl

/**
 * Base of every exception a service raises. The error metadata is recorded by setAseErrorMetadata
 * once the error response has been read.
 */
open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
    var response: HttpResponse? = null
}
