/*
 * Checks that the SWF operation serializers turn request objects into awsJson 1.0 HTTP requests.
 * Each test builds a request with the model's builder DSL, serializes it with the shared execution
 * context and hands the result to assertJsonPost. That helper checks the method, the path, the
 * content type and the exact body text. Because the body is compared as a string, the expected
 * JSON fixes the key order (alphabetical in every case here), the omission of null members, the
 * enum wire names and the number format of timestamps.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ActivityType
import aws.sdk.kotlin.services.swf.model.ChildPolicy
import aws.sdk.kotlin.services.swf.model.CloseStatus
import aws.sdk.kotlin.services.swf.model.CloseStatusFilter
import aws.sdk.kotlin.services.swf.model.CountClosedWorkflowExecutionsRequest
import aws.sdk.kotlin.services.swf.model.CountPendingActivityTasksRequest
import aws.sdk.kotlin.services.swf.model.DeprecateWorkflowTypeRequest
import aws.sdk.kotlin.services.swf.model.DescribeActivityTypeRequest
import aws.sdk.kotlin.services.swf.model.ExecutionTimeFilter
import aws.sdk.kotlin.services.swf.model.ListOpenWorkflowExecutionsRequest
import aws.sdk.kotlin.services.swf.model.PollForDecisionTaskRequest
import aws.sdk.kotlin.services.swf.model.RegisterDomainRequest
import aws.sdk.kotlin.services.swf.model.RegisterWorkflowTypeRequest
import aws.sdk.kotlin.services.swf.model.ResourceTag
import aws.sdk.kotlin.services.swf.model.TagFilter
import aws.sdk.kotlin.services.swf.model.TaskList
import aws.sdk.kotlin.services.swf.model.UndeprecateActivityTypeRequest
import aws.sdk.kotlin.services.swf.model.UndeprecateDomainRequest
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionFilter
import aws.sdk.kotlin.services.swf.model.WorkflowType
import aws.sdk.kotlin.services.swf.model.WorkflowTypeFilter
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class OperationSerializerTest {
    /**
     * Shared by every test; the serializers receive it, but no test sets anything in it.
     */
    private val context = ExecutionContext()

    /**
     * Every operation here has the same request shape: a POST to "/" with the JSON 1.0 content
     * type, and only the body text tells them apart.
     */
    private fun assertJsonPost(expectedJson: String, request: HttpRequestBuilder) {
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/", request.url.path.encoded)
        // Header names match without regard to case, so this lookup finds the header whatever
        // casing the serializer used.
        assertEquals("application/x-amz-json-1.0", request.headers["content-type"])
        // readAll gives null for an empty body, so a serializer that wrote no bytes would compare
        // null against the expected text and fail. This is why even an empty request must produce
        // "{}".
        assertEquals(expectedJson, request.body.readAll()?.decodeToString())
    }

    @Test
    fun registerWorkflowType() {
        val input = RegisterWorkflowTypeRequest {
            domain = "shop"
            name = "order"
            version = "1"
            // ChildPolicy.RequestCancel is written as its wire name "REQUEST_CANCEL", not as its
            // Kotlin name.
            defaultChildPolicy = ChildPolicy.RequestCancel
            // The nested builder call sets defaultTaskList, which is written as an object holding
            // only its one set member.
            defaultTaskList { name = "orders" }
        }
        assertJsonPost(
            """{"defaultChildPolicy":"REQUEST_CANCEL","defaultTaskList":{"name":"orders"},"domain":"shop","name":"order","version":"1"}""",
            RegisterWorkflowTypeOperationSerializer().serialize(context, input),
        )
    }

    @Test
    fun pollForDecisionTask() {
        val input = PollForDecisionTaskRequest {
            domain = "shop"
            identity = "decider-1"
            // maximumPageSize and reverseOrder are written as a bare JSON number and a bare
            // boolean, not as strings.
            maximumPageSize = 50
            reverseOrder = true
            taskList { name = "orders" }
        }
        assertJsonPost(
            """{"domain":"shop","identity":"decider-1","maximumPageSize":50,"reverseOrder":true,"taskList":{"name":"orders"}}""",
            PollForDecisionTaskOperationSerializer().serialize(context, input),
        )
    }

    @Test
    fun describeActivityType() {
        val input = DescribeActivityTypeRequest {
            domain = "shop"
            activityType = ActivityType { name = "charge"; version = "2" }
        }
        assertJsonPost(
            """{"activityType":{"name":"charge","version":"2"},"domain":"shop"}""",
            DescribeActivityTypeOperationSerializer().serialize(context, input),
        )
    }

    @Test
    fun deprecateWorkflowType() {
        val input = DeprecateWorkflowTypeRequest {
            domain = "shop"
            workflowType = WorkflowType { name = "order"; version = "1" }
        }
        assertJsonPost(
            """{"domain":"shop","workflowType":{"name":"order","version":"1"}}""",
            DeprecateWorkflowTypeOperationSerializer().serialize(context, input),
        )
    }

    @Test
    fun registerDomainWritesTagsAsAnArrayOfObjects() {
        val input = RegisterDomainRequest {
            name = "shop"
            description = "orders"
            // The retention period is a string member, so "7" is written in quotes.
            workflowExecutionRetentionPeriodInDays = "7"
            // The second tag has no value, so its object is written with the key alone rather than
            // with a null value.
            tags = listOf(ResourceTag { key = "team"; value = "billing" }, ResourceTag { key = "prod" })
        }
        assertJsonPost(
            """{"description":"orders","name":"shop","tags":[{"key":"team","value":"billing"},{"key":"prod"}],"workflowExecutionRetentionPeriodInDays":"7"}""",
            RegisterDomainOperationSerializer().serialize(context, input),
        )
    }

    @Test
    fun undeprecateActivityType() {
        val input = UndeprecateActivityTypeRequest {
            domain = "shop"
            activityType = ActivityType { name = "charge"; version = "2" }
        }
        assertJsonPost(
            """{"activityType":{"name":"charge","version":"2"},"domain":"shop"}""",
            UndeprecateActivityTypeOperationSerializer().serialize(context, input),
        )
    }

    @Test
    fun undeprecateDomainLeavesNullMembersOut() {
        assertJsonPost("""{"name":"shop"}""", UndeprecateDomainOperationSerializer().serialize(context, UndeprecateDomainRequest { name = "shop" }))
        // An empty request is not an empty body: every member is null, so only the braces remain.
        assertJsonPost("{}", UndeprecateDomainOperationSerializer().serialize(context, UndeprecateDomainRequest {}))
    }

    @Test
    fun countPendingActivityTasks() {
        val input = CountPendingActivityTasksRequest {
            domain = "shop"
            taskList = TaskList { name = "charges" }
        }
        assertJsonPost(
            """{"domain":"shop","taskList":{"name":"charges"}}""",
            CountPendingActivityTasksOperationSerializer().serialize(context, input),
        )
    }

    @Test
    fun countClosedWorkflowExecutionsWritesEveryFilter() {
        val input = CountClosedWorkflowExecutionsRequest {
            domain = "shop"
            // CloseStatus.TimedOut is written as its wire name "TIMED_OUT".
            closeStatusFilter = CloseStatusFilter { status = CloseStatus.TimedOut }
            closeTimeFilter = ExecutionTimeFilter {
                // Half a second past 1700000000 is written as the fractional epoch number
                // 1700000000.5. Whole-second instants such as latestDate are written with no
                // decimal part.
                oldestDate = Instant.ofEpochSecond(1700000000, 500_000_000)
                latestDate = Instant.ofEpochSecond(1700000100)
            }
            executionFilter = WorkflowExecutionFilter { workflowId = "order-7" }
            // Only oldestDate is set, so startTimeFilter carries just that one key.
            startTimeFilter = ExecutionTimeFilter { oldestDate = Instant.ofEpochSecond(1600000000) }
            tagFilter = TagFilter { tag = "rush" }
            typeFilter = WorkflowTypeFilter { name = "order"; version = "1" }
        }
        assertJsonPost(
            """{"closeStatusFilter":{"status":"TIMED_OUT"},"closeTimeFilter":{"latestDate":1700000100,"oldestDate":1700000000.5},""" +
                """"domain":"shop","executionFilter":{"workflowId":"order-7"},"startTimeFilter":{"oldestDate":1600000000},""" +
                """"tagFilter":{"tag":"rush"},"typeFilter":{"name":"order","version":"1"}}""",
            CountClosedWorkflowExecutionsOperationSerializer().serialize(context, input),
        )
    }

    @Test
    fun listOpenWorkflowExecutions() {
        val input = ListOpenWorkflowExecutionsRequest {
            domain = "shop"
            maximumPageSize = 10
            nextPageToken = "page-2"
            // false is still a set value, so reverseOrder is written; only null members are left
            // out.
            reverseOrder = false
            startTimeFilter = ExecutionTimeFilter { oldestDate = Instant.ofEpochSecond(1600000000) }
            // With no version set, typeFilter is written with its name only.
            typeFilter = WorkflowTypeFilter { name = "order" }
        }
        assertJsonPost(
            """{"domain":"shop","maximumPageSize":10,"nextPageToken":"page-2","reverseOrder":false,""" +
                """"startTimeFilter":{"oldestDate":1600000000},"typeFilter":{"name":"order"}}""",
            ListOpenWorkflowExecutionsOperationSerializer().serialize(context, input),
        )
    }
}
