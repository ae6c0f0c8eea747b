package aws.sdk.kotlin.services.qapps.model

/**
 * Base of every error this service client throws.
 */
public open class QAppsException : aws.smithy.kotlin.runtime.ServiceException {
    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
