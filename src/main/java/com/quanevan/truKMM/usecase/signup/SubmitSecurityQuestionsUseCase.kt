/*
 * Turns a SecurityQuestionsRequestModel into the security-questions JSON and sends it with
 * postJson, returning the server's answer text.
 */
package com.quanevan.truKMM.usecase.signup

import com.quanevan.truKMM.model.signup.SecurityQuestionsRequestModel
import com.quanevan.truKMM.usecase.baseusecase.UseCase
import com.quanevan.truKMM.usecase.claim.postJson
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * POST signup/security-questions {"temp_id": attempt, "answers": {question key: answer}}. Wrong answers come
 * back as a 4xx error with the code WRONG_ANSWERS.
 */
class SubmitSecurityQuestionsUseCase : UseCase<String, SecurityQuestionsRequestModel>() {
    override suspend fun executeOnBackground(): String {
        val request = getParams()
        val body = buildJsonObject {
            put("temp_id", request.tempId)
            putJsonObject("answers") {
                for ((key, answer) in request.securityQuestionsAnswers) {
                    // Numbers and booleans keep their JSON type, and anything else is sent as its
                    // toString text. For example, {q1: 42, q2: "Smith"} becomes
                    // {"q1":42,"q2":"Smith"}.
                    put(key, when (answer) {
                        is Number -> JsonPrimitive(answer)
                        is Boolean -> JsonPrimitive(answer)
                        else -> JsonPrimitive(answer.toString())
                    })
                }
            }
        }
        // The built object is turned into text here, and postJson parses it back into a JSON
        // element before sending.
        return postJson("signup/security-questions", body.toString())
    }
}
