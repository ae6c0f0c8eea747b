/*
 * Tests the document-level serializers and deserializers directly through the readJson and
 * writeJson helpers, with no HTTP layer involved. Four areas are covered: reading objects that
 * contain unknown keys, and round-tripping a form input card whose metadata schema is a free-form
 * Document. The other two are writing attributes and category inputs, and every
 * DocumentAttributeValue union member together with its unknown and failure cases. A last test
 * checks the placeholder values left for missing required members and the errors raised for wrong
 * token types.
 */
package aws.sdk.kotlin.services.qapps

import aws.sdk.kotlin.services.qapps.model.CardType
import aws.sdk.kotlin.services.qapps.model.CategoryInput
import aws.sdk.kotlin.services.qapps.model.DocumentAttribute
import aws.sdk.kotlin.services.qapps.model.DocumentAttributeValue
import aws.sdk.kotlin.services.qapps.model.FormInputCardInput
import aws.sdk.kotlin.services.qapps.model.FormInputCardMetadata
import aws.sdk.kotlin.services.qapps.model.InputCardComputeMode
import aws.sdk.kotlin.services.qapps.serde.deserializeCategoryDocument
import aws.sdk.kotlin.services.qapps.serde.deserializeDocumentAttributeValueDocument
import aws.sdk.kotlin.services.qapps.serde.deserializeFormInputCardInputDocument
import aws.sdk.kotlin.services.qapps.serde.deserializeLibraryItemMemberDocument
import aws.sdk.kotlin.services.qapps.serde.deserializeUserAppItemDocument
import aws.sdk.kotlin.services.qapps.serde.deserializeUserDocument
import aws.sdk.kotlin.services.qapps.serde.serializeCategoryInputDocument
import aws.sdk.kotlin.services.qapps.serde.serializeDocumentAttributeDocument
import aws.sdk.kotlin.services.qapps.serde.serializeDocumentAttributeValueDocument
import aws.sdk.kotlin.services.qapps.serde.serializeFormInputCardInputDocument
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DocumentSerdeTest {
    @Test
    fun `reads library items, apps, users and categories, skipping unknown keys`() {
        // The extra key holds an object with an array and a null inside it. skipValue must consume
        // that whole subtree for appId and the keys after it to still be read.
        val member = readJson(
            """{"libraryItemId":"item-1","extra":{"deep":[1,2,{"x":null}]},"appId":"app-1","appVersion":1,"categories":[],
            "createdAt":"2024-05-01T10:00:00Z","createdBy":"alice","isRatedByUser":true,"isVerified":false,"ratingCount":0,"status":"DISABLED","updatedBy":null}""",
            ::deserializeLibraryItemMemberDocument,
        )
        assertEquals("item-1", member.libraryItemId)
        assertEquals(true, member.isRatedByUser)
        assertEquals(false, member.isVerified)
        // An explicit JSON null for updatedBy leaves the property null instead of failing.
        assertNull(member.updatedBy)

        val app = readJson(
            """{"appArn":"arn:app/1","appId":"app-1","canEdit":true,"createdAt":"2024-05-01T10:00:00Z","description":"d","isVerified":true,"status":"ACTIVE","title":"T","more":"x"}""",
            ::deserializeUserAppItemDocument,
        )
        assertEquals("arn:app/1", app.appArn)
        assertEquals(true, app.canEdit)
        // 1714557600 epoch seconds is the same instant as the createdAt string in the JSON above.
        assertEquals(Instant.fromEpochSeconds(1714557600), app.createdAt)
        assertEquals(true, app.isVerified)

        // Each of these objects puts a key that is not asserted before or beside the checked one,
        // so the reader must step past it.
        assertEquals("u-1", readJson("""{"name":"ignored","userId":"u-1"}""", ::deserializeUserDocument).userId)
        assertEquals("Finance", readJson("""{"unknown":[],"id":"c-9","title":"Finance"}""", ::deserializeCategoryDocument).title)
    }

    @Test
    fun `writes and reads a form input card with its metadata schema`() {
        // The schema mixes a string, a list, a number, a boolean and a null, so each Document kind
        // is written and then read back.
        val schema = Document(mapOf("type" to "object", "required" to listOf("name"), "max" to 3, "open" to false, "hint" to null))
        val card = FormInputCardInput {
            id = "card-1"; title = "Form"; type = CardType.FormInput; computeMode = InputCardComputeMode.Replace
            metadata = FormInputCardMetadata { this.schema = schema }
        }
        val json = writeJson(card, ::serializeFormInputCardInputDocument)
        // The expected text fixes the key order, which differs from the order the builder sets the
        // values. The enums appear as their wire strings, and the null hint stays an explicit null
        // inside the schema.
        assertEquals(
            """{"title":"Form","id":"card-1","type":"form-input","metadata":{"schema":{"type":"object","required":["name"],"max":3,"open":false,"hint":null}},"computeMode":"replace"}""",
            json,
        )
        val back = readJson(json, ::deserializeFormInputCardInputDocument)
        assertEquals(CardType.FormInput, back.type)
        assertEquals(InputCardComputeMode.Replace, back.computeMode)
        // Equality on the whole Document shows that the schema survives the round trip, including
        // its null entry and its number.
        assertEquals(schema, back.metadata!!.schema)

        // unset optional members are left out
        assertEquals("""{"title":"T","id":"c","type":"q-query"}""", writeJson(FormInputCardInput { id = "c"; title = "T"; type = CardType.QQuery }, ::serializeFormInputCardInputDocument))
    }

    @Test
    fun `writes attributes and category inputs`() {
        val attribute = DocumentAttribute { name = "size"; value = DocumentAttributeValue.LongValue(5) }
        // A union value is nested as an object keyed by the name of the member that is set.
        assertEquals("""{"name":"size","value":{"longValue":5}}""", writeJson(attribute, ::serializeDocumentAttributeDocument))
        // With no value set, the value key is left out rather than written as null.
        assertEquals("""{"name":"size"}""", writeJson(DocumentAttribute { name = "size" }, ::serializeDocumentAttributeDocument))
        assertEquals("""{"id":"c-1","title":"HR"}""", writeJson(CategoryInput { id = "c-1"; title = "HR" }, ::serializeCategoryInputDocument))
        // color is written only when it is set, and it comes after id and title.
        assertEquals("""{"id":"c-1","title":"HR","color":"blue"}""", writeJson(CategoryInput { id = "c-1"; title = "HR"; color = "blue" }, ::serializeCategoryInputDocument))
    }

    @Test
    fun `the union round-trips each member and rejects what it cannot carry`() {
        // Lists each union member except SdkUnknown once. DateValue carries half a second, so
        // fractional seconds are exercised.
        val values = listOf(
            DocumentAttributeValue.DateValue(Instant.fromEpochSeconds(1714557600, 500_000_000)),
            DocumentAttributeValue.LongValue(-7),
            DocumentAttributeValue.StringListValue(listOf("a", "b")),
            DocumentAttributeValue.StringValue("text"),
        )
        for (value in values) {
            assertEquals(value, readJson(writeJson(value, ::serializeDocumentAttributeValueDocument), ::deserializeDocumentAttributeValueDocument))
        }
        // Dates are written as epoch seconds with a fraction: 1714557600 s plus 500_000_000 ns
        // gives 1714557600.5, not an ISO string.
        assertEquals("""{"dateValue":1714557600.5}""", writeJson(values[0], ::serializeDocumentAttributeValueDocument))
        // A leading __type key is ignored rather than counted as a second member.
        assertEquals(values[3], readJson("""{"__type":"DocumentAttributeValue","stringValue":"text"}""", ::deserializeDocumentAttributeValueDocument))
        // A single unrecognised member key yields SdkUnknown instead of an error.
        assertEquals(DocumentAttributeValue.SdkUnknown, readJson("""{"futureValue":{"a":1}}""", ::deserializeDocumentAttributeValueDocument))

        // An empty object fails, and so does an object holding only __type. A list with a null
        // element fails too, and SdkUnknown cannot be written back.
        assertThrows<DeserializationException> { readJson("{}", ::deserializeDocumentAttributeValueDocument) }
        assertThrows<DeserializationException> { readJson("""{"__type":"x"}""", ::deserializeDocumentAttributeValueDocument) }
        assertThrows<DeserializationException> { readJson("""{"stringListValue":["a",null]}""", ::deserializeDocumentAttributeValueDocument) }
        assertThrows<SerializationException> { writeJson(DocumentAttributeValue.SdkUnknown, ::serializeDocumentAttributeValueDocument) }
    }

    @Test
    fun `missing required members get placeholders and wrong token types are rejected`() {
        val category = readJson("""{"color":"red"}""", ::deserializeCategoryDocument)
        assertEquals("", category.id)
        assertEquals("", category.title)
        // An empty object gives the epoch-zero instant for createdAt and an empty list for
        // categories.
        val member = readJson("{}", ::deserializeLibraryItemMemberDocument)
        assertEquals(Instant.fromEpochSeconds(0), member.createdAt)
        assertEquals(emptyList<Any>(), member.categories)
        // A missing type enum becomes SdkUnknown carrying the text no value provided.
        assertEquals(CardType.SdkUnknown("no value provided"), readJson("""{"id":"c"}""", ::deserializeFormInputCardInputDocument).type)

        // A number where a string belongs, and an array where an object belongs, both fail. The
        // placeholders cover absent members only, not wrong token types.
        assertThrows<DeserializationException> { readJson("""{"id":7}""", ::deserializeCategoryDocument) }
        assertThrows<DeserializationException> { readJson("[]", ::deserializeCategoryDocument) }
    }
}
