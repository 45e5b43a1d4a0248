/*
 * Fetches one chat session's messages from the repository and publishes them as LiveData. Nothing
 * loads until loadChat is called. Results arrive through applySingleSchedulers, and
 * RxSingleCallback handles errors, leaving the last value in place.
 */
package com.quanevan.trumobile.views.home.more.my_messages.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanevan.trumobile.models.ModularChatMessage;
import com.quanevan.trumobile.repositories.ChatHistoryRepository;
import com.quanevan.trumobile.utils.RxJavaUtils;
import com.quanevan.trumobile.utils.RxSingleCallback;
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel;

import java.util.List;

/**
 * Loads the messages of one chat session through its chat plugin.
 */
public class ChatHistoryViewModel extends BaseNetworkingViewModel {

    private final ChatHistoryRepository repository;
    private final MutableLiveData<List<ModularChatMessage>> chatLiveData = new MutableLiveData<>();

    public ChatHistoryViewModel(ChatHistoryRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<ModularChatMessage>> getChatLiveData() {
        return chatLiveData;
    }

    /**
     * Each call starts its own request and adds it to the composite disposable. Earlier requests
     * are not cancelled, so the one that finishes last sets the shown messages.
     */
    public void loadChat(String sessionId, String pluginKey) {
        getCompositeDisposable().add(repository.getSessionMessages(sessionId, pluginKey)
                .compose(RxJavaUtils.applySingleSchedulers())
                .subscribeWith(new RxSingleCallback<List<ModularChatMessage>>(this) {
                    @Override
                    public void onSuccess(List<ModularChatMessage> messages) {
                        chatLiveData.setValue(messages);
                    }
                }));
    }
}
