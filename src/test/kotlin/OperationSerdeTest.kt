/*
 * Drives the operation serializers and deserializers directly, with no client or network. Each
 * request model is turned into an HttpRequestBuilder, and its method, path, headers and exact JSON
 * body are checked. Hand-written status codes, bodies and X-Amzn-Errortype headers go to the
 * deserializers through the read helper. Bodies are compared as whole strings, so the order of
 * members and the lack of spaces in the serializer's output both matter. The error cases all reuse
 * one error body and expect the modelled exception type, with its message and, for conflicts, its
 * extra members.
 */
package aws.sdk.kotlin.services.qapps

import aws.sdk.kotlin.services.qapps.model.AssociateLibraryItemReviewRequest
import aws.sdk.kotlin.services.qapps.model.AssociateQAppWithUserRequest
import aws.sdk.kotlin.services.qapps.model.CardValue
import aws.sdk.kotlin.services.qapps.model.ConflictException
import aws.sdk.kotlin.services.qapps.model.ContentTooLargeException
import aws.sdk.kotlin.services.qapps.model.DocumentScope
import aws.sdk.kotlin.services.qapps.model.ImportDocumentRequest
import aws.sdk.kotlin.services.qapps.model.ResourceNotFoundException
import aws.sdk.kotlin.services.qapps.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.qapps.model.StartQAppSessionRequest
import aws.sdk.kotlin.services.qapps.model.StopQAppSessionRequest
import aws.sdk.kotlin.services.qapps.model.SubmissionMutation
import aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind
import aws.sdk.kotlin.services.qapps.model.ThrottlingException
import aws.sdk.kotlin.services.qapps.model.UpdateQAppSessionRequest
import aws.sdk.kotlin.services.qapps.model.ValidationException
import aws.sdk.kotlin.services.qapps.serde.AssociateLibraryItemReviewOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.AssociateLibraryItemReviewOperationSerializer
import aws.sdk.kotlin.services.qapps.serde.AssociateQAppWithUserOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.AssociateQAppWithUserOperationSerializer
import aws.sdk.kotlin.services.qapps.serde.ExportQAppSessionDataOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.GetLibraryItemOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.ImportDocumentOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.ImportDocumentOperationSerializer
import aws.sdk.kotlin.services.qapps.serde.ListCategoriesOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.StartQAppSessionOperationSerializer
import aws.sdk.kotlin.services.qapps.serde.StopQAppSessionOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.StopQAppSessionOperationSerializer
import aws.sdk.kotlin.services.qapps.serde.UpdateQAppSessionOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationSerdeTest {
    /**
     * Shared error body. message becomes the exception message, and resourceId and resourceType
     * fill ConflictException's own members in the two conflict tests.
     */
    private val error = """{"message":"boom","resourceId":"r-1","resourceType":"LibraryItem"}"""

    @Test
    fun `rates a library item and maps a conflict`() {
        // instanceId is not written into the JSON. It goes out as the instance-id header, and the
        // other member becomes the POST body at a fixed path.
        val http = AssociateLibraryItemReviewOperationSerializer().serialize(ctx, AssociateLibraryItemReviewRequest { instanceId = "i-1"; libraryItemId = "item-1" })
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/catalog.associateItemRating", http.url.path.encoded)
        assertEquals("i-1", http.headers["instance-id"])
        assertEquals("application/json", http.headers["content-type"])
        assertEquals("""{"libraryItemId":"item-1"}""", http.bodyText())

        // A 200 with an empty object must deserialize without throwing; the result is not checked.
        AssociateLibraryItemReviewOperationDeserializer().read(200, "{}")
        // On 409 the X-Amzn-Errortype header names ConflictException, and its fields are filled
        // from the shared body.
        val e = assertThrows<ConflictException> { AssociateLibraryItemReviewOperationDeserializer().read(409, error, "X-Amzn-Errortype" to "ConflictException") }
        assertEquals("boom", e.message)
        assertEquals("r-1", e.resourceId)
        assertEquals("LibraryItem", e.resourceType)
    }

    @Test
    fun `installs an app and maps a conflict`() {
        val http = AssociateQAppWithUserOperationSerializer().serialize(ctx, AssociateQAppWithUserRequest { appId = "app-1" })
        assertEquals("/apps.install", http.url.path.encoded)
        // No instanceId was set, so no instance-id header is written at all, not even an empty
        // one.
        assertNull(http.headers["instance-id"])
        assertEquals("""{"appId":"app-1"}""", http.bodyText())

        // A null body reaches the deserializer as HttpBody.Empty with a null payload, and a
        // success with no content must still be accepted.
        AssociateQAppWithUserOperationDeserializer().read(200, null)
        val e = assertThrows<ConflictException> { AssociateQAppWithUserOperationDeserializer().read(409, error, "X-Amzn-Errortype" to "ConflictException") }
        assertEquals("boom", e.message)
        assertEquals("r-1", e.resourceId)
        assertEquals("LibraryItem", e.resourceType)
    }

    @Test
    fun `starts a session with nested card values and tags`() {
        // Every member is filled, including a SubmissionMutation nested in the second CardValue
        // and a tags map, so the expected body covers objects inside lists and a map.
        val request = StartQAppSessionRequest {
            instanceId = "i-1"
            appId = "app-1"
            appVersion = 3
            initialValues = listOf(
                CardValue { cardId = "c-1"; value = "v-1" },
                CardValue { cardId = "c-2"; value = "v-2"; submissionMutation = SubmissionMutation { mutationType = SubmissionMutationKind.Delete; submissionId = "s-1" } },
            )
            sessionId = "session-1"
            tags = mapOf("team" to "hr")
        }
        val http = StartQAppSessionOperationSerializer().serialize(ctx, request)
        assertEquals("/runtime.startQAppSession", http.url.path.encoded)
        assertEquals("i-1", http.headers["instance-id"])
        // The body order is appId, appVersion, initialValues, sessionId, tags. Inside each card
        // value the order is cardId, value, then submissionMutation. The Delete kind is written as
        // lower-case delete.
        assertEquals(
            """{"appId":"app-1","appVersion":3,"initialValues":[{"cardId":"c-1","value":"v-1"},""" +
                """{"cardId":"c-2","value":"v-2","submissionMutation":{"mutationType":"delete","submissionId":"s-1"}}],""" +
                """"sessionId":"session-1","tags":{"team":"hr"}}""",
            http.bodyText(),
        )
        // null members are left out, an empty list is still written
        val sparse = StartQAppSessionOperationSerializer().serialize(ctx, StartQAppSessionRequest { initialValues = emptyList() })
        assertEquals("""{"initialValues":[]}""", sparse.bodyText())
    }

    @Test
    fun `updates a session`() {
        val request = UpdateQAppSessionRequest { instanceId = "i-1"; sessionId = "session-1"; values = listOf(CardValue { cardId = "c-1"; value = "v-1" }) }
        val http = UpdateQAppSessionOperationSerializer().serialize(ctx, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/runtime.updateQAppSession", http.url.path.encoded)
        assertEquals("i-1", http.headers["instance-id"])
        // values is written like initialValues, with each CardValue in the same member order.
        // sessionId stays in the body, while instanceId again becomes the header.
        assertEquals("""{"sessionId":"session-1","values":[{"cardId":"c-1","value":"v-1"}]}""", http.bodyText())
    }

    @Test
    fun `stops a session`() {
        val http = StopQAppSessionOperationSerializer().serialize(ctx, StopQAppSessionRequest { instanceId = "i-1"; sessionId = "session-1" })
        // Stopping a session posts to this path, with only sessionId in the body.
        assertEquals("/runtime.deleteMiniAppRun", http.url.path.encoded)
        assertEquals("""{"sessionId":"session-1"}""", http.bodyText())

        StopQAppSessionOperationDeserializer().read(200, null)
        // A 400 with ValidationException in the header gives that exception, carrying the body's
        // message.
        val e = assertThrows<ValidationException> { StopQAppSessionOperationDeserializer().read(400, error, "X-Amzn-Errortype" to "ValidationException") }
        assertEquals("boom", e.message)
    }

    @Test
    fun `imports a document`() {
        val request = ImportDocumentRequest {
            // fileContentsBase64 is given as already encoded text, and the body expected below
            // carries it unchanged.
            instanceId = "i-1"; appId = "app-1"; cardId = "c-1"; fileContentsBase64 = "aGk="; fileName = "a.txt"; scope = DocumentScope.Session; sessionId = "session-1"
        }
        val http = ImportDocumentOperationSerializer().serialize(ctx, request)
        assertEquals("/apps.importDocument", http.url.path.encoded)
        assertEquals("i-1", http.headers["instance-id"])
        // DocumentScope.Session is written as upper-case SESSION, unlike the lower-case delete of
        // SubmissionMutationKind, so each enum's wire form is pinned on its own.
        assertEquals(
            """{"appId":"app-1","cardId":"c-1","fileContentsBase64":"aGk=","fileName":"a.txt","scope":"SESSION","sessionId":"session-1"}""",
            http.bodyText(),
        )

        // After fileId comes the unknown member other, holding an array with a nested object. It
        // must be skipped in full, nested values included, so that the object closes cleanly and
        // fileId is returned.
        assertEquals("file-1", ImportDocumentOperationDeserializer().read(200, """{"fileId":"file-1","other":[1,{"a":2}]}""").fileId)
        val e = assertThrows<ContentTooLargeException> { ImportDocumentOperationDeserializer().read(413, error, "X-Amzn-Errortype" to "ContentTooLargeException") }
        assertEquals("boom", e.message)
    }

    @Test
    fun `lists categories and rejects a null element`() {
        // The first category has all four members. The second lacks color and appCount, which must
        // come back as null rather than a default such as 0.
        val response = ListCategoriesOperationDeserializer().read(200, """{"categories":[{"id":"c-1","title":"HR","color":"red","appCount":4},{"id":"c-2","title":"IT"}]}""")
        val categories = response.categories!!
        assertEquals(listOf("c-1", "c-2"), categories.map { it.id })
        assertEquals(4, categories[0].appCount)
        assertEquals("red", categories[0].color)
        assertNull(categories[1].appCount)

        // A null element inside the list is rejected with DeserializationException, even though a
        // null object member is read as absent.
        assertThrows<DeserializationException> { ListCategoriesOperationDeserializer().read(200, """{"categories":[{"id":"c-1","title":"HR"},null]}""") }
        assertThrows<ThrottlingException> { ListCategoriesOperationDeserializer().read(429, error, "X-Amzn-Errortype" to "ThrottlingException") }
    }

    @Test
    fun `gets a library item`() {
        // The triple-quoted body spans several lines, so the JSON has newlines and indentation
        // between members, which the deserializer must treat as whitespace.
        val body = """{"appId":"app-1","appVersion":2,"categories":[{"id":"c-1","title":"HR"}],"createdAt":"2024-05-01T10:00:00Z",
            "createdBy":"alice","isRatedByUser":true,"isVerified":false,"libraryItemId":"item-1","ratingCount":5,"status":"PUBLISHED",
            "updatedAt":"2024-05-02T11:30:00.250Z","updatedBy":"bob","userCount":9}"""
        val item = GetLibraryItemOperationDeserializer().read(200, body)
        assertEquals("app-1", item.appId)
        assertEquals(2, item.appVersion)
        assertEquals(listOf("HR"), item.categories.map { it.title })
        // The ISO createdAt text must parse to epoch second 1714557600.
        assertEquals(Instant.fromEpochSeconds(1714557600), item.createdAt)
        assertEquals("alice", item.createdBy)
        assertEquals(true, item.isRatedByUser)
        assertEquals(false, item.isVerified)
        assertEquals("item-1", item.libraryItemId)
        assertEquals(5, item.ratingCount)
        assertEquals("PUBLISHED", item.status)
        // updatedAt is 91800 seconds (one day, one hour and thirty minutes) after createdAt, so
        // 1714557600 + 91800 = 1714649400. Its .250 fraction gives 250_000_000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1714649400, 250_000_000), item.updatedAt)
        assertEquals("bob", item.updatedBy)
        assertEquals(9, item.userCount)

        // A 404 with ResourceNotFoundException in the header.
        assertThrows<ResourceNotFoundException> { GetLibraryItemOperationDeserializer().read(404, error, "X-Amzn-Errortype" to "ResourceNotFoundException") }
    }

    @Test
    fun `exports session data`() {
        // expiresAt uses the same ISO text as createdAt in the library item test, so it must give
        // the same epoch second, 1714557600.
        val body = """{"csvFileLink":"https://files.example/s.csv","expiresAt":"2024-05-01T10:00:00Z","sessionArn":"arn:session/1"}"""
        val response = ExportQAppSessionDataOperationDeserializer().read(200, body)
        assertEquals("https://files.example/s.csv", response.csvFileLink)
        assertEquals(Instant.fromEpochSeconds(1714557600), response.expiresAt)
        assertEquals("arn:session/1", response.sessionArn)

        // The exception type expected here follows the header name, with status 402.
        assertThrows<ServiceQuotaExceededException> { ExportQAppSessionDataOperationDeserializer().read(402, error, "X-Amzn-Errortype" to "ServiceQuotaExceededException") }
    }
}
