/*
 * Loads policies valid on today's date. In impersonation mode it queries the impersonated client's
 * policies; otherwise it queries the signed-in user's own. `verifyPolicy` submits a policy number
 * to be added.
 */
package com.quanevan.trumobile.repositories;

import com.quanevan.trumobile.apis.PoliciesApi;
import com.quanevan.trumobile.models.AddPolicyBody;
import com.quanevan.trumobile.models.PolicyModel;
import com.quanevan.trumobile.models.RegisterResponse;
import com.quanevan.trumobile.utils.DateTimeUtils;
import com.quanevan.trumobile.utils.PreferenceUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class MyInsuranceRepository {

    private PoliciesApi policiesApi;
    private PreferenceUtil preferenceUtil;

    public MyInsuranceRepository(PoliciesApi policiesApi, PreferenceUtil preferenceUtil) {
        this.policiesApi = policiesApi;
        this.preferenceUtil = preferenceUtil;
    }

    public Flowable<List<PolicyModel>> loadPoliciesFromApi() {
        return callGetPoliciesApi().toFlowable();
    }

    private Single<List<PolicyModel>> callGetPoliciesApi() {
        // The flag defaults to false when unset, which selects the user's own policies.
        boolean isImpersonationMode = preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false);
        // Both branches send the current date from `DateTimeUtils` with the request.
        String today = DateTimeUtils.getCurrentDate();
        if (isImpersonationMode) {
            // Read only in impersonation mode and passed as the client id to query.
            int impersonatedClientId = preferenceUtil.getInt(PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_ID);
            return policiesApi.getPoliciesByUserId(
                    1, impersonatedClientId, today)
                    .flatMap(policiesResponse ->
                            Single.just(new ArrayList<>(policiesResponse.getPoliciesList())));
        } else {
            return policiesApi.getPolicies(1, today)
                    .flatMap(policiesResponse ->
                            Single.just(new ArrayList<>(policiesResponse.getPoliciesList())));
        }
    }

    public Single<RegisterResponse> verifyPolicy(String policyNumber) {
        // The policy number is wrapped in an `AddPolicyBody` as the request body.
        return policiesApi.addPolicy(new AddPolicyBody(policyNumber));
    }


}
