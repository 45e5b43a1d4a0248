/*
 * Builds ChatSessionsViewModel from a ChatHistoryRepository, made with the injected chatApi and
 * preferenceUtil, plus a session list supplied by the caller.
 */
package com.quanevan.trumobile.views.home.more.my_messages.chat.sessions;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.trumobile.apis.ChatApi;
import com.quanevan.trumobile.dagger.components.APIComponent;
import com.quanevan.trumobile.models.ModularChatSession;
import com.quanevan.trumobile.repositories.ChatHistoryRepository;
import com.quanevan.trumobile.utils.PreferenceUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChatSessionsViewModelFactory implements ViewModelProvider.Factory {
    @Inject
    ChatApi chatApi;
    @Inject
    PreferenceUtil preferenceUtil;

    private final ArrayList<ModularChatSession> sessions;

    public ChatSessionsViewModelFactory(APIComponent apiComponent, ArrayList<ModularChatSession> sessions) {
        // The list is kept by reference and passed unchanged to every view model this factory
        // creates. It is stored before injection, which fills only the two @Inject fields.
        this.sessions = sessions;
        apiComponent.inject(this);
    }

    /**
     * modelClass is ignored, so only ChatSessionsViewModel can come from this factory.
     */
    @NonNull
    @Override
    public ChatSessionsViewModel create(@NonNull Class modelClass) {
        return new ChatSessionsViewModel(new ChatHistoryRepository(chatApi,preferenceUtil),sessions);
    }
}
