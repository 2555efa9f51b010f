package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every error this service returns; the modelled faults extend it. The error code, message,
 * request id and response of a failed call are set on it by the operation's error function.
 */
public open class SwfException(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
