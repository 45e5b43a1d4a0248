package com.quanevan.truKMM.model.user_data

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's record (read by Gson from the app's Retrofit call).
 */
data class User(
    val email: String? = null,
    @SerializedName("reference_code")
    val referenceCode: String? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    val insured: Insured? = null,
) {
    data class Insured(
        @SerializedName("insureds_name")
        val insuredsName: String? = null,
    )
}
