/*
 * Retrofit declarations for chat. They cover the plugin info, a paged list of chat sessions and
 * the messages of one session.
 */
package com.quanevan.trumobile.apis;

import com.quanevan.trumobile.models.BaseResponseModel;
import com.quanevan.trumobile.models.FullResponseModel;
import com.quanevan.trumobile.models.PluginModel;
import com.quanevan.trumobile.models.ZendeskChatSession;
import com.quanevan.trumobile.models.ZendeskMessage;

import io.reactivex.Flowable;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChatApi {

    @GET("chat/plugins")
    Single<BaseResponseModel<PluginModel>> getChatPlugin();

    /**
     * The only Flowable here; the other calls are Singles. The page and limit values are sent as
     * query parameters.
     */
    @GET("chat/sessions")
    Flowable<FullResponseModel<ZendeskChatSession>> getZendeskChatSessions(@Query("page") int page,
                                                                           @Query("limit") int limit);

    /**
     * The sessionId fills the path segment, e.g. "abc" gives chat/sessions/abc/messages.
     */
    @GET("chat/sessions/{id}/messages")
    Single<BaseResponseModel<ZendeskMessage>> getZendeskMessage(@Path("id") String sessionId);
}
