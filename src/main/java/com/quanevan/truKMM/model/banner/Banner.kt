package com.quanevan.truKMM.model.banner

import kotlinx.serialization.Serializable

/**
 * image is a base64 data URI, html a page; duration is in seconds.
 */
@Serializable
data class Banner(
    var image: String = "",
    val html: String? = null,
    val duration: Int = 0,
)
