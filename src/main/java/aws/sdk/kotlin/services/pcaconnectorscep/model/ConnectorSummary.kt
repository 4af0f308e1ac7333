package aws.sdk.kotlin.services.pcaconnectorscep.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary information about a connector
 */
public class ConnectorSummary private constructor(builder: Builder) {

    /**
     * The Amazon Resource Name (ARN) of the connector.
     */
    public val arn: kotlin.String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pcaconnectorscep.model.ConnectorSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the connector.
         */
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcaconnectorscep.model.ConnectorSummary = ConnectorSummary(this)
    }
}
