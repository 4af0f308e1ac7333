package aws.sdk.kotlin.services.pcaconnectorscep.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the connectors that a ListConnectors call returns
 */
public class ListConnectorsResponse private constructor(builder: Builder) {

    /**
     * The connectors on this page.
     */
    public val connectors: kotlin.collections.List<aws.sdk.kotlin.services.pcaconnectorscep.model.ConnectorSummary>? = builder.connectors

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pcaconnectorscep.model.ListConnectorsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The connectors on this page.
         */
        public var connectors: kotlin.collections.List<aws.sdk.kotlin.services.pcaconnectorscep.model.ConnectorSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcaconnectorscep.model.ListConnectorsResponse = ListConnectorsResponse(this)
    }
}
