/*
 * Declares the contract for loading one page of policies. The userId may be null, and the date is
 * passed as a String.
 */
package com.quanevan.truKMM.network.policies

import com.quanevan.truKMM.model.KMMBaseResponse
import com.quanevan.truKMM.model.policies.PolicyModel

interface PoliciesApi {
    suspend fun getPolicies(
        page: Int,
        userId: String?,
        currentDate: String,
    ): KMMBaseResponse<PolicyModel>
}
