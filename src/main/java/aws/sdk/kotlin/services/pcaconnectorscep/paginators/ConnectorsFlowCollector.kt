/*
 * Flattens emitted list-connectors pages into their connector summaries, forwarding each one to
 * the wrapped collector in page order.
 */
package aws.sdk.kotlin.services.pcaconnectorscep.paginators

import aws.sdk.kotlin.services.pcaconnectorscep.model.ConnectorSummary
import aws.sdk.kotlin.services.pcaconnectorscep.model.ListConnectorsResponse
import kotlinx.coroutines.flow.FlowCollector

class ConnectorsFlowCollector<T>(private val collector: FlowCollector<ConnectorSummary>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListConnectorsResponse
        // A page without a connector list adds nothing, and the flow continues with the next page.
        if (response.connectors == null) {
            return
        }
        for (connector in response.connectors) {
            collector.emit(connector)
        }
    }
}
