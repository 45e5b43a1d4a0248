package com.quanevan.truKMM.model.coverge

/**
 * One coverage row: its name, its limit and its deductible, ready to show.
 */
data class CoveragePresentationModel(
    val label: String,
    val limit: String,
    val deductible: String,
)
