package aws.sdk.kotlin.services.pcaconnectorscep.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You don't have permission to perform this operation
 */
public class AccessDeniedException private constructor(builder: Builder) : PcaConnectorScepException(builder.message) {

    @SdkDsl
    public class Builder {
        /**
         * The descriptive message for the exception.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcaconnectorscep.model.AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder = apply {
            if (message == null) message = ""
        }
    }
}
