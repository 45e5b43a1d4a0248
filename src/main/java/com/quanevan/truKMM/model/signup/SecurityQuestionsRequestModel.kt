package com.quanevan.truKMM.model.signup

/**
 * The answers to the sign-up verification questions of one attempt.
 */
data class SecurityQuestionsRequestModel(
    val tempId: Int,
    val securityQuestionsAnswers: Map<String, Any>,
)
