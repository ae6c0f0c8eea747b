/*
 * Runs three round trips through the Q Apps serde layer without any network. First, a
 * StartQAppSessionRequest built with the DSL is serialized into an HTTP request, and that request
 * is printed. Second, a canned 200 JSON body is deserialized into a GetLibraryItemResponse. Third,
 * a 409 body with error headers is given to the AssociateLibraryItemReviewOperationDeserializer
 * inside a try. All three calls share one ExecutionContext, and the call helper wraps each status,
 * header set and byte body in an HttpCall.
 */
package qapps.example

import aws.sdk.kotlin.services.qapps.model.CardValue
import aws.sdk.kotlin.services.qapps.model.ConflictException
import aws.sdk.kotlin.services.qapps.model.StartQAppSessionRequest
import aws.sdk.kotlin.services.qapps.model.SubmissionMutation
import aws.sdk.kotlin.services.qapps.model.SubmissionMutationKind
import aws.sdk.kotlin.services.qapps.serde.AssociateLibraryItemReviewOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.GetLibraryItemOperationDeserializer
import aws.sdk.kotlin.services.qapps.serde.StartQAppSessionOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main() {
    val context = ExecutionContext()

    // A request model becomes an HTTP request.
    val request = StartQAppSessionRequest {
        instanceId = "instance-1"
        appId = "app-1"
        appVersion = 2
        // Only card-2 carries a submissionMutation, and card-1 leaves it null, which CardValue
        // allows; leaving out cardId or value on either card would make build throw.
        initialValues = listOf(
            CardValue { cardId = "card-1"; value = "first answer" },
            CardValue {
                cardId = "card-2"
                value = "second answer"
                submissionMutation = SubmissionMutation { mutationType = SubmissionMutationKind.Edit; submissionId = "sub-1" }
            },
        )
        tags = mapOf("team" to "docs")
    }
    val http = StartQAppSessionOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url.path.encoded}")
    println("headers: ${http.headers}")
    // The !! turns a null result from readAll into a NullPointerException.
    println("body: ${http.body.readAll()!!.decodeToString()}")

    // A 200 response becomes a response model.
    val body = """{"libraryItemId":"item-1","appId":"app-1","appVersion":2,"categories":[{"id":"cat-1","title":"HR"}],
        |"createdAt":"2024-05-01T10:00:00Z","createdBy":"alice","isVerified":true,"ratingCount":3,"status":"PUBLISHED"}""".trimMargin().encodeToByteArray()
    // trimMargin removes the indentation and the leading | from the body's second line but keeps
    // the newline, which JSON treats as whitespace. The same bytes go both into the HttpCall and
    // into the separate body argument.
    val item = GetLibraryItemOperationDeserializer().deserialize(context, call(200, Headers(), body), body)
    println("library item ${item.libraryItemId}: app ${item.appId} v${item.appVersion}, categories ${item.categories}, " +
        "created ${item.createdAt} by ${item.createdBy}, verified ${item.isVerified}, ratings ${item.ratingCount}, status ${item.status}")

    // An error response becomes a typed exception.
    val errorBody = """{"message":"Already rated","resourceId":"item-1","resourceType":"LibraryItem"}""".encodeToByteArray()
    val errorHeaders = Headers().apply { append("X-Amzn-Errortype", "ConflictException"); append("X-Amzn-RequestId", "req-1") }
    try {
        // Only ConflictException is caught, so any other exception from deserialize leaves main. A
        // normal return prints nothing for this case.
        AssociateLibraryItemReviewOperationDeserializer().deserialize(context, call(409, errorHeaders, errorBody), errorBody)
    } catch (e: ConflictException) {
        println("${e::class.simpleName}: ${e.message} (resourceId ${e.resourceId}, error code ${e.errorCode})")
    }
}

/**
 * Wraps the status, headers and bytes in an HttpResponse inside an HttpCall. Each call site also
 * passes the same ByteArray to deserialize on its own.
 */
private fun call(status: Int, headers: Headers, body: ByteArray) =
    HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(body)))
