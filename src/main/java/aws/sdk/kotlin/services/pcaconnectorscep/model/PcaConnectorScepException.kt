package aws.sdk.kotlin.services.pcaconnectorscep.model

/**
 * Base class for every exception that the service returns
 */
public open class PcaConnectorScepException(message: kotlin.String? = null) : aws.smithy.kotlin.runtime.ServiceException(message)
