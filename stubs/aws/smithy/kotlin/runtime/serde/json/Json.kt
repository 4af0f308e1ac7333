// Stand-in for the runtime library: only the members that this project's files call. The JSON
// reading is jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public class JsonSerialName(public val name: String)

public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator {
    private val parser = JsonFactory().createParser(payload)
    private lateinit var descriptor: SdkObjectDescriptor

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        check(parser.nextToken() == JsonToken.START_OBJECT) { "expected a JSON object" }
        this.descriptor = descriptor
        return this
    }

    override fun findNextFieldIndex(): Int? {
        if (parser.nextToken() != JsonToken.FIELD_NAME) return null
        val name = parser.currentName()
        parser.nextToken()
        return descriptor.fields.find { it.serialName.name == name }?.index ?: descriptor.fields.size
    }

    override fun skipValue() {
        parser.skipChildren()
    }

    override fun deserializeString(): String {
        // A token mismatch throws IllegalStateException here; the runtime throws its
        // DeserializationException instead.
        check(parser.currentToken() == JsonToken.VALUE_STRING) { "expected a string at ${parser.currentName()}" }
        return parser.text
    }

    // EPOCH_SECONDS, the only format: seconds with an optional fraction, kept to the nanosecond.
    override fun deserializeInstant(format: TimestampFormat): Instant {
        // The format argument is ignored here, unlike the runtime, which also reads ISO 8601 and
        // RFC 5322 timestamps.
        val seconds = parser.decimalValue
        return Instant.fromEpochSeconds(seconds.toLong(), seconds.remainder(java.math.BigDecimal.ONE).movePointRight(9).toInt())
    }
}
