// Replacement for the outside runtime's operation context that the service client's code imports.
package aws.smithy.kotlin.runtime.operation

/**
 * Handed through every serializer and deserializer; none of them reads from it.
 */
class ExecutionContext
