/*
 * Checks that the SWF operation deserializers turn 2xx responses into response objects and other
 * statuses into SwfException or one of its fault subclasses. Each test goes through the read
 * helper, which puts the status and headers on an HttpCall with an empty body and passes the body
 * text separately as the payload bytes. The success tests cover field mapping: fractional
 * timestamps, nested structures, skipped unknown keys, dropped null list entries and absent
 * members. The error tests cover how the fault class is chosen from the error code, where the code
 * and message come from, and the request id and response attached to the exception.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityType
import aws.sdk.kotlin.services.swf.model.DomainAlreadyExistsFault
import aws.sdk.kotlin.services.swf.model.LimitExceededFault
import aws.sdk.kotlin.services.swf.model.OperationNotPermittedFault
import aws.sdk.kotlin.services.swf.model.RegistrationStatus
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.sdk.kotlin.services.swf.model.TaskList
import aws.sdk.kotlin.services.swf.model.TypeAlreadyExistsFault
import aws.sdk.kotlin.services.swf.model.UnknownResourceFault
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

class OperationDeserializerTest {
    /**
     * One context is shared by every test; the deserializers receive it, but no test puts anything
     * into it.
     */
    private val context = ExecutionContext()

    /**
     * The response body stays empty and the text goes in only as the payload, so the deserializers
     * must read the bytes they are given. A null body becomes a null payload rather than empty
     * bytes.
     */
    private fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String?, headers: Headers = Headers()): T =
        deserialize(context, HttpCall(HttpResponse(HttpStatusCode(status), headers)), body?.toByteArray())

    @Test
    fun registerWorkflowType() {
        // With a null body on a 200, the test only requires that some response object comes back;
        // no fields are checked.
        assertNotNull(RegisterWorkflowTypeOperationDeserializer().read(200, null))
    }

    @Test
    fun undeprecateDomain() {
        assertNotNull(UndeprecateDomainOperationDeserializer().read(200, "{}"))
    }

    @Test
    fun undeprecateWorkflowType() {
        assertNotNull(UndeprecateWorkflowTypeOperationDeserializer().read(200, null))
    }

    @Test
    fun describeActivityTypeReadsTypeInfoAndConfiguration() {
        // The unknown "future" key inside typeInfo holds an array with a nested null, so parsing
        // must skip the whole value and still read the configuration object that follows.
        val response = DescribeActivityTypeOperationDeserializer().read(
            200,
            """{"typeInfo":{"activityType":{"name":"charge","version":"2"},"status":"DEPRECATED","description":"bills",
                "creationDate":1700000000.25,"deprecationDate":1700000100,"future":[1,{"a":null}]},
               "configuration":{"defaultTaskList":{"name":"charges"},"defaultTaskHeartbeatTimeout":"30",
                "defaultTaskPriority":"5","defaultTaskScheduleToCloseTimeout":"600","defaultTaskScheduleToStartTimeout":"60",
                "defaultTaskStartToCloseTimeout":"300"}}""",
        )
        val info = assertNotNull(response.typeInfo)
        assertEquals(ActivityType { name = "charge"; version = "2" }, info.activityType)
        assertEquals(RegistrationStatus.Deprecated, info.status)
        assertEquals("bills", info.description)
        // creationDate 1700000000.25 is in fractional epoch seconds: the .25 becomes 250_000_000
        // nanoseconds on top of second 1700000000, while the whole-number deprecationDate has no
        // nanoseconds.
        assertEquals(Instant.ofEpochSecond(1700000000, 250_000_000), info.creationDate)
        assertEquals(Instant.ofEpochSecond(1700000100), info.deprecationDate)
        val configuration = assertNotNull(response.configuration)
        assertEquals(TaskList { name = "charges" }, configuration.defaultTaskList)
        // The timeouts and the priority are JSON strings in the body and stay strings in the
        // model, so "30" is compared as text, not as a number.
        assertEquals("30", configuration.defaultTaskHeartbeatTimeout)
        assertEquals("5", configuration.defaultTaskPriority)
        assertEquals("600", configuration.defaultTaskScheduleToCloseTimeout)
        assertEquals("60", configuration.defaultTaskScheduleToStartTimeout)
        assertEquals("300", configuration.defaultTaskStartToCloseTimeout)
    }

    @Test
    fun countPendingActivityTasks() {
        val response = CountPendingActivityTasksOperationDeserializer().read(200, """{"count":4,"truncated":true}""")
        assertEquals(4, response.count)
        assertEquals(true, response.truncated)
    }

    @Test
    fun countPendingDecisionTasksSkipsUnknownKeys() {
        // The unknown "extra" key comes first and holds an object with an array, so its whole
        // value must be skipped before count and truncated can be found.
        val response = CountPendingDecisionTasksOperationDeserializer().read(200, """{"extra":{"a":[1,2]},"count":2,"truncated":false}""")
        assertEquals(2, response.count)
        assertEquals(false, response.truncated)
    }

    @Test
    fun countOpenWorkflowExecutionsDefaultsAMissingCountToZero() {
        assertEquals(7, CountOpenWorkflowExecutionsOperationDeserializer().read(200, """{"count":7}""").count)
        // A null body on a 200 has no count key, and the test expects count to read 0 rather than
        // null.
        assertEquals(0, CountOpenWorkflowExecutionsOperationDeserializer().read(200, null).count)
    }

    @Test
    fun listTagsForResourceReadsTheTagsAndDropsNulls() {
        // Three array entries give two tags: the null entry is dropped, and the tag with no
        // "value" key keeps a null value.
        val response = ListTagsForResourceOperationDeserializer().read(200, """{"tags":[{"key":"team","value":"billing"},null,{"key":"prod"}]}""")
        val tags = assertNotNull(response.tags)
        assertEquals(listOf("team" to "billing", "prod" to null), tags.map { it.key to it.value })
    }

    @Test
    fun eachOperationThrowsTheFaultsItsErrorFunctionNames() {
        // Each pair couples an operation with one fault code that its error function is expected
        // to map. RegisterWorkflowType appears twice so that two of its codes are covered.
        val cases = listOf(
            RegisterWorkflowTypeOperationDeserializer() to TypeAlreadyExistsFault::class,
            RegisterWorkflowTypeOperationDeserializer() to LimitExceededFault::class,
            DescribeActivityTypeOperationDeserializer() to OperationNotPermittedFault::class,
            CountPendingActivityTasksOperationDeserializer() to UnknownResourceFault::class,
            CountPendingDecisionTasksOperationDeserializer() to OperationNotPermittedFault::class,
            CountOpenWorkflowExecutionsOperationDeserializer() to UnknownResourceFault::class,
            ListTagsForResourceOperationDeserializer() to LimitExceededFault::class,
            UndeprecateDomainOperationDeserializer() to DomainAlreadyExistsFault::class,
            UndeprecateWorkflowTypeOperationDeserializer() to TypeAlreadyExistsFault::class,
        )
        for ((deserializer, fault) in cases) {
            // The fault's simple class name doubles as the wire code, for example
            // "TypeAlreadyExistsFault".
            val code = fault.simpleName
            val headers = Headers().apply { this["x-amzn-RequestId"] = "req-1" }
            val error = assertFailsWith<SwfException> {
                // The __type carries a namespace prefix. The error reader keeps the part after the
                // last '#', so "com.amazonaws.swf.base.model#LimitExceededFault" gives the code
                // "LimitExceededFault".
                deserializer.read(400, """{"__type":"com.amazonaws.swf.base.model#$code","message":"refused"}""", headers)
            }
            // This compares the exact class rather than using assertIs, so a plain SwfException
            // fails here. The deserializer's string form labels which case failed.
            assertEquals(fault, error::class, "$deserializer")
            assertEquals("refused", error.message)
            assertEquals(code, error.errorCode)
            assertEquals("refused", error.errorMessage)
            // The request id is expected to come from the x-amzn-RequestId header. The response is
            // attached as well, so its 400 status can be read back.
            assertEquals("req-1", error.requestId)
            assertEquals(400, error.response?.status?.value)
        }
    }

    @Test
    fun aFaultAnOperationDoesNotNameBecomesAPlainSwfException() {
        for (deserializer in listOf(DescribeActivityTypeOperationDeserializer(), ListTagsForResourceOperationDeserializer())) {
            val error = assertFailsWith<SwfException> {
                // These two operations do not map DomainAlreadyExistsFault, so the error is
                // expected to fall through to a generic SwfException that still records the code.
                deserializer.read(400, """{"__type":"DomainAlreadyExistsFault","message":"exists"}""")
            }
            // The exact class comparison makes sure that no fault subclass was chosen.
            assertEquals(SwfException::class, error::class)
            assertEquals("exists", error.message)
            assertEquals("DomainAlreadyExistsFault", error.errorCode)
        }
    }

    @Test
    fun theErrorCodeComesFromTheHeaderFirst() {
        // The header wins over the body's __type. The value has no '#', so it is kept up to the
        // first ':', which gives "UnknownResourceFault" even though the body names
        // LimitExceededFault.
        val headers = Headers().apply { this["X-Amzn-ErrorType"] = "UnknownResourceFault:http://internal.example/" }
        val error = assertFailsWith<UnknownResourceFault> {
            // The body uses a capitalised "Message" key; the error reader falls back to it when
            // "message" is absent.
            UndeprecateWorkflowTypeOperationDeserializer().read(400, """{"__type":"LimitExceededFault","Message":"gone"}""", headers)
        }
        assertEquals("UnknownResourceFault", error.errorCode)
        assertEquals("gone", error.errorMessage)
    }

    @Test
    fun aBodyThatIsNoErrorDocumentFailsToParse() {
        // The HTML is not JSON, "[1]" starts with an array rather than an object, and the error
        // reader treats null as empty bytes with no first token. Each case therefore throws inside
        // the error reader.
        for (body in listOf("<html>busy</html>", "[1]", null)) {
            val error = assertFailsWith<SwfException> { CountPendingActivityTasksOperationDeserializer().read(503, body) }
            // Parse failures are wrapped with this fixed message and keep the original exception
            // as the cause. Metadata is still set from the response, so the 503 status is kept.
            assertEquals("Failed to parse response as 'awsJson1_0' error", error.message)
            assertNotNull(error.cause)
            assertEquals(503, error.response?.status?.value)
        }
    }
}
