package com.quanevan.trumobile.apis;

import com.quanevan.truKMM.model.document.DocumentItemModel;
import com.quanevan.trumobile.models.AddPolicyBody;
import com.quanevan.trumobile.models.PoliciesResponse;
import com.quanevan.trumobile.models.PolicyModel;
import com.quanevan.trumobile.models.RegisterResponse;
import com.quanevan.trumobile.models.RegisterVerifiedBody;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PoliciesApi {

    /**
     * Policies of the signed-in user that expire after the given date (yyyy-MM-dd).
     */
    @GET("policies")
    Single<PoliciesResponse> getPolicies(@Query("page") int page,
                                         @Query("transaction_expire_date>") String date);

    /**
     * Policies of an impersonated client.
     */
    @GET("policies")
    Single<PoliciesResponse> getPoliciesByUserId(@Query("page") int page,
                                                 @Query("relatedInsureds.user_id") int userId,
                                                 @Query("transaction_expire_date>") String date);

    /**
     * Starts adding a policy by number; answers with the verification questions to ask.
     */
    @POST("policies/verifications")
    Single<RegisterResponse> addPolicy(@Body AddPolicyBody body);

    /**
     * Adds the policy once its verification answers match.
     */
    @POST("policies")
    Single<PolicyModel> addPolicyVerified(@Body RegisterVerifiedBody body);

    @GET("documents/recent")
    Single<DocumentItemModel> getRecentDocument(@Query("policy_id") Long policyId);

    /**
     * The document's PDF as a base64 JSON string.
     */
    @GET("documents/{id}/content")
    Single<String> getDocumentBase64(@Path("id") Long documentId);
}
