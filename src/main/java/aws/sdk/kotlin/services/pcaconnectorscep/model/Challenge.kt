package aws.sdk.kotlin.services.pcaconnectorscep.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A challenge password that a client gives to a connector to have a certificate issued
 */
public class Challenge private constructor(builder: Builder) {

    /**
     * The Amazon Resource Name (ARN) of the challenge.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The Amazon Resource Name (ARN) of the connector that created this challenge
     */
    public val connectorArn: kotlin.String? = builder.connectorArn

    /**
     * The date and time when the challenge was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The challenge password.
     */
    public val password: kotlin.String? = builder.password

    /**
     * The date and time when the challenge was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the challenge.
         */
        public var arn: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the connector that created this challenge
         */
        public var connectorArn: kotlin.String? = null

        /**
         * The date and time when the challenge was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The challenge password.
         */
        public var password: kotlin.String? = null

        /**
         * The date and time when the challenge was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pcaconnectorscep.model.Challenge = Challenge(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
