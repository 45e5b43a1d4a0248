/*
 * Publishes chat sessions as LiveData. A non-empty list passed to the constructor is shown as is,
 * and no request is made. Otherwise the repository is asked once for the sessions.
 * RxSingleCallback handles failures, leaving the LiveData unset.
 */
package com.quanevan.trumobile.views.home.more.my_messages.chat.sessions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanevan.trumobile.models.ModularChatSession;
import com.quanevan.trumobile.repositories.ChatHistoryRepository;
import com.quanevan.trumobile.utils.RxJavaUtils;
import com.quanevan.trumobile.utils.RxSingleCallback;
import com.quanevan.trumobile.views.bases.BaseNetworkingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the sessions handed over; when none were, asks the chat plugin for the user's sessions.
 */
public class ChatSessionsViewModel extends BaseNetworkingViewModel {

    private final MutableLiveData<List<ModularChatSession>> sessionsLiveData = new MutableLiveData<>();

    public ChatSessionsViewModel(ChatHistoryRepository repository, ArrayList<ModularChatSession> sessions) {
        // Null and empty lists both lead to a load.
        if (sessions != null && !sessions.isEmpty()) {
            sessionsLiveData.setValue(sessions);
            return;
        }
        // The load happens only in the constructor, so nothing here refreshes the list later.
        getCompositeDisposable().add(repository.getSessions()
                .compose(RxJavaUtils.applySingleSchedulers())
                .subscribeWith(new RxSingleCallback<List<ModularChatSession>>(this) {
                    @Override
                    public void onSuccess(List<ModularChatSession> loaded) {
                        sessionsLiveData.setValue(loaded);
                    }
                }));
    }

    public LiveData<List<ModularChatSession>> getSessionsLiveData() {
        return sessionsLiveData;
    }
}
