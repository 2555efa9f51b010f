@file:JvmName("RegisterWorkflowTypeRequestKt")

package aws.sdk.kotlin.services.swf.model

// Entry point of the TaskList DSL, kept private to this file.
private val awsSdkKotlinServicesSwfModelTaskListDslBuilderRef = TaskList
