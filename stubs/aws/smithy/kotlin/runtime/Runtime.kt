// Stand-in for the runtime library: only the members that this project's files call.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

public open class ServiceException(message: String?) : RuntimeException(message) {
    /**
     * This stub has only Client; the runtime's ErrorType also has Server and Unknown.
     */
    public enum class ErrorType { Client }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

public class AttributeKey<T : Any>(public val name: String)

public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
    }
}
