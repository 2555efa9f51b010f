// Stand-in for the runtime library that this client's files import: a small working replacement
// written from the call sites (see README).
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { EPOCH_SECONDS }
