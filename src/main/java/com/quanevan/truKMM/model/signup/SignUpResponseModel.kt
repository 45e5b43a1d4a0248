package com.quanevan.truKMM.model.signup

import com.google.gson.JsonParser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The next sign-up step: "SELECT_INSURED" with the insured people to choose from, or
 * "VERIFICATION_QUESTIONS" with the questions' form schema.
 */
@Serializable
class SignUpResponseModel(
    @SerialName("step_name")
    private val stepName: String? = null,
    @SerialName("attempt_id")
    private val attempId: Int? = null,
    @SerialName("selected_insured")
    private val selectedInsured: JsonElement? = null,
    @SerialName("inputsSchema")
    private val schema: JsonObject? = null,
    @SerialName("number_of_questions")
    private val numberOfQuestions: Int? = null,
) {
    fun getStepName(): String? = stepName

    fun getAttempId(): Int? = attempId

    /** The insured people as a Gson tree, so that Gson writes them back as the same JSON. */
    fun getSelectedInsuredModel(): Any? = selectedInsured?.let { JsonParser.parseString(it.toString()) }

    fun getSchema(): Any? = schema

    fun getSchemaString(): String? = schema?.toString()

    fun getNumberOfQuestions(): Int? = numberOfQuestions
}
