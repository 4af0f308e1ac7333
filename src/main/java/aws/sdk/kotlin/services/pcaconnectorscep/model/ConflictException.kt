/*
 * Models a client-side conflict error that carries a message, resource ID and resource type, and
 * is built only through its nested Builder via the companion invoke or copy. Build hands the
 * mutable, nullable builder to the private constructor, which throws IllegalArgumentException when
 * resourceId or resourceType is null. Calling correctErrors first swaps nulls for empty strings,
 * so an incomplete builder can still build.
 */
package aws.sdk.kotlin.services.pcaconnectorscep.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request contains data that does not match other data previously specified
 */
public class ConflictException private constructor(builder: Builder) : PcaConnectorScepException(builder.message) {

    /**
     * The ID of the resource that is causing the exception.
     */
    public val resourceId: kotlin.String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }

    /**
     * The type of resource that is causing the exception.
     */
    public val resourceType: kotlin.String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    /**
     * Runs after the property initializers, so it is reached only when both required fields passed
     * their null checks.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * For example, ConflictException { resourceId = "r1" } throws because resourceType stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pcaconnectorscep.model.ConflictException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConflictException(")
        append("message=${message},")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Mixes fields with 31 in the same order equals compares them, so equal exceptions get equal
     * hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = message.hashCode()
        result = 31 * result + (resourceId.hashCode())
        result = 31 * result + (resourceType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison means an instance of a subclass never equals this one.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.pcaconnectorscep.model.ConflictException

        if (message != other.message) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Starts from this exception's values, so the block sets only the fields it changes.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pcaconnectorscep.model.ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The descriptive message for the exception.
         */
        public var message: kotlin.String? = null

        /**
         * The ID of the resource that is causing the exception.
         */
        public var resourceId: kotlin.String? = null

        /**
         * The type of resource that is causing the exception.
         */
        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcaconnectorscep.model.ConflictException) : this() {
            this.message = x.message
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcaconnectorscep.model.ConflictException = ConflictException(this)

        // A builder holding only resourceId "r1" then builds with resourceType "" instead of
        // throwing.
        internal fun correctErrors(): Builder = apply {
            if (message == null) message = ""
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ""
        }
    }
}
