package aws.sdk.kotlin.services.qapps.model

/**
 * A union: exactly one member is set. SdkUnknown stands for a member this client does not know.
 */
public sealed class DocumentAttributeValue {
    public data class DateValue(val value: aws.smithy.kotlin.runtime.time.Instant) : aws.sdk.kotlin.services.qapps.model.DocumentAttributeValue()

    public data class LongValue(val value: kotlin.Long) : aws.sdk.kotlin.services.qapps.model.DocumentAttributeValue()

    public data class StringListValue(val value: List<kotlin.String>) : aws.sdk.kotlin.services.qapps.model.DocumentAttributeValue()

    public data class StringValue(val value: kotlin.String) : aws.sdk.kotlin.services.qapps.model.DocumentAttributeValue()

    public object SdkUnknown : aws.sdk.kotlin.services.qapps.model.DocumentAttributeValue()
}
