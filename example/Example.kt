// The library's short example: each job of the project's code run on a small input, its result printed.
package aws.sdk.kotlin.services.pcaconnectorscep.example

import aws.sdk.kotlin.services.pcaconnectorscep.model.ChallengeMetadataSummary
import aws.sdk.kotlin.services.pcaconnectorscep.model.ConflictException
import aws.sdk.kotlin.services.pcaconnectorscep.model.ConnectorSummary
import aws.sdk.kotlin.services.pcaconnectorscep.model.ListConnectorsResponse
import aws.sdk.kotlin.services.pcaconnectorscep.paginators.ConnectorsFlowCollector
import aws.sdk.kotlin.services.pcaconnectorscep.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.pcaconnectorscep.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.pcaconnectorscep.serde.deserializeChallengeDocument
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking

/**
 * runBlocking gives main a coroutine scope, which step 3 needs because collecting a flow suspends.
 */
fun main() = runBlocking {
    val summary = ChallengeMetadataSummary {
        arn = "arn:example:challenge/c1"
        connectorArn = "arn:example:connector/k1"
        createdAt = Instant.fromEpochSeconds(1700000000)
    }
    // 1700003600 is 1700000000 plus 3600, one hour after createdAt, while the original never sets
    // updatedAt, so the equality printed next compares a set updatedAt with an unset one.
    val updated = summary.copy { updatedAt = Instant.fromEpochSeconds(1700003600) }
    println("1. summary: $summary")
    println("   copy with updatedAt: $updated (equals original: ${updated == summary})")

    val conflict = ConflictException {
        message = "The connector is in use"
        resourceId = "k1"
        resourceType = "Connector"
    }
    // The error type is read from the exception's metadata attributes; in the stub, Attributes is
    // a plain map, so a key that was never set gives null.
    println("2. $conflict, error type ${conflict.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType]}")

    val pages = flowOf(
        ListConnectorsResponse { connectors = listOf(ConnectorSummary { arn = "arn:example:connector/k1" }, ConnectorSummary { arn = "arn:example:connector/k2" }) },
        ListConnectorsResponse { },
        ListConnectorsResponse { connectors = listOf(ConnectorSummary { arn = "arn:example:connector/k3" }) },
    )
    print("3. connectors of 3 pages, one empty:")
    // The outer flow builder passes its own collector to ConnectorsFlowCollector, which then
    // receives each page in turn; the middle page leaves connectors null, the builder's default.
    flow { pages.collect(ConnectorsFlowCollector(this)) }.collect { print(" ${it.arn}") }
    println()

    // ExecutionContext and HttpCall are built empty, so the JSON body is the only input that
    // differs between the two deserializer calls.
    val denied = AccessDeniedExceptionDeserializer().deserialize(ExecutionContext(), HttpCall(), """{"Message":"Access denied to k1"}""".encodeToByteArray())
    // This body puts a nested Reason object ahead of Message.
    val badRequest = BadRequestExceptionDeserializer().deserialize(ExecutionContext(), HttpCall(), """{"Reason":{"Code":7},"Message":"Missing ConnectorArn"}""".encodeToByteArray())
    println("4. ${denied::class.simpleName}: ${denied.message}; ${badRequest::class.simpleName}: ${badRequest.message}")

    // UpdatedAt carries nine fraction digits: the JSON reader splits 1700000000.123456789 into
    // 1700000000 seconds, and its 0.123456789 remainder moved nine places gives 123456789
    // nanoseconds, so no digit is lost.
    val document = """{"UpdatedAt":1700000000.123456789,"Password":"s3cret","Arn":"arn:example:challenge/c2","ConnectorArn":"arn:example:connector/k1","CreatedAt":1699999999}"""
    val challenge = deserializeChallengeDocument(JsonDeserializer(document.encodeToByteArray()))
    println("5. challenge arn=${challenge.arn} connectorArn=${challenge.connectorArn} password=${challenge.password} createdAt=${challenge.createdAt} updatedAt=${challenge.updatedAt}")
}
