/*
 * Fills the two @Inject fields of ChatHistoryViewModelFactory from providers. An injector instance
 * holds one provider per dependency, and injectMembers takes a value from each and assigns it. The
 * static inject methods each perform a single assignment and need no injector object.
 */
package com.quanevan.trumobile.views.home.more.my_messages.chat;

import com.quanevan.trumobile.apis.ChatApi;
import com.quanevan.trumobile.utils.PreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatHistoryViewModelFactory_MembersInjector implements MembersInjector<ChatHistoryViewModelFactory> {
  private final Provider<ChatApi> chatApiProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public ChatHistoryViewModelFactory_MembersInjector(Provider<ChatApi> chatApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    this.chatApiProvider = chatApiProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  public static MembersInjector<ChatHistoryViewModelFactory> create(Provider<ChatApi> chatApiProvider,
      Provider<PreferenceUtil> preferenceUtilProvider) {
    return new ChatHistoryViewModelFactory_MembersInjector(chatApiProvider, preferenceUtilProvider);
  }

  @Override
  public void injectMembers(ChatHistoryViewModelFactory instance) {
    // A value is fetched from each provider on every call, so whether two factories share one
    // ChatApi depends on how the provider is scoped.
    injectChatApi(instance, chatApiProvider.get());
    injectPreferenceUtil(instance, preferenceUtilProvider.get());
  }

  /**
   * The field is written directly, which works only because the factory's fields are
   * package-private and in the same package.
   */
  public static void injectChatApi(ChatHistoryViewModelFactory instance, ChatApi chatApi) {
    instance.chatApi = chatApi;
  }

  public static void injectPreferenceUtil(ChatHistoryViewModelFactory instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }
}
