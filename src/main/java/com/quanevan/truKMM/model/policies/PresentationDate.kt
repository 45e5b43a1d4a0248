package com.quanevan.truKMM.model.policies

import com.quanevan.truKMM.NativeMethods
import com.quanevan.truKMM.utils.DateTimeUtils

/**
 * A yyyy-MM-dd date shown as "dd MMM, yyyy"; text that does not parse shows as empty.
 */
class PresentationDate(date: String, kind: String) : CharSequence {
    private val text = NativeMethods.parseDateToString(
        date, date, DateTimeUtils.POLICIES_DATE_FORMAT, DateTimeUtils.COMMON_DISPLAY_DATE_FORMAT
    )

    override val length: Int get() = text.length

    override fun get(index: Int): Char = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)

    override fun toString(): String = text
}
