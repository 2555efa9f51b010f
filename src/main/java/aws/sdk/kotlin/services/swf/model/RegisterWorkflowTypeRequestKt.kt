@file:JvmName("RegisterWorkflowTypeRequestKt")

package aws.sdk.kotlin.services.swf.model

// Entry point of the TaskList DSL, used by the nested builder of RegisterWorkflowTypeRequest.
internal val awsSdkKotlinServicesSwfModelTaskListDslBuilderRef = TaskList
