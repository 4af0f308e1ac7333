package aws.sdk.kotlin.services.pcaconnectorscep.serde

import aws.sdk.kotlin.services.pcaconnectorscep.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds AccessDeniedException from an error response; the response value is read but never used.
 */
internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val response = call.response
        val builder = AccessDeniedException.Builder()
        // A null payload skips body parsing, so message stays unset.
        payload?.let { deserializeAccessDeniedExceptionError(builder, it) }
        // Runs even without a body so build() gets defaults for required fields.
        builder.correctErrors()
        return builder.build()
    }
}
