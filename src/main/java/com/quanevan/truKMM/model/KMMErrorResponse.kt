/*
 * Turns a caught exception plus its parsed error payload into an error code and message: a
 * CustomException supplies its response's HTTP status, and any other exception gets code 1.
 */
package com.quanevan.truKMM.model

data class KMMErrorResponse (val e: Exception , val errorModel: KMMErrorModel){
    /**
     * Taken from errorModel once at construction, so reassigning this property does not change
     * errorModel.
     */
    var errors: List<ErrorMessage>? = errorModel.errors
    var errorCode: Int
    var errorMessage: String

    init {
        if (e is CustomException){
            errorCode = e.response.status.value
            errorMessage = e.response.status.description
        }else{
            errorCode = 1
            // A non-CustomException with a null message gives its class name.
            errorMessage = e.message ?: e.toString()
        }
    }
}
