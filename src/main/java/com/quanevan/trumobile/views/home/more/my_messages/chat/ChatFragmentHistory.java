/*
 * Shows the message history of one chat session in a vertical list. newInstance stores the session
 * id and plugin key in the fragment arguments. onCreate subscribes the adapter to the view model's
 * chat LiveData and asks the view model to load that chat. onCreateView attaches the same adapter
 * to the RecyclerView and reuses the two arguments for the offline retry. The view model comes
 * from ChatHistoryViewModelFactory, which takes its API dependencies from the application's API
 * component.
 */
package com.quanevan.trumobile.views.home.more.my_messages.chat;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.FragmentChatBinding;
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment;

public class ChatFragmentHistory extends BaseBindingViewModelFragment<ChatHistoryViewModel, FragmentChatBinding> {
    private static final String ID_KEY = "ID_KEY";
    private static final String PLUGIN_KEY = "PLUGIN_KEY";

    /**
     * Created with the fragment rather than with its view, so chat lists delivered before
     * onCreateView, or across view recreation, are already in the adapter when the RecyclerView
     * attaches it.
     */
    private ChatHistoryAdapter adapter = new ChatHistoryAdapter();
    
    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment ChatFragmentHistory.
     */
    public static ChatFragmentHistory newInstance(String sessionID, String pluginKey) {
        // The fragment must be built through this method, because onCreate and the retry listener
        // read both values from getArguments() and would throw on a fragment that has no
        // arguments.
        ChatFragmentHistory fragment = new ChatFragmentHistory();
        Bundle args = new Bundle();
        args.putString(ID_KEY, sessionID);
        args.putString(PLUGIN_KEY, pluginKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewModelProvider.Factory setupViewModelFactory() {
        return new ChatHistoryViewModelFactory(MySharpApplication.Companion
                .getMySharpApplication()
                .getApiComponent());
    }

    @Override
    public Class<ChatHistoryViewModel> getVMClass() {
        return ChatHistoryViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment itself, not its view, is the lifecycle owner, which matches the adapter's
        // lifetime; each list the view model emits is handed to the adapter.
        getViewModel().getChatLiveData().observe(this, chatModels -> adapter.setChatModelList(chatModels));
        getViewModel().loadChat(getArguments().getString(ID_KEY),getArguments().getString(PLUGIN_KEY));
    }

    public ChatFragmentHistory() {
        // Required empty public constructor
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Log.d("ChatFragmentHistory","OnCreateView");
        View v = super.onCreateView(inflater, container, savedInstanceState);

        getBinding().chatRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        getBinding().chatRecycler.setAdapter(adapter);
        // A null item animator turns off RecyclerView add, remove and change animations, so list
        // updates are drawn without animating.
        getBinding().chatRecycler.setItemAnimator(null);

        // Retry sends the same session id and plugin key that onCreate used for the first load.
        setOfflineRetryOnClickListener(v1 -> getViewModel().loadChat(getArguments().getString(ID_KEY),getArguments().getString(PLUGIN_KEY)));

        return v;
    }

    @Override
    protected Toolbar getToolbar() {
        // The title is set again each time this method is called, before the toolbar is returned.
        getBinding().toolbar.setTitle("Chat History");

        return getBinding().toolbar;
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_chat;
    }
}
