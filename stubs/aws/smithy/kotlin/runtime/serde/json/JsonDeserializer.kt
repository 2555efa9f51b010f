// Stand-in for the runtime library that this client's files import: a small working replacement
// written from the call sites (see README). Reads JSON through jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.math.BigDecimal
import java.time.Instant

/** One factory for every JSON reader and writer here: a factory is thread-safe and costly to build. */
internal val jsonFactory: JsonFactory = JsonFactory()

public class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = jsonFactory.createParser(payload)

    // Set when hasNextElement has already read the token that the next read takes.
    private var peeked = false

    private fun next(): JsonToken? = if (peeked) parser.currentToken().also { peeked = false } else parser.nextToken()

    private fun expect(vararg tokens: JsonToken) {
        val token = next()
        check(token in tokens) { "expected ${tokens.joinToString()} but found $token" }
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return StructIterator(this, descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return ListIterator(this)
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeBoolean(): Boolean {
        expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE)
        return parser.booleanValue
    }

    override fun deserializeInstant(format: TimestampFormat): Instant {
        // The format argument is ignored, and only a JSON number of epoch seconds is accepted. The
        // library's deserializer also parses quoted date strings when it is given a string
        // timestamp format.
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val seconds = parser.decimalValue
        val nanos = seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong()
        return Instant.ofEpochSecond(seconds.toLong(), nanos)
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private class StructIterator(
        private val reader: JsonDeserializer,
        private val descriptor: SdkObjectDescriptor,
    ) : FieldIterator, PrimitiveDeserializer by reader {
        override fun findNextFieldIndex(): Int? = when (val token = reader.next()) {
            JsonToken.END_OBJECT -> null
            JsonToken.FIELD_NAME -> descriptor.fields.find { it.serialName.name == reader.parser.currentName() }?.index ?: -1
            else -> error("expected a key but found $token")
        }

        override fun skipValue() {
            reader.next()
            reader.parser.skipChildren()
        }
    }

    private class ListIterator(private val reader: JsonDeserializer) : ElementIterator, PrimitiveDeserializer by reader {
        override fun hasNextElement(): Boolean {
            if (reader.next() == JsonToken.END_ARRAY) return false
            reader.peeked = true
            return true
        }

        override fun nextHasValue(): Boolean = reader.parser.currentToken() != JsonToken.VALUE_NULL
    }
}
