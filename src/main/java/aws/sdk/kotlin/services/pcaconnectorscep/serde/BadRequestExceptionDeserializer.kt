package aws.sdk.kotlin.services.pcaconnectorscep.serde

import aws.sdk.kotlin.services.pcaconnectorscep.model.BadRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds BadRequestException from an error response; a missing body still yields an exception.
 */
internal class BadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<BadRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BadRequestException {
        val response = call.response
        val builder = BadRequestException.Builder()
        // With a null payload only correctErrors defaults apply.
        payload?.let { deserializeBadRequestExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
