// Stand-in for the runtime library: only the members that this project's files call.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { EPOCH_SECONDS }

public data class Instant(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}
