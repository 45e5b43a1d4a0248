/*
 * Serializable watercraft policy record whose getTitle builds a display title from the make and
 * build year of the first listed item.
 */
package com.quanevan.truKMM.model.policies

import com.quanevan.truKMM.NativeMethods
import com.quanevan.truKMM.utils.Utils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WatercraftModel(
    var id: Long?,
    @SerialName("policy_id")
    var policyId: Long? = null,
    var location: PolicyLocation?,
    @SerialName("items")
    var watercraftItems: List<WatercraftItems>?,
    @SerialName("class_code_desc")
    val classCodeDesc: String?
) {
    /**
     * No-argument constructor sets id and policyId to -1, with no location, an empty item list and
     * an empty class code description, so getTitle returns "Watercraft".
     */
    constructor() : this(-1, -1, null, emptyList(), "")

    fun getTitle() : String? {
        // Only the first item is consulted, and an empty list or a missing make yields
        // "Watercraft" directly.
        return if(watercraftItems!!.isNotEmpty() && watercraftItems!![0].makeDescription != null) {
            if (watercraftItems!![0].yearBuilt != null) {
                val year = NativeMethods.convertStringToDateFormat(watercraftItems!![0].yearBuilt!!)
                // The make and the converted year are joined with a single space, and "Watercraft"
                // goes to Utils.getText as the second argument.
                Utils.getText("${watercraftItems!![0].makeDescription ?: ""} $year", "Watercraft")
            } else {
                Utils.getText(watercraftItems!![0].makeDescription, "Watercraft")
            }
        }
        else
            "Watercraft"
    }
}
