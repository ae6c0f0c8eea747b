/*
 * Checks the generated service model classes without any HTTP: building through the DSL, copy with
 * and without a change block, value-based equals and hashCode, the toString layout, enum parsing
 * from wire strings, and the IllegalArgumentException raised when a required member is null. Only
 * the first test uses the shared member fixture, and it copies it rather than changing it.
 */
package aws.sdk.kotlin.services.qapps

import aws.sdk.kotlin.services.qapps.model.Category
import aws.sdk.kotlin.services.qapps.model.LibraryItemMember
import aws.sdk.kotlin.services.qapps.model.LibraryItemStatus
import aws.sdk.kotlin.services.qapps.model.ListCategoriesRequest
import aws.sdk.kotlin.services.qapps.model.ListQAppSessionDataResponse
import aws.sdk.kotlin.services.qapps.model.ListQAppsRequest
import aws.sdk.kotlin.services.qapps.model.ListQAppsResponse
import aws.sdk.kotlin.services.qapps.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.qapps.model.QAppSessionData
import aws.sdk.kotlin.services.qapps.model.User
import aws.sdk.kotlin.services.qapps.model.UserAppItem
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelTest {
    /**
     * Shared fixture. isVerified, updatedAt and updatedBy stay unset, so they print as null in the
     * expected toString below, where the copy adds isRatedByUser and userCount.
     */
    private val member = LibraryItemMember {
        appId = "app-1"; appVersion = 1; categories = listOf(Category { id = "c-1"; title = "HR" }); createdAt = Instant.fromEpochSeconds(10)
        createdBy = "alice"; libraryItemId = "item-1"; ratingCount = 2; status = "PUBLISHED"
    }

    @Test
    fun `library item members build, copy and compare`() {
        // A copy with no block must be a new object that still equals the original and hashes the
        // same, so equals and hashCode go by member values, not identity.
        val copy = member.copy()
        assertNotSame(member, copy)
        assertEquals(member, copy)
        assertEquals(member.hashCode(), copy.hashCode())
        val rated = member.copy { isRatedByUser = true; userCount = 4 }
        assertNotEquals(member, rated)
        // The expected string pins the layout: members in alphabetical order, separated by commas
        // with no spaces, unset members shown as null, nested Category objects in the same form,
        // and epoch second 10 printed in ISO form ending 00:00:10Z.
        assertEquals(
            "LibraryItemMember(appId=app-1,appVersion=1,categories=[Category(appCount=null,color=null,id=c-1,title=HR)],createdAt=1970-01-01T00:00:10Z," +
                "createdBy=alice,isRatedByUser=true,isVerified=null,libraryItemId=item-1,ratingCount=2,status=PUBLISHED,updatedAt=null,updatedBy=null,userCount=4)",
            rated.toString(),
        )
        // copy runs the same required-member check as building, so setting createdBy to null in
        // the block throws with the member's name in the message.
        val e = assertThrows<IllegalArgumentException> { member.copy { createdBy = null } }
        assertEquals("A non-null value must be provided for createdBy", e.message)
    }

    @Test
    fun `enum values are matched case-sensitively`() {
        // fromValue needs the exact wire string; a different case does not fail but gives
        // SdkUnknown, which keeps the raw text as its value.
        assertEquals(LibraryItemStatus.Published, LibraryItemStatus.fromValue("PUBLISHED"))
        assertEquals(LibraryItemStatus.SdkUnknown("published"), LibraryItemStatus.fromValue("published"))
        assertEquals("published", LibraryItemStatus.fromValue("published").value)
        // values() lists only the known entries, here in alphabetical order; SdkUnknown is never
        // in it.
        assertEquals(listOf(LibraryItemStatus.Disabled, LibraryItemStatus.Published), LibraryItemStatus.values())
    }

    @Test
    fun `list requests and responses check what they require`() {
        // Requests do not enforce required members when built. Two empty ListQAppsRequest objects
        // build without error and are equal, while ListQAppsResponse below throws without apps.
        val request = ListQAppsRequest { instanceId = "i-1"; limit = 10 }
        assertEquals(request, request.copy())
        assertNotEquals(request, request.copy { limit = 0 })
        // An unset nextToken prints as null. ListTagsForResourceRequest prints its single member
        // the same way.
        assertEquals("ListQAppsRequest(instanceId=i-1,limit=10,nextToken=null)", request.toString())
        assertEquals(ListQAppsRequest {}, ListQAppsRequest {})
        assertEquals(ListCategoriesRequest { instanceId = "i" }, ListCategoriesRequest { instanceId = "i" }.copy())
        assertEquals("ListTagsForResourceRequest(resourceArn=arn:1)", ListTagsForResourceRequest { resourceArn = "arn:1" }.toString())

        // This is a lambda, so each call builds a fresh UserAppItem, and the equality below
        // compares two separate but equal lists.
        val app = { UserAppItem { appArn = "arn:a"; appId = "a"; createdAt = Instant.fromEpochSeconds(0); title = "T" } }
        val apps = ListQAppsResponse { apps = listOf(app()); nextToken = "n" }
        assertEquals(apps, apps.copy { this.apps = listOf(app()) })
        // nextToken counts toward equality, so dropping it makes the response differ.
        assertNotEquals(apps, apps.copy { nextToken = null })
        assertThrows<IllegalArgumentException> { ListQAppsResponse { nextToken = "n" } }

        // value is a free-form Document holding a mixed list, and the copy equality below compares
        // it by value.
        val data = QAppSessionData { cardId = "c"; user = User { userId = "u" }; value = Document(listOf(1, "x")) }
        val response = ListQAppSessionDataResponse { sessionArn = "arn:s"; sessionId = "s"; sessionData = listOf(data) }
        assertEquals(response, response.copy())
        assertEquals(response.hashCode(), response.copy().hashCode())
        // One entry with another user and no value is enough to make the list, and so the
        // response, differ.
        assertNotEquals(response, response.copy { sessionData = listOf(QAppSessionData { cardId = "c"; user = User { userId = "other" } }) })
        val e = assertThrows<IllegalArgumentException> { response.copy { sessionId = null } }
        assertEquals("A non-null value must be provided for sessionId", e.message)
    }
}
