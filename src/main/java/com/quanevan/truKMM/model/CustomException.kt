package com.quanevan.truKMM.model

import io.ktor.client.statement.HttpResponse

/**
 * A 4xx answer: the response gives the status, the message joins the server's error messages.
 */
class CustomException(val response: HttpResponse, message: String) : Exception(message)
