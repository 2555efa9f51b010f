/*
 * Checks Decision JSON in both directions. One test serializes a Decision of each of thirteen
 * decision types and compares the exact text. The other two read a workflow execution
 * configuration document through deserializeWorkflowExecutionConfigurationDocument, one document
 * full and one missing its required members.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CancelTimerDecisionAttributes
import aws.sdk.kotlin.services.swf.model.CancelWorkflowExecutionDecisionAttributes
import aws.sdk.kotlin.services.swf.model.ChildPolicy
import aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionDecisionAttributes
import aws.sdk.kotlin.services.swf.model.ContinueAsNewWorkflowExecutionDecisionAttributes
import aws.sdk.kotlin.services.swf.model.Decision
import aws.sdk.kotlin.services.swf.model.DecisionType
import aws.sdk.kotlin.services.swf.model.FailWorkflowExecutionDecisionAttributes
import aws.sdk.kotlin.services.swf.model.RecordMarkerDecisionAttributes
import aws.sdk.kotlin.services.swf.model.RequestCancelActivityTaskDecisionAttributes
import aws.sdk.kotlin.services.swf.model.RequestCancelExternalWorkflowExecutionDecisionAttributes
import aws.sdk.kotlin.services.swf.model.ScheduleActivityTaskDecisionAttributes
import aws.sdk.kotlin.services.swf.model.ScheduleLambdaFunctionDecisionAttributes
import aws.sdk.kotlin.services.swf.model.SignalExternalWorkflowExecutionDecisionAttributes
import aws.sdk.kotlin.services.swf.model.StartChildWorkflowExecutionDecisionAttributes
import aws.sdk.kotlin.services.swf.model.StartTimerDecisionAttributes
import aws.sdk.kotlin.services.swf.model.TaskList
import aws.sdk.kotlin.services.swf.model.WorkflowType
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class DecisionDocumentTest {
    /**
     * Serializes through serializeDecisionDocument into a fresh JsonSerializer and decodes its
     * bytes as a string. The tests therefore compare raw JSON text, including key order and the
     * absence of whitespace.
     */
    private fun json(decision: Decision): String =
        JsonSerializer().also { serializeDecisionDocument(it, decision) }.toByteArray().decodeToString()

    @Test
    fun everyDecisionTypeIsWrittenWithItsAttributes() {
        // Each pair is a Decision and its expected JSON. decisionType comes first, then the one
        // attributes object that matches it, holding only the members that were set.
        val cases = listOf(
            Decision {
                decisionType = DecisionType.ScheduleActivityTask
                // In the expected text the keys follow the serializer's write order (activityId,
                // activityType, heartbeatTimeout, input, taskList), not the order in which they
                // are set in this block.
                scheduleActivityTaskDecisionAttributes = ScheduleActivityTaskDecisionAttributes {
                    activityId = "a1"
                    activityType { name = "charge"; version = "2" }
                    taskList { name = "charges" }
                    // input holds JSON text but is expected as a quoted string, "{}", not as a
                    // nested object.
                    input = "{}"
                    heartbeatTimeout = "30"
                }
            } to """{"decisionType":"ScheduleActivityTask","scheduleActivityTaskDecisionAttributes":{"activityId":"a1",""" +
                """"activityType":{"name":"charge","version":"2"},"heartbeatTimeout":"30","input":"{}","taskList":{"name":"charges"}}}""",
            Decision {
                decisionType = DecisionType.RequestCancelActivityTask
                requestCancelActivityTaskDecisionAttributes = RequestCancelActivityTaskDecisionAttributes { activityId = "a1" }
            } to """{"decisionType":"RequestCancelActivityTask","requestCancelActivityTaskDecisionAttributes":{"activityId":"a1"}}""",
            Decision {
                decisionType = DecisionType.CompleteWorkflowExecution
                completeWorkflowExecutionDecisionAttributes = CompleteWorkflowExecutionDecisionAttributes { result = "done" }
            } to """{"decisionType":"CompleteWorkflowExecution","completeWorkflowExecutionDecisionAttributes":{"result":"done"}}""",
            Decision {
                decisionType = DecisionType.FailWorkflowExecution
                failWorkflowExecutionDecisionAttributes = FailWorkflowExecutionDecisionAttributes { reason = "no stock"; details = "sku 9" }
            } to """{"decisionType":"FailWorkflowExecution","failWorkflowExecutionDecisionAttributes":{"details":"sku 9","reason":"no stock"}}""",
            Decision {
                decisionType = DecisionType.CancelWorkflowExecution
                cancelWorkflowExecutionDecisionAttributes = CancelWorkflowExecutionDecisionAttributes { details = "user" }
            } to """{"decisionType":"CancelWorkflowExecution","cancelWorkflowExecutionDecisionAttributes":{"details":"user"}}""",
            Decision {
                decisionType = DecisionType.ContinueAsNewWorkflowExecution
                continueAsNewWorkflowExecutionDecisionAttributes = ContinueAsNewWorkflowExecutionDecisionAttributes {
                    // ChildPolicy.Abandon is expected as ABANDON, and the two tags as a JSON array
                    // of strings.
                    childPolicy = ChildPolicy.Abandon
                    input = "next"
                    tagList = listOf("a", "b")
                    // taskList is assigned directly here instead of through the nested block; the
                    // output is the same nested object.
                    taskList = TaskList { name = "orders" }
                    workflowTypeVersion = "2"
                }
            } to """{"decisionType":"ContinueAsNewWorkflowExecution","continueAsNewWorkflowExecutionDecisionAttributes":{"childPolicy":"ABANDON",""" +
                """"input":"next","tagList":["a","b"],"taskList":{"name":"orders"},"workflowTypeVersion":"2"}}""",
            Decision {
                decisionType = DecisionType.RecordMarker
                recordMarkerDecisionAttributes = RecordMarkerDecisionAttributes { markerName = "paid"; details = "42" }
            } to """{"decisionType":"RecordMarker","recordMarkerDecisionAttributes":{"details":"42","markerName":"paid"}}""",
            Decision {
                decisionType = DecisionType.StartTimer
                // The three members are set in a different order from the expected JSON, where
                // control, startToFireTimeout and timerId follow the serializer's order.
                startTimerDecisionAttributes = StartTimerDecisionAttributes { timerId = "t1"; startToFireTimeout = "60"; control = "c" }
            } to """{"decisionType":"StartTimer","startTimerDecisionAttributes":{"control":"c","startToFireTimeout":"60","timerId":"t1"}}""",
            Decision {
                decisionType = DecisionType.CancelTimer
                cancelTimerDecisionAttributes = CancelTimerDecisionAttributes { timerId = "t1" }
            } to """{"decisionType":"CancelTimer","cancelTimerDecisionAttributes":{"timerId":"t1"}}""",
            Decision {
                decisionType = DecisionType.SignalExternalWorkflowExecution
                signalExternalWorkflowExecutionDecisionAttributes = SignalExternalWorkflowExecutionDecisionAttributes {
                    // runId is given here and control is not, so the expected object has four keys
                    // and no control.
                    workflowId = "w1"; runId = "r1"; signalName = "ship"; input = "now"
                }
            } to """{"decisionType":"SignalExternalWorkflowExecution","signalExternalWorkflowExecutionDecisionAttributes":""" +
                """{"input":"now","runId":"r1","signalName":"ship","workflowId":"w1"}}""",
            Decision {
                decisionType = DecisionType.RequestCancelExternalWorkflowExecution
                requestCancelExternalWorkflowExecutionDecisionAttributes = RequestCancelExternalWorkflowExecutionDecisionAttributes {
                    // Only workflowId and control are set, so runId is left out of the expected
                    // object instead of appearing as null.
                    workflowId = "w1"; control = "c"
                }
            } to """{"decisionType":"RequestCancelExternalWorkflowExecution","requestCancelExternalWorkflowExecutionDecisionAttributes":""" +
                """{"control":"c","workflowId":"w1"}}""",
            Decision {
                decisionType = DecisionType.StartChildWorkflowExecution
                startChildWorkflowExecutionDecisionAttributes = StartChildWorkflowExecutionDecisionAttributes {
                    // No taskList, taskPriority or timeouts are set, so the expected object holds
                    // just childPolicy, lambdaRole, tagList, workflowId and workflowType.
                    workflowId = "child-1"
                    workflowType = WorkflowType { name = "pack"; version = "1" }
                    childPolicy = ChildPolicy.Terminate
                    tagList = listOf("rush")
                    lambdaRole = "role"
                }
            } to """{"decisionType":"StartChildWorkflowExecution","startChildWorkflowExecutionDecisionAttributes":{"childPolicy":"TERMINATE",""" +
                """"lambdaRole":"role","tagList":["rush"],"workflowId":"child-1","workflowType":{"name":"pack","version":"1"}}}""",
            Decision {
                decisionType = DecisionType.ScheduleLambdaFunction
                scheduleLambdaFunctionDecisionAttributes = ScheduleLambdaFunctionDecisionAttributes {
                    // The two members with no null check, id and name, come with one optional
                    // timeout; control and input do not appear.
                    id = "l1"; name = "resize"; startToCloseTimeout = "5"
                }
            } to """{"decisionType":"ScheduleLambdaFunction","scheduleLambdaFunctionDecisionAttributes":""" +
                """{"id":"l1","name":"resize","startToCloseTimeout":"5"}}""",
        )
        // Checks that the thirteen cases use thirteen distinct decision types, so a duplicated
        // type in the list fails here before any JSON is compared.
        assertEquals(13, cases.map { it.first.decisionType }.toSet().size)
        // The first mismatch stops the loop and reports the expected and actual text for that
        // case.
        for ((decision, expected) in cases) assertEquals(expected, json(decision))
    }

    @Test
    fun workflowExecutionConfigurationIsReadWithItsChildPolicyAndTaskList() {
        // The body spans two lines and carries an extra unknown key, so the reader must pass over
        // both the whitespace and the unrecognised value.
        val body = """{"taskStartToCloseTimeout":"10","executionStartToCloseTimeout":"3600","taskList":{"name":"orders"},
            "taskPriority":"2","childPolicy":"REQUEST_CANCEL","lambdaRole":"role","unknown":true}"""
        val configuration = deserializeWorkflowExecutionConfigurationDocument(JsonDeserializer(body.toByteArray()))
        assertEquals("10", configuration.taskStartToCloseTimeout)
        assertEquals("3600", configuration.executionStartToCloseTimeout)
        assertEquals(TaskList { name = "orders" }, configuration.taskList)
        assertEquals("2", configuration.taskPriority)
        // The wire string REQUEST_CANCEL maps to ChildPolicy.RequestCancel.
        assertEquals(ChildPolicy.RequestCancel, configuration.childPolicy)
        assertEquals("role", configuration.lambdaRole)
    }

    @Test
    fun aConfigurationWithoutItsRequiredMembersIsCorrected() {
        // Only childPolicy is present, and KEEP is not a known policy.
        val configuration = deserializeWorkflowExecutionConfigurationDocument(JsonDeserializer("""{"childPolicy":"KEEP"}""".toByteArray()))
        // The missing required timeouts come back as empty strings, so reading does not throw.
        assertEquals("", configuration.taskStartToCloseTimeout)
        assertEquals("", configuration.executionStartToCloseTimeout)
        // An unknown policy is kept as SdkUnknown with its raw text rather than rejected.
        assertEquals(ChildPolicy.SdkUnknown("KEEP"), configuration.childPolicy)
    }
}
