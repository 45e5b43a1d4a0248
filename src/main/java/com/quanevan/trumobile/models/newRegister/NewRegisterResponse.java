/*
 * Gson-mapped response for a registration step. It carries the step name, attempt id, selected
 * insured entries, email, id, an input schema and a question count. It implements `Serializable`,
 * so Java serialization of an instance also covers the referenced list and schema objects.
 */
package com.quanevan.trumobile.models.newRegister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quanevan.trumobile.models.SchemaWrapperModel;

import java.io.Serializable;
import java.util.List;

public class NewRegisterResponse implements Serializable {

    @SerializedName("step_name")
    @Expose
    private String stepName;
    /**
     * JSON key "attempt_id" lands in a field spelled `attempId`. The getter and setter use that
     * same spelling.
     */
    @SerializedName("attempt_id")
    @Expose
    private Integer attempId;
    /**
     * An explicit null is also the default. The field stays null when the JSON has no
     * "selected_insured" key.
     */
    @SerializedName("selected_insured")
    @Expose
    private List<SelectedInsured> selectedInsured = null;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Unlike the snake_case keys around it, this JSON key is camelCase "inputsSchema", mapped onto
     * the field `schema`.
     */
    @SerializedName("inputsSchema")
    @Expose
    private SchemaWrapperModel schema;

    /**
     * Boxed `Integer`, so an absent count reads as null rather than 0.
     */
    @SerializedName("number_of_questions")
    @Expose
    private Integer numberOfQuestions;

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public Integer getAttempId() {
        return attempId;
    }

    public void setAttempId(Integer attempId) {
        this.attempId = attempId;
    }

    public List<SelectedInsured> getSelectedInsured() {
        return selectedInsured;
    }

    public void setSelectedInsured(List<SelectedInsured> selectedInsured) {
        this.selectedInsured = selectedInsured;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public SchemaWrapperModel getSchema() {
        return schema;
    }

    public void setSchema(SchemaWrapperModel schema) {
        this.schema = schema;
    }

    public Integer getNumberOfQuestions() {
        return numberOfQuestions;
    }

    public void setNumberOfQuestions(Integer numberOfQuestions) {
        this.numberOfQuestions = numberOfQuestions;
    }
}
