/*
 * Checks the builder DSL of the model types. It covers construction through builder blocks and
 * nested builder blocks, copy with an optional block that changes only what it sets, and
 * value-based equals and hashCode. It also covers validation of required members, with
 * correctErrors as the way past it, and how an enum-like type maps wire strings.
 */
package aws.sdk.kotlin.services.swf.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class ModelDslTest {
    @Test
    fun pollForDecisionTaskRequestBuildsCopiesAndCompares() {
        val request = PollForDecisionTaskRequest {
            domain = "shop"
            maximumPageSize = 10
            // The nested taskList block builds the same value that assigning TaskList { name =
            // "orders" } would, and the equality checks below rely on that.
            taskList { name = "orders" }
        }
        assertEquals(TaskList { name = "orders" }, request.taskList)
        assertNull(request.identity)

        // copy starts from the request's values and applies the block, so only identity changes
        // and the original stays without one.
        val copy = request.copy { identity = "decider-1" }
        assertEquals("decider-1", copy.identity)
        assertEquals("shop", copy.domain)
        // assertSame checks that copy carries over the nested TaskList instance itself rather than
        // a duplicate.
        assertSame(request.taskList, copy.taskList)
        assertNull(request.identity)

        // Assigning TaskList directly gives a value equal to the one from the nested block, so
        // both requests and their hash codes match.
        val same = PollForDecisionTaskRequest { domain = "shop"; maximumPageSize = 10; taskList = TaskList { name = "orders" } }
        assertEquals(request, same)
        assertEquals(request.hashCode(), same.hashCode())
        assertNotEquals(request, copy)
        // A nested block inside copy replaces taskList, and a different name makes the requests
        // unequal.
        assertNotEquals(request, request.copy { taskList { name = "other" } })
    }

    @Test
    fun registerWorkflowTypeRequestCopyChangesOnlyWhatTheBlockSets() {
        val request = RegisterWorkflowTypeRequest {
            domain = "shop"
            name = "order"
            defaultChildPolicy = ChildPolicy.Terminate
            defaultTaskList { name = "orders" }
        }
        val copy = request.copy { version = "2" }
        // The expected value lists every member, so the copy must equal it exactly: version is set
        // and the rest is carried over.
        assertEquals(RegisterWorkflowTypeRequest { domain = "shop"; name = "order"; version = "2"; defaultChildPolicy = ChildPolicy.Terminate; defaultTaskList = TaskList { name = "orders" } }, copy)
        assertNull(request.version)
        assertEquals(request, request.copy())
        assertEquals(request.hashCode(), request.copy().hashCode())
    }

    @Test
    fun respondDecisionTaskCompletedRequestHoldsItsDecisions() {
        // The local function returns a fresh list of two Decision values on each call. The
        // assertions therefore compare separate but equal instances, which tests value equality of
        // the list elements.
        fun decisions() = listOf(
            Decision {
                decisionType = DecisionType.ScheduleActivityTask
                scheduleActivityTaskDecisionAttributes = ScheduleActivityTaskDecisionAttributes {
                    activityId = "a1"
                    activityType { name = "charge"; version = "2" }
                }
            },
            Decision {
                decisionType = DecisionType.RequestCancelActivityTask
                requestCancelActivityTaskDecisionAttributes = RequestCancelActivityTaskDecisionAttributes { activityId = "a1" }
            },
        )
        val request = RespondDecisionTaskCompletedRequest {
            taskToken = "token"
            decisions = decisions()
            taskList { name = "orders" }
        }
        assertEquals(decisions(), request.decisions)
        assertEquals(RespondDecisionTaskCompletedRequest { taskToken = "token"; decisions = decisions(); taskList = TaskList { name = "orders" } }, request)
        // take(1) keeps only the first decision, so the copy differs from the request while
        // taskToken carries over.
        val other = request.copy { decisions = decisions().take(1) }
        assertNotEquals(request, other)
        assertEquals("token", other.taskToken)
    }

    @Test
    fun scheduleActivityTaskDecisionAttributesRequireAnActivityId() {
        // Building without activityId throws IllegalArgumentException, even with other members
        // set. correctErrors on an empty builder sets activityId to an empty string, so build
        // succeeds.
        assertFailsWith<IllegalArgumentException> { ScheduleActivityTaskDecisionAttributes { input = "x" } }
        assertEquals("", ScheduleActivityTaskDecisionAttributes.Builder().correctErrors().build().activityId)

        val attributes = ScheduleActivityTaskDecisionAttributes { activityId = "a1"; taskList { name = "charges" }; control = "c" }
        val copy = attributes.copy { control = "d" }
        assertEquals("a1", copy.activityId)
        assertEquals(TaskList { name = "charges" }, copy.taskList)
        assertEquals(attributes, attributes.copy())
        assertEquals(attributes.hashCode(), attributes.copy().hashCode())
        assertNotEquals(attributes, copy)
        // copy validates too: clearing activityId in its block throws the same exception.
        assertFailsWith<IllegalArgumentException> { attributes.copy { activityId = null } }
    }

    @Test
    fun requestCancelActivityTaskDecisionAttributesRequireAnActivityId() {
        assertFailsWith<IllegalArgumentException> { RequestCancelActivityTaskDecisionAttributes {} }
        assertEquals("", RequestCancelActivityTaskDecisionAttributes.Builder().correctErrors().build().activityId)
        val attributes = RequestCancelActivityTaskDecisionAttributes { activityId = "a1" }
        assertEquals(RequestCancelActivityTaskDecisionAttributes { activityId = "a1" }, attributes)
        assertEquals(attributes.hashCode(), attributes.copy().hashCode())
        assertEquals("a2", attributes.copy { activityId = "a2" }.activityId)
    }

    @Test
    fun pollForActivityTaskResponseRequiresItsIdAndToken() {
        assertFailsWith<IllegalArgumentException> { PollForActivityTaskResponse { activityId = "a1" } }
        assertFailsWith<IllegalArgumentException> { PollForActivityTaskResponse { taskToken = "t" } }
        // After correction, the two required strings are empty and startedEventId is 0.
        val corrected = PollForActivityTaskResponse.Builder().correctErrors().build()
        assertEquals("", corrected.activityId)
        assertEquals("", corrected.taskToken)
        assertEquals(0L, corrected.startedEventId)

        val response = PollForActivityTaskResponse {
            activityId = "a1"
            taskToken = "t"
            startedEventId = 7
            activityType { name = "charge"; version = "2" }
            workflowExecution { workflowId = "order-7"; runId = "run-1" }
        }
        val same = response.copy()
        assertEquals(response, same)
        assertEquals(response.hashCode(), same.hashCode())
        // Changing only the runId of the nested workflowExecution is enough to make the responses
        // unequal.
        assertNotEquals(response, response.copy { workflowExecution { workflowId = "order-7"; runId = "run-2" } })
        assertEquals(8L, response.copy { startedEventId = 8 }.startedEventId)
    }

    @Test
    fun lambdaFunctionCompletedEventAttributesCompareByValue() {
        val attributes = LambdaFunctionCompletedEventAttributes { result = "ok"; scheduledEventId = 3; startedEventId = 4 }
        assertEquals(LambdaFunctionCompletedEventAttributes { result = "ok"; scheduledEventId = 3; startedEventId = 4 }, attributes)
        // With result unset, the pinned 97 is consistent with 31 × (31 × 0 + 3) + 4, folding in
        // scheduledEventId 3 and then startedEventId 4. Any change to how hashCode combines
        // members breaks this assertion.
        assertEquals(97, LambdaFunctionCompletedEventAttributes { scheduledEventId = 3; startedEventId = 4 }.hashCode())
        val copy = attributes.copy { startedEventId = 5 }
        assertEquals("ok", copy.result)
        assertNotEquals(attributes, copy)
        // An empty block leaves scheduledEventId at 0 rather than requiring it.
        assertEquals(0L, LambdaFunctionCompletedEventAttributes {}.scheduledEventId)
    }

    @Test
    fun registrationStatusFromValueKeepsUnknownValues() {
        // Known wire strings return the same shared instances, which assertSame checks.
        assertSame(RegistrationStatus.Registered, RegistrationStatus.fromValue("REGISTERED"))
        assertSame(RegistrationStatus.Deprecated, RegistrationStatus.fromValue("DEPRECATED"))
        // Matching is case-sensitive: lowercase registered is not mapped to Registered but kept as
        // SdkUnknown with its text intact.
        assertEquals(RegistrationStatus.SdkUnknown("registered"), RegistrationStatus.fromValue("registered"))
        assertEquals("registered", RegistrationStatus.fromValue("registered").value)
        // values() is compared as a list, so its order, Deprecated before Registered, is part of
        // what is tested.
        assertEquals(listOf(RegistrationStatus.Deprecated, RegistrationStatus.Registered), RegistrationStatus.values())
    }
}
