package aws.sdk.kotlin.services.pcaconnectorscep.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary information about a challenge
 */
public class ChallengeMetadataSummary private constructor(builder: Builder) {

    /**
     * The Amazon Resource Name (ARN) of the challenge metadata.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The Amazon Resource Name (ARN) of the connector that created this challenge metadata
     */
    public val connectorArn: kotlin.String? = builder.connectorArn

    /**
     * The date and time when the challenge metadata was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The date and time when the challenge metadata was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * Fields the block leaves unset stay null. Building never fails, because nothing is
         * required.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.pcaconnectorscep.model.ChallengeMetadataSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ChallengeMetadataSummary(")
        append("arn=$arn,")
        append("connectorArn=$connectorArn,")
        append("createdAt=$createdAt,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * This hashes the same four fields that equals compares, so equal instances get equal hashes.
     * A null field adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (connectorArn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required. An instance of any other class, even one with the same
        // field values, is never equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.pcaconnectorscep.model.ChallengeMetadataSummary

        if (arn != other.arn) return false
        if (connectorArn != other.connectorArn) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * The builder starts with this instance's values, and the block then overrides them. With the
     * default empty block, the result equals this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pcaconnectorscep.model.ChallengeMetadataSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the challenge metadata.
         */
        public var arn: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the connector that created this challenge metadata
         */
        public var connectorArn: kotlin.String? = null

        /**
         * The date and time when the challenge metadata was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The date and time when the challenge metadata was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcaconnectorscep.model.ChallengeMetadataSummary) : this() {
            this.arn = x.arn
            this.connectorArn = x.connectorArn
            this.createdAt = x.createdAt
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcaconnectorscep.model.ChallengeMetadataSummary = ChallengeMetadataSummary(this)

        // Every field is optional, so there are no null defaults to fill in here.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
