/*
 * Builds ChatHistoryViewModel for the chat history screen. The constructor has the API component
 * fill chatApi and preferenceUtil, and create combines them into a new ChatHistoryRepository.
 */
package com.quanevan.trumobile.views.home.more.my_messages.chat;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.trumobile.apis.ChatApi;
import com.quanevan.trumobile.dagger.components.APIComponent;
import com.quanevan.trumobile.repositories.ChatHistoryRepository;
import com.quanevan.trumobile.utils.PreferenceUtil;

import javax.inject.Inject;

public class ChatHistoryViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    ChatApi chatApi;
    @Inject
    PreferenceUtil preferenceUtil;

    public ChatHistoryViewModelFactory(APIComponent apiComponent) {
        apiComponent.inject(this);
    }

    /**
     * modelClass is ignored, so this factory serves only requests for ChatHistoryViewModel.
     */
    @NonNull
    @Override
    public ChatHistoryViewModel create(@NonNull Class modelClass) {
        return new ChatHistoryViewModel(new ChatHistoryRepository(chatApi,preferenceUtil));
    }
}
