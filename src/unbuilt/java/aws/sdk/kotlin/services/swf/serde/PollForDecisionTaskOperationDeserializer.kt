/*
 * Decodes PollForDecisionTask responses from their JSON payload. For failures,
 * throwPollForDecisionTaskError reads the error code, matches three known fault codes to their own
 * deserializers, and otherwise throws a plain SwfException with the parsed message. Every
 * exception it throws first gets service error metadata attached. For success,
 * deserializePollForDecisionTaskOperationBody walks the top-level JSON object once and fills the
 * given response builder field by field.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.HistoryEvent
import aws.sdk.kotlin.services.swf.model.PollForDecisionTaskResponse
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared Nothing: every path ends in a throw, so callers never get a return value.
 */
internal fun throwPollForDecisionTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // wrappedResponse carries the already-read payload, and wrappedCall is the call with that
    // response. The fault deserializers and the metadata step work from these.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Pulls the error code and message from the response headers and JSON payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the thrown exception keeps the parse failure as its
        // cause. Its metadata gets null details because no code or message is known.
        val e = SwfException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each when block throws on a match, and an unmatched code falls through to the next block.
    // Since the three codes are distinct strings, at most one block fires.
    when (errorDetails.code) {
        "OperationNotPermittedFault" -> {
            val e = OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    when (errorDetails.code) {
        "UnknownResourceFault" -> {
            val e = UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    when (errorDetails.code) {
        "LimitExceededFault" -> {
            val e = LimitExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    // Reached for any other code, including a null one, so unknown service errors still surface as
    // SwfException with the parsed message.
    val e = SwfException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Writes results into builder and returns nothing; fields missing from the payload are left as
 * they were on the builder.
 */
internal fun deserializePollForDecisionTaskOperationBody(builder: PollForDecisionTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor's index comes from its registration order in OBJ_DESCRIPTOR, and the when
    // below matches on those indices.
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextPageToken"))
    val PREVIOUSSTARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("previousStartedEventId"))
    val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startedEventId"))
    val TASKTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskToken"))
    val WORKFLOWEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowExecution"))
    val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(PREVIOUSSTARTEDEVENTID_DESCRIPTOR)
        field(STARTEDEVENTID_DESCRIPTOR)
        field(TASKTOKEN_DESCRIPTOR)
        field(WORKFLOWEXECUTION_DESCRIPTOR)
        field(WORKFLOWTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Keys with no
        // descriptor are consumed by skipValue, so extra keys in the payload do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events =
                    deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                        // With events [e1, null, e2], the builder receives a list of two events,
                        // e1 and e2.
                        val col0 = mutableListOf<HistoryEvent>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializeHistoryEventDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // A key that appears twice is assigned twice, so the later value wins.
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                PREVIOUSSTARTEDEVENTID_DESCRIPTOR.index -> builder.previousStartedEventId = deserializeLong()
                STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
                TASKTOKEN_DESCRIPTOR.index -> builder.taskToken = deserializeString()
                // Nested objects are handed to their own document deserializers, which read from
                // the same deserializer position.
                WORKFLOWEXECUTION_DESCRIPTOR.index -> builder.workflowExecution = deserializeWorkflowExecutionDocument(deserializer)
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
