package aws.sdk.kotlin.services.pcaconnectorscep.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request is malformed or contains an error such as an invalid parameter value or a missing required parameter
 */
public class BadRequestException private constructor(builder: Builder) : PcaConnectorScepException(builder.message) {

    @SdkDsl
    public class Builder {
        /**
         * The descriptive message for the exception.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcaconnectorscep.model.BadRequestException = BadRequestException(this)

        internal fun correctErrors(): Builder = apply {
            if (message == null) message = ""
        }
    }
}
