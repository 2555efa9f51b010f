// Stand-in for the runtime library that this client's files import: a small working replacement
// written from the call sites (see README). The key under which a member stands in a JSON object.
package aws.smithy.kotlin.runtime.serde.json

public class JsonSerialName(public val name: String)
