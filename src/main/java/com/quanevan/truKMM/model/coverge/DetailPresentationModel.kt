package com.quanevan.truKMM.model.coverge

/**
 * One labelled row of unit or payment details.
 */
data class DetailPresentationModel(
    val title: String?,
    val value: String,
) {
    val isValueNotEmpty: Boolean get() = value.isNotEmpty()
}
