// Stand-in for the runtime library that this client's files import: a small working replacement
// written from the call sites (see README). The per-call context a host hands to serializers and deserializers.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
