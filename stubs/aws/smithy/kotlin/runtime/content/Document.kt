// Replacement for the outside runtime's free-form document type that the service client's code
// imports.
package aws.smithy.kotlin.runtime.content

/**
 * Any JSON value: null, a String, a Boolean, a Number, or a List or Map of such values.
 */
data class Document(val value: Any?)
