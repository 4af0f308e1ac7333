/*
 * Converts a bad-request error response into a BadRequestException. The deserialize method creates
 * the builder, passes any non-null payload to the JSON reader function, and then finalizes and
 * returns the exception.
 */
package aws.sdk.kotlin.services.pcaconnectorscep.serde

import aws.sdk.kotlin.services.pcaconnectorscep.model.BadRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<BadRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BadRequestException {
        val builder = BadRequestException.Builder()
        // With no payload the parse step is skipped, and the exception has no message.
        payload?.let { deserializeBadRequestExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Expects a JSON object body and matches fields by the Message key. If the key is repeated, each
 * read overwrites the previous one, so the last value stays in the builder.
 */
internal fun deserializeBadRequestExceptionError(builder: BadRequestException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
