// Does the host's part for one request and two responses, and prints what goes over the wire.
import aws.sdk.kotlin.services.swf.model.RegisterDomainRequest
import aws.sdk.kotlin.services.swf.model.ResourceTag
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.sdk.kotlin.services.swf.serde.CountPendingActivityTasksOperationDeserializer
import aws.sdk.kotlin.services.swf.serde.RegisterDomainOperationSerializer
import aws.sdk.kotlin.services.swf.serde.UndeprecateDomainOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reuses one ExecutionContext for a serialize call and then two deserialize calls, so the request
 * and both responses are handled in that fixed order against the same context object.
 */
fun main() {
    val context = ExecutionContext()

    val request = RegisterDomainOperationSerializer().serialize(context, RegisterDomainRequest {
        name = "orders"
        workflowExecutionRetentionPeriodInDays = "7"
        tags = listOf(ResourceTag { key = "team"; value = "billing" })
    })
    // Prints the method and the already-encoded path, so any escaping the serializer applied
    // appears as it would be sent.
    println("${request.method} ${request.url.path.encoded}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    // readAll() returns a nullable array; the !! throws a NullPointerException when it returns
    // null, rather than printing null.
    println(request.body.readAll()!!.decodeToString())

    val ok = """{"count":3,"truncated":false}""".toByteArray()
    val counted = CountPendingActivityTasksOperationDeserializer()
        .deserialize(context, HttpCall(HttpResponse(HttpStatusCode(200))), ok)
    println("pending activity tasks: count=${counted.count} truncated=${counted.truncated}")

    val error = """{"__type":"com.amazonaws.swf.base.model#UnknownResourceFault","message":"Unknown domain: orders"}"""
    try {
        // Only an SwfException or one of its subclasses is caught here; any other exception thrown
        // while decoding this status-400 body ends main.
        UndeprecateDomainOperationDeserializer()
            .deserialize(context, HttpCall(HttpResponse(HttpStatusCode(400))), error.toByteArray())
    } catch (e: SwfException) {
        println("${e::class.simpleName}: ${e.message}")
    }
}
