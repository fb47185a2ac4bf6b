/*
 * Checks a Time facade against two clock sources: Android's clocks under Robolectric by default,
 * and a fake provider driven by the mutable now field. Each lap and elapsed reading counts from
 * when the watch started, not from the previous lap.
 */
package com.dalronor.libs.time

import android.os.SystemClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeTest {
    private var now = 7L
    private val fake = object : Time.TimeProvider {
        // The 5000 offset keeps the fake epoch apart from the elapsed value, so at now 7 it
        // reports 5007.
        override fun getClockTime() = now + 5000
        override fun getElapsedTime() = now
    }

    @After
    fun reset() = Time.setProvider(null)

    @Test
    fun defaultProviderReadsAndroidClocks() {
        val before = System.currentTimeMillis()
        val epoch = Time.getEpochTime()
        assertTrue(epoch in before..System.currentTimeMillis())
        val start = Time.getElapsedTime()
        assertEquals(SystemClock.elapsedRealtime(), start)
        SystemClock.sleep(250)
        assertEquals(start + 250, Time.getElapsedTime())
    }

    @Test
    fun providerSwapAndLaps() {
        Time.setProvider(fake)
        assertEquals(5007L, Time.getEpochTime())
        val watch = Time.elapsed()
        now = 37
        assertEquals(30L, watch.lap("a"))
        now = 57
        assertEquals(50L, watch.lap("b"))
        now = 77
        // Reusing "a" replaces its earlier 30 with 70, which is 77 minus the start at 7.
        watch.lap("a")
        assertEquals(mapOf("a" to 70L, "b" to 50L), watch.getLaps())
        now = 87
        assertEquals(80L, watch.elapsed())
        Time.setProvider(null)
        assertEquals(SystemClock.elapsedRealtime(), Time.getElapsedTime())
    }
}
