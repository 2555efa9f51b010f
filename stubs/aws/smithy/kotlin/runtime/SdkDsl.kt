// Stand-in for the runtime library that this client's files import: a small working replacement
// written from the call sites (see README). Marks the model builders as one DSL.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
