package com.dalronor.libs.time

import android.os.SystemClock

/**
 * The default outputs from System and SystemClock
 */
object AndroidTimeProvider: Time.TimeProvider {
    override fun getClockTime() = System.currentTimeMillis()

    /**
     * Monotonic since boot and counts deep sleep, so changes to the wall clock never shift it.
     */
    override fun getElapsedTime() = SystemClock.elapsedRealtime()

}
