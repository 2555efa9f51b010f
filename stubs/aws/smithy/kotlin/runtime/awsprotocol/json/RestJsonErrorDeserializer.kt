// Stand-in for the runtime library that this client's files import: a small working replacement
// written from the call sites (see README). Reads the code and message of a JSON error response.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.json.jsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's __type (or code); the message from the
     * body's message (or Message). Throws when [payload] is no JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        jsonFactory.createParser(payload ?: ByteArray(0)).use { parser ->
            check(parser.nextToken() == JsonToken.START_OBJECT) { "error body is not a JSON object" }
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                if (parser.nextToken() == JsonToken.VALUE_STRING) fields[name] = parser.text else parser.skipChildren()
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: fields["__type"] ?: fields["code"]
        return ErrorDetails(code?.substringAfterLast('#')?.substringBefore(':'), fields["message"] ?: fields["Message"])
    }
}
