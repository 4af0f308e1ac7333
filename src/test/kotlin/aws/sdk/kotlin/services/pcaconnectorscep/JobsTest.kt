/*
 * Checks the service's model and deserialization code on hand-built inputs, with no client or
 * network involved. A shared summary gives the copy and equality tests a fixed base. The
 * connectors helper wraps a flow of pages in a flow builder whose collector goes through
 * ConnectorsFlowCollector, then gathers the emitted summaries in a blocking call. The deserializer
 * tests feed JSON bytes alongside empty ExecutionContext and HttpCall objects, and the challenge
 * tests read a document directly from a JsonDeserializer.
 */
package aws.sdk.kotlin.services.pcaconnectorscep

import aws.sdk.kotlin.services.pcaconnectorscep.model.ChallengeMetadataSummary
import aws.sdk.kotlin.services.pcaconnectorscep.model.ConflictException
import aws.sdk.kotlin.services.pcaconnectorscep.model.ConnectorSummary
import aws.sdk.kotlin.services.pcaconnectorscep.model.ListConnectorsResponse
import aws.sdk.kotlin.services.pcaconnectorscep.paginators.ConnectorsFlowCollector
import aws.sdk.kotlin.services.pcaconnectorscep.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.pcaconnectorscep.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.pcaconnectorscep.serde.deserializeChallengeDocument
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull

class JobsTest {
    private val summary = ChallengeMetadataSummary {
        arn = "arn:c1"
        connectorArn = "arn:k1"
        createdAt = Instant.fromEpochSeconds(1700000000)
    }

    /**
     * T is left open so that a flow of non-pages also compiles, which
     * aValueThatIsNotAPageFailsTheCast needs; toList drains every summary the collector emits.
     */
    private fun <T> connectors(pages: Flow<T>) = runBlocking { flow { pages.collect(ConnectorsFlowCollector(this)) }.toList() }

    @Test
    fun summaryCopyChangesOnlyTheFieldItSets() {
        val copied = summary.copy { updatedAt = Instant.fromEpochSeconds(1700000001) }
        assertEquals(Instant.fromEpochSeconds(1700000001), copied.updatedAt)
        assertEquals(listOf(summary.arn, summary.connectorArn, summary.createdAt), listOf(copied.arn, copied.connectorArn, copied.createdAt))
        assertNull(summary.updatedAt)
    }

    @Test
    fun summaryEqualityFollowsFieldsAndClass() {
        assertEquals(summary, summary.copy())
        assertEquals(summary.hashCode(), summary.copy().hashCode())
        // A ConnectorSummary with the same arn must still be unequal, so equality also depends on
        // the class.
        assertFalse(summary.equals(ConnectorSummary { arn = summary.arn }))
    }

    @Test
    fun conflictExceptionNeedsResourceIdAndType() {
        assertFailsWith<IllegalArgumentException> { ConflictException { resourceType = "Connector" } }
        assertFailsWith<IllegalArgumentException> { ConflictException { resourceId = "k1" } }
        // The builder constructor is internal but reachable from this module's tests;
        // correctErrors is expected to fill message, resourceId and resourceType with "" so that
        // build passes the checks the two cases above trip.
        val corrected = ConflictException.Builder().correctErrors().build()
        assertEquals(listOf("", "", ""), listOf(corrected.message, corrected.resourceId, corrected.resourceType))
        assertEquals(ServiceException.ErrorType.Client, corrected.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun connectorsOfAllPagesComeOutInOrder() {
        val pages = flowOf(
            ListConnectorsResponse { connectors = listOf(ConnectorSummary { arn = "k1" }, ConnectorSummary { arn = "k2" }) },
            ListConnectorsResponse { },
            ListConnectorsResponse { connectors = listOf(ConnectorSummary { arn = "k3" }) },
        )
        // The empty middle page adds nothing, and the order follows the pages first, then the
        // entries within each page.
        assertEquals(listOf("k1", "k2", "k3"), connectors(pages).map { it.arn })
    }

    @Test
    fun aValueThatIsNotAPageFailsTheCast() {
        assertFailsWith<ClassCastException> { connectors(flowOf("not a page")) }
    }

    @Test
    fun accessDeniedReadsMessageAndSkipsUnknownKeys() {
        // Unknown keys hold nested arrays and objects on both sides of Message; skipValue's
        // skipChildren jumps over each whole value, so the reader lands on the next top-level key.
        val payload = """{"Detail":{"Code":[1,{"x":[]}]},"Message":"denied","Tags":[{"a":1},2]}""".encodeToByteArray()
        assertEquals("denied", AccessDeniedExceptionDeserializer().deserialize(ExecutionContext(), HttpCall(), payload).message)
        // A null payload is expected to leave message as "", the value correctErrors gives a
        // missing message.
        assertEquals("", AccessDeniedExceptionDeserializer().deserialize(ExecutionContext(), HttpCall(), null).message)
    }

    @Test
    fun badRequestReadsMessage() {
        val payload = """{"Message":"bad input"}""".encodeToByteArray()
        assertEquals("bad input", BadRequestExceptionDeserializer().deserialize(ExecutionContext(), HttpCall(), payload).message)
    }

    @Test
    fun challengeDocumentReadsAllFieldsInAnyOrder() {
        // Extra is unknown, so its nested Arn is skipped along with it and cannot overwrite the
        // top-level Arn, which comes last; keys are read in whatever order they arrive.
        val json = """{"UpdatedAt":1700000000.25,"Password":"p","Extra":{"Arn":"no"},"ConnectorArn":"arn:k1","CreatedAt":1699999999,"Arn":"arn:c1"}"""
        val challenge = deserializeChallengeDocument(JsonDeserializer(json.encodeToByteArray()))
        assertEquals(listOf("arn:c1", "arn:k1", "p"), listOf(challenge.arn, challenge.connectorArn, challenge.password))
        assertEquals(Instant.fromEpochSeconds(1699999999), challenge.createdAt)
        // The 0.25 fraction, moved nine places in the JSON reader's timestamp step, becomes
        // 250000000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), challenge.updatedAt)
    }

    @Test
    fun challengeDocumentLeavesAbsentKeysNull() {
        val challenge = deserializeChallengeDocument(JsonDeserializer("""{"Arn":"arn:c1"}""".encodeToByteArray()))
        assertEquals("arn:c1", challenge.arn)
        assertEquals(listOf(null, null, null, null), listOf(challenge.connectorArn, challenge.createdAt, challenge.password, challenge.updatedAt))
    }
}
