package com.dalronor.libs.time

/**
 * This kotlin Object is the main point of access. By default it uses the AndroidTimeProvider
 * but you can provide another one. It includes a helper for elapsed timings.
 */
object Time {

    interface TimeProvider {
        fun getClockTime(): Long
        fun getElapsedTime(): Long
    }

    private var provider: TimeProvider = AndroidTimeProvider

    fun getEpochTime() = provider.getClockTime()

    /**
     * Not comparable with getEpochTime values, because the two clocks have different origins.
     */
    fun getElapsedTime() = provider.getElapsedTime()

    /**
     * ElapsedTime later reads through whatever provider is current, so switching providers
     * mid-measurement mixes two clocks.
     */
    fun elapsed() = ElapsedTime(getElapsedTime())

    /**
     * Providing null defaults to the AndroidTimeProvider
     */
    fun setProvider(provider: TimeProvider?) {
        if (provider == null) {
            this.provider = AndroidTimeProvider
        } else {
            this.provider = provider
        }
    }
}
