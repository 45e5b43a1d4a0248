/*
 * Loads chat history for whichever chat plugin the server reports first, dispatching on its plugin
 * key. Only "zendeskchat" is handled: session ids are paged in, each session's messages are
 * fetched, and each message is flagged as the user's own when its name equals the stored user
 * name. `pluginModel`, `currentPage` and `hasNext` are shared state. `getChat` or
 * `getChatMessages` must run before `getNextChat`, which reuses the stored plugin and the page
 * counter.
 */
package com.quanevan.trumobile.repositories;

import com.quanevan.trumobile.apis.ChatApi;
import com.quanevan.trumobile.models.BaseResponseModel;
import com.quanevan.trumobile.models.FullResponseModel;
import com.quanevan.trumobile.models.ModularChatMessage;
import com.quanevan.trumobile.models.ModularChatSession;
import com.quanevan.trumobile.models.PluginModel;
import com.quanevan.trumobile.models.ZendeskChatSession;
import com.quanevan.trumobile.models.ZendeskMessage;
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography;
import com.quanevan.trumobile.utils.PreferenceUtil;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatHistoryRepository {

    ChatApi chatApi;

    private PluginModel pluginModel;
    private int currentSession;
    private List<String> sessionsIds;
    private String myUserName = "testuser";
    /**
     * Incremented before each session request, so the first request after `getChat` resets it to 0
     * asks for page 1.
     */
    private int currentPage = 0;
    private boolean hasNext = true;
    private int nextPage = -1;
    private static final int MAX_RESULTS = 500;
    private PreferenceUtil prefUtil;

    public ChatHistoryRepository(ChatApi api,PreferenceUtil prefUtil) {
        this.chatApi = api;
        this.prefUtil = prefUtil;
        // Replaces the "testuser" default with the stored user name (kept encrypted), or "" if none
        // is stored. Own messages are detected against this value.
        try {
            this.myUserName = new Cryptography(null).decryptData(prefUtil.getString(PreferenceUtil.DefaultKeys.PREFS_USER_NAME,""));
        } catch (Exception e) {
            // If decryption throws, the assignment is skipped and `myUserName` keeps "testuser".
            e.printStackTrace();
        }

    }

    public Flowable<List<ModularChatMessage>> getChat() {
        currentPage = 0;
        return getChatPlugin().toFlowable()
                .flatMap(pluginModel1 -> getChatMessages(pluginModel1));
    }

    /**
     * Reuses the plugin stored by the last `getChatMessages` call and continues from
     * `currentPage`. Once a short page has set `hasNext` false, a single empty list is emitted
     * instead.
     */
    public Flowable<List<ModularChatMessage>> getNextChat() {
        if (hasNext)
            return Flowable.just(pluginModel).flatMap(pluginModel1 -> getChatMessages(pluginModel1));

        return Flowable.just(new ArrayList<>());
    }
    /**
     * `elementAt(0)` yields the first plugin in the response data. With no plugins the `Maybe`
     * completes empty, and `getChat` and `getSessions` emit nothing.
     */
    public Maybe<PluginModel> getChatPlugin() {
        return chatApi.getChatPlugin().toFlowable()
                .flatMapIterable(BaseResponseModel::getData)
                .elementAt(0);
    }

    public Flowable<String> getZendeskChatSessions() {
        // Each call requests the next page of at most MAX_RESULTS (500) sessions; a shorter page is
        // the last, after which getNextChat has nothing more.
        return chatApi.getZendeskChatSessions(++currentPage, MAX_RESULTS)
                .doOnNext(page -> hasNext = page.getData().size() == MAX_RESULTS)
                .flatMapIterable(FullResponseModel::getData)
                .map(ZendeskChatSession::getId);
    }

    public Flowable<ZendeskChatSession> getFullZendeskChatSession() {
        // Always page 1, up to 500 sessions, and leaves the paging counters untouched.
        return chatApi.getZendeskChatSessions(1, MAX_RESULTS)
                .flatMapIterable(FullResponseModel::getData);
    }

    public Flowable<BaseResponseModel<ZendeskMessage>> getZendeskMessages(String sessionId) {
        return chatApi.getZendeskMessage(sessionId).toFlowable();
    }

    public Flowable<List<ModularChatMessage>> getChatMessages(PluginModel pluginModel) throws Exception {
        // Stored so `getNextChat` can request the following page with the same plugin.
        this.pluginModel = pluginModel;
        switch (pluginModel.getPluginKey()) {
            case "zendeskchat":
                // `concatMapEager` may run the per-session message requests at the same time but
                // emits their results in session order. The stream emits one mapped list per
                // session, not one combined list.
                return getZendeskChatSessions()
                        .concatMapEager(this::getZendeskMessages)
                        .map(this::mapZendesk);
            case "intercomchat":
                // Called from inside `flatMap` by `getChat` and `getNextChat`, so RxJava delivers
                // these exceptions as an `onError` on the returned stream.
                throw new Exception("This Chat Plugin is reserved for Intercom and it's not " +
                        "implemented yet please refer to " + this.getClass().getSimpleName());
        }
        throw new Exception("This Chat Plugin ID is not reserved to any Plugin " +
                "Please refer to " + this.getClass().getSimpleName());
    }

    private List<ModularChatMessage> mapZendesk(BaseResponseModel<ZendeskMessage> input) {
        List<ZendeskMessage> messages = input.getData();
        List<ModularChatMessage> modularChatMessages = new ArrayList<>();
        for (ZendeskMessage message : messages) {
            modularChatMessages.add(getZendeskModularMessage(message));
        }
        // The resulting list runs in the opposite order to the messages in the API response.
        Collections.reverse(modularChatMessages);
        return modularChatMessages;
    }

    private ModularChatMessage getZendeskModularMessage(ZendeskMessage message) {
        // An exact, case-sensitive match of the sender name against the stored user name.
        boolean isMe = message.getName().equals(myUserName);
        return new ModularChatMessage(message.getName(), message.getMsg(),
                message.getTimestamp(), isMe, message.getSessionId());
    }

    public Single<List<ModularChatSession>> getSessions() {
        // Gathers every session emitted for the plugin into one list.
        return getChatPlugin().toFlowable()
                .flatMap(pluginModel -> getModularChatSessions(pluginModel)).toList();
    }

    public Flowable<ModularChatSession> getModularChatSessions(PluginModel pluginModel) {
        this.pluginModel = pluginModel;
        switch (pluginModel.getPluginKey()) {
            case "zendeskchat":
                // The plugin key is copied into each session, so `getSessionMessages` can later
                // dispatch on it.
                return getFullZendeskChatSession()
                        .map((session) -> new ModularChatSession(session.getPreview(),
                                session.getId(), session.getTimestamp(), pluginModel.getPluginKey()));
            case "intercomchat":
                Single.just(new ArrayList<>());
        }
        Single.just(new ArrayList<>());
        // Any key other than "zendeskchat" ends here with an empty stream, so `getSessions` yields
        // an empty list.
        return Flowable.empty();
    }

    public Single<List<ModularChatMessage>> getSessionMessages(String id
            , String pluginKey) {
        switch (pluginKey) {
            case "zendeskchat":
                // Messages of one session, mapped in API order. Unlike `mapZendesk`, this path
                // does not reverse them.
                return getZendeskMessages(id)
                        .flatMapIterable(BaseResponseModel::getData)
                        .map(this::getZendeskModularMessage)
                        .toList();
            case "intercomchat":
                Single.just(new ArrayList<>());
        }
        Single.just(new ArrayList<>());
        // Any key other than "zendeskchat" gets an empty list.
        return Single.just(new ArrayList<>());
    }

}
