// Replacement for the outside runtime's JSON serializer and deserializer that the service client's
// code imports. The JSON tokens are read and written by jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode

/** The key of a field in a JSON object. */
class JsonSerialName(val name: String) : FieldTrait

/** Object trait: this key is skipped silently, not reported as an unknown member. */
class IgnoreKey(val key: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = (trait as JsonSerialName).name

private val jsonFactory = JsonFactory()

class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Long) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Document) {
        generator.writeFieldName(descriptor.serialName)
        writeValue(value.value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        generator.writeFieldName(descriptor.serialName)
        val time = value.value
        when {
            format == TimestampFormat.ISO_8601 -> generator.writeString(time.toString())
            time.nano == 0 -> generator.writeNumber(time.epochSecond)
            else -> generator.writeNumber(BigDecimal.valueOf(time.epochSecond).add(BigDecimal.valueOf(time.nano.toLong(), 9)).stripTrailingZeros().toPlainString())
        }
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    // In this stub, lists hold only strings and nested objects. The runtime's ListSerializer also
    // writes numbers, booleans, timestamps and other primitives.
    override fun serializeString(value: String) = generator.writeString(value)

    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    // Map entries take only string values here, whereas the runtime's MapSerializer has entry
    // overloads for other value kinds.
    override fun entry(key: String, value: String) = generator.writeStringField(key, value)

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }

    private fun writeValue(value: Any?) {
        when (value) {
            null -> generator.writeNull()
            is String -> generator.writeString(value)
            is Boolean -> generator.writeBoolean(value)
            is Number -> generator.writeNumber(value.toString())
            is Document -> writeValue(value.value)
            is List<*> -> {
                generator.writeStartArray()
                value.forEach { writeValue(it) }
                generator.writeEndArray()
            }
            is Map<*, *> -> {
                generator.writeStartObject()
                value.forEach { (k, v) -> generator.writeFieldName(k.toString()); writeValue(v) }
                generator.writeEndObject()
            }
            else -> throw SerializationException("Cannot write a ${value::class} in a document")
        }
    }
}

/**
 * Reads one JSON value token by token. Struct and list blocks opened on it read from where it
 * stands, so nested objects and lists go through the same deserializer.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val parser = jsonFactory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun next(): JsonToken? = (peeked ?: parser.nextToken()).also { peeked = null }

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        return token!!
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator = apply {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor): ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun findNextFieldIndex(): Int? {
        val descriptor = structs.last()
        while (true) {
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            // a null member is read as an absent one
            if (peek() == JsonToken.VALUE_NULL || descriptor.traits.any { it is IgnoreKey && it.key == name }) {
                skipValue()
                continue
            }
            return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: -1
        }
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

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

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant {
        if (format == TimestampFormat.ISO_8601) return Instant(java.time.Instant.parse(deserializeString()))
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val seconds = parser.decimalValue
        val whole = seconds.setScale(0, RoundingMode.FLOOR)
        return Instant.fromEpochSeconds(whole.toLong(), seconds.subtract(whole).movePointRight(9).toInt())
    }

    /**
     * The whole value, objects and arrays included, is wrapped in one Document around plain Kotlin
     * maps, lists, strings, booleans and parser numbers. The runtime's Document is instead a
     * sealed type with a subclass for each JSON kind.
     */
    override fun deserializeDocument(): Document = Document(readValue(next()))

    private fun readValue(token: JsonToken?): Any? = when (token) {
        JsonToken.START_OBJECT -> buildMap {
            while (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                put(name, readValue(next()))
            }
        }
        JsonToken.START_ARRAY -> buildList {
            while (true) add(readValue(next().takeIf { it != JsonToken.END_ARRAY } ?: break))
        }
        JsonToken.VALUE_STRING -> parser.text
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.numberValue
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        JsonToken.VALUE_NULL -> null
        else -> throw DeserializationException("Unexpected $token in a document")
    }
}
