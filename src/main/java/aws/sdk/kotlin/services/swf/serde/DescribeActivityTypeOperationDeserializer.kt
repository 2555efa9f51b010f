/*
 * Reads the HTTP reply of DescribeActivityType into a DescribeActivityTypeResponse, or throws a
 * typed error. The deserializer class first checks the status code, and any non-success status
 * goes to the error function. On success it fills a builder from the JSON body, runs correctErrors
 * on it and builds the response. The error function parses the error code and message, then picks
 * a fault deserializer by that code. Whichever exception results carries the response metadata
 * before it is thrown.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DescribeActivityTypeResponse
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeActivityTypeOperationDeserializer : HttpDeserializer.NonStreaming<DescribeActivityTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeActivityTypeResponse {
        // throwDescribeActivityTypeError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwDescribeActivityTypeError(context, call, payload)

        val builder = DescribeActivityTypeResponse.Builder()

        // A null payload leaves every field of the builder unset, and the response is still built
        // from it.
        if (payload != null) {
            deserializeDescribeActivityTypeOperationBody(builder, payload)
        }

        // Runs after all fields are read and before build, so whatever it changes sees the final
        // builder state.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwDescribeActivityTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload, so the fault deserializers below can read the body
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself can't be parsed, a generic SwfException wraps the parse failure as
    // its cause and gets metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = SwfException("Failed to parse response as 'awsJson1_0' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }

    // A code with no case here, such as "SomeOtherFault", becomes a plain SwfException that
    // carries only the parsed message.
    val errorException = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, wrappedCall, payload)

        else -> SwfException(errorDetails.message)
    }

    // Attaches the wrapped response and the parsed details to the exception before throwing,
    // including for the fallback SwfException.
    errorException.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw errorException
}

internal fun deserializeDescribeActivityTypeOperationBody(builder: DescribeActivityTypeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val TYPEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("typeInfo"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(TYPEINFO_DESCRIPTOR)
    }

    // Reads fields until findNextFieldIndex returns null at the end of the object. For
    // {"typeInfo":{…},"extra":1}, typeInfo is set, "extra" is skipped and configuration stays
    // unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeActivityTypeConfigurationDocument(deserializer)
                TYPEINFO_DESCRIPTOR.index -> builder.typeInfo = deserializeActivityTypeInfoDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
