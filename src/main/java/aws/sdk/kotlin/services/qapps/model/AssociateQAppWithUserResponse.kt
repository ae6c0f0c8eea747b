/*
 * A response with no members. Construction still goes through the companion invoke and an empty
 * Builder, like the other models in this package.
 */
package aws.sdk.kotlin.services.qapps.model

public class AssociateQAppWithUserResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qapps.model.AssociateQAppWithUserResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qapps.model.AssociateQAppWithUserResponse = aws.sdk.kotlin.services.qapps.model.AssociateQAppWithUserResponse(this)

        /**
         * No field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
