package com.quanevan.truKMM.model.ClaimsModel

/**
 * One page of a user's filed claims or change requests; a null user leaves the choice to the server
 * (the signed-in user).
 */
data class HistoryRequestModel(val userId: Long?, val page: Int)
