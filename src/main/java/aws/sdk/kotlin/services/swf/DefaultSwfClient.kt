/*
 * Exposes the service API version as a compile-time string constant, readable without creating a
 * client.
 */
package aws.sdk.kotlin.services.swf

public const val ServiceApiVersion: String = "2012-01-25"
