/*
 * Assigns the preferenceUtil and chatApi fields of ChatSessionsViewModelFactory. The constructor
 * and create keep one provider per dependency. injectMembers pulls a value from each, preferences
 * first and then the API, and hands it to the matching static method, which writes the
 * package-private field directly.
 */
package com.quanevan.trumobile.views.home.more.my_messages.chat.sessions;

import com.quanevan.trumobile.apis.ChatApi;
import com.quanevan.trumobile.utils.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSessionsViewModelFactory_MembersInjector implements MembersInjector<ChatSessionsViewModelFactory> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ChatApi> chatApiProvider;

  public ChatSessionsViewModelFactory_MembersInjector(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ChatApi> chatApiProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.chatApiProvider = chatApiProvider;
  }

  public static MembersInjector<ChatSessionsViewModelFactory> create(
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<ChatApi> chatApiProvider) {
    return new ChatSessionsViewModelFactory_MembersInjector(preferenceUtilProvider, chatApiProvider);
  }

  /**
   * Until this runs, both fields of the factory stay null, and create would then build a
   * repository with null dependencies.
   */
  @Override
  public void injectMembers(ChatSessionsViewModelFactory instance) {
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
    injectChatApi(instance, chatApiProvider.get());
  }

  public static void injectPreferenceUtil(ChatSessionsViewModelFactory instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  public static void injectChatApi(ChatSessionsViewModelFactory instance, ChatApi chatApi) {
    instance.chatApi = chatApi;
  }
}
