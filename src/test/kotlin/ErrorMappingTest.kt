/*
 * Checks how operation deserializers turn error responses into exceptions. Each deserializer is
 * called through a read helper that takes a status, a body and header pairs. One table maps error
 * codes to exception classes, and another maps each operation deserializer to the codes it should
 * recognise. The main test crosses the two tables, expecting the typed class for a listed code and
 * the base QAppsException otherwise. Further tests cover where the code is taken from, a body that
 * is not JSON, and the Retry-After header on InternalServerException.
 */
package aws.sdk.kotlin.services.qapps

import aws.sdk.kotlin.services.qapps.model.AccessDeniedException
import aws.sdk.kotlin.services.qapps.model.ConflictException
import aws.sdk.kotlin.services.qapps.model.ContentTooLargeException
import aws.sdk.kotlin.services.qapps.model.InternalServerException
import aws.sdk.kotlin.services.qapps.model.QAppsException
import aws.sdk.kotlin.services.qapps.model.ResourceNotFoundException
import aws.sdk.kotlin.services.qapps.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.qapps.model.ThrottlingException
import aws.sdk.kotlin.services.qapps.model.UnauthorizedException
import aws.sdk.kotlin.services.qapps.model.ValidationException
import aws.sdk.kotlin.services.qapps.serde.AssociateLibraryItemReviewOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.AssociateQAppWithUserOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.ExportQAppSessionDataOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.GetLibraryItemOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.ImportDocumentOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.ListCategoriesOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.StopQAppSessionOperationDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ErrorMappingTest {
    /**
     * Keys are wire error codes, and values are the classes expected when an operation lists that
     * code.
     */
    private val typed = mapOf(
        "AccessDeniedException" to AccessDeniedException::class,
        "ConflictException" to ConflictException::class,
        "ContentTooLargeException" to ContentTooLargeException::class,
        "InternalServerException" to InternalServerException::class,
        "ResourceNotFoundException" to ResourceNotFoundException::class,
        "ServiceQuotaExceededException" to ServiceQuotaExceededException::class,
        "ThrottlingException" to ThrottlingException::class,
        "UnauthorizedException" to UnauthorizedException::class,
        "ValidationException" to ValidationException::class,
    )
    /**
     * These six codes are listed by every operation below, and each entry adds its extra codes
     * with list plus.
     */
    private val common = listOf("AccessDeniedException", "InternalServerException", "ResourceNotFoundException", "ThrottlingException", "UnauthorizedException", "ValidationException")

    // each operation with the error codes that its throw function lists
    private val operations: Map<HttpDeserializer.NonStreaming<*>, List<String>> = mapOf(
        AssociateLibraryItemReviewOperationDeserializer() to common + "ServiceQuotaExceededException" + "ConflictException",
        AssociateQAppWithUserOperationDeserializer() to common + "ServiceQuotaExceededException" + "ConflictException",
        StopQAppSessionOperationDeserializer() to common + "ServiceQuotaExceededException",
        ImportDocumentOperationDeserializer() to common + "ServiceQuotaExceededException" + "ContentTooLargeException",
        ListCategoriesOperationDeserializer() to common,
        GetLibraryItemOperationDeserializer() to common,
        ExportQAppSessionDataOperationDeserializer() to common + "ServiceQuotaExceededException" + "ConflictException",
    )

    @Test
    fun `every throw function maps its codes and falls back to QAppsException`() {
        val body = """{"message":"boom","resourceId":"r-1","resourceType":"App"}"""
        for ((deserializer, listed) in operations) {
            // SomethingNewException is not in typed, so it always expects QAppsException. Nine
            // typed codes plus this one on seven operations gives seventy cases.
            for (code in typed.keys + "SomethingNewException") {
                // assertThrows accepts subclasses of QAppsException, so the exact class is
                // compared separately on the next lines.
                val e = assertThrows<QAppsException> { deserializer.read(400, body, "X-Amzn-Errortype" to code, "X-Amzn-RequestId" to "req-9") }
                // For example, ContentTooLargeException is not listed for ListCategories, so that
                // case expects QAppsException.
                val expected = if (code in listed) typed.getValue(code) else QAppsException::class
                assertEquals(expected, e::class, "${deserializer::class.simpleName} / $code")
                // The message, code, request id and status are checked for every case, including
                // the fallback, so the fallback must carry the same metadata.
                assertEquals("boom", e.message)
                assertEquals(code, e.errorCode)
                assertEquals("boom", e.errorMessage)
                assertEquals("req-9", e.requestId)
                assertEquals(400, e.response!!.status.value)
            }
        }
    }

    @Test
    fun `the error code comes from the header first, else from the body, cut at hash and colon`() {
        val fromBody = assertThrows<ThrottlingException> {
            // No error header is sent, so the code comes from __type in the body with everything
            // up to the hash dropped. The message comes from a capitalised Message key.
            ListCategoriesOperationDeserializer().read(429, """{"__type":"com.example.qapps#ThrottlingException","Message":"slow down"}""")
        }
        assertEquals("ThrottlingException", fromBody.errorCode)
        assertEquals("slow down", fromBody.errorMessage)
        // With no X-Amzn-RequestId header, the request id is null.
        assertNull(fromBody.requestId)

        // When __type is absent, a code key in the body also selects the class.
        assertThrows<AccessDeniedException> { ListCategoriesOperationDeserializer().read(403, """{"code":"AccessDeniedException","errorMessage":"no"}""") }

        val fromHeader = assertThrows<ValidationException> {
            // The lower-case header wins over the code in the body, and the part from the colon
            // onward is removed.
            ListCategoriesOperationDeserializer().read(400, """{"code":"ThrottlingException","message":"bad"}""", "x-amzn-errortype" to "ValidationException:http://internal.example/")
        }
        assertEquals("ValidationException", fromHeader.errorCode)
        assertEquals("bad", fromHeader.message)
    }

    @Test
    fun `an error body that is not JSON gives a QAppsException with the cause`() {
        // The body is not JSON, so parsing fails and the base exception is raised, holding the
        // parse error as its cause and no error code.
        val e = assertThrows<QAppsException> { GetLibraryItemOperationDeserializer().read(500, "<html>bad gateway</html>") }
        assertEquals(QAppsException::class, e::class)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
        assertNull(e.errorCode)
        assertEquals(500, e.response!!.status.value)
    }

    @Test
    fun `InternalServerException takes Retry-After`() {
        val e = assertThrows<InternalServerException> {
            // The retry-after header is given in lower case, and its value 30 comes back as
            // retryAfterSeconds 30.
            StopQAppSessionOperationDeserializer().read(500, """{"message":"later"}""", "X-Amzn-Errortype" to "InternalServerException", "retry-after" to "30")
        }
        assertEquals(30, e.retryAfterSeconds)
        assertEquals("later", e.message)
    }
}
