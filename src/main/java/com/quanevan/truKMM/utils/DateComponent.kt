package com.quanevan.truKMM.utils

/**
 * A calendar date by parts; month runs from 1 to 12.
 */
data class DateComponent(val day: Int, val month: Int, val year: Int)
