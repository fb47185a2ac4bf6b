package com.dalronor.libs.time

/**
 * This class is constructed from a starting point and gives metrics on subsequent elapsed times
 */
class ElapsedTime(private val startTime: Long) {

    private val _laps = mutableMapOf<String, Long>()

    fun getLaps(): Map<String, Long> = _laps

    fun elapsed() = Time.getElapsedTime() - startTime

    fun lap(tag: String) =
        elapsed().apply {
            // Each lap is measured from startTime, not from the previous lap; reusing a tag
            // overwrites its earlier value.
            _laps[tag] = this
        }

}
