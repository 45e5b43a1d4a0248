/*
 * Lists a user's chat sessions and opens the history of the one tapped. The session list travels
 * in the fragment arguments: newInstance stores it, and setupViewModelFactory reads it back and
 * hands it to ChatSessionsViewModelFactory. The resulting view model publishes sessions through
 * LiveData, which onCreate feeds to the adapter. The adapter reports taps through
 * onSessionClicked, which pushes a ChatFragmentHistory for that session onto the HomeActivity.
 */
package com.quanevan.trumobile.views.home.more.my_messages.chat.sessions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.FragmentChatSessionsBinding;
import com.quanevan.trumobile.models.ModularChatSession;
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment;
import com.quanevan.trumobile.views.home.HomeActivity;
import com.quanevan.trumobile.views.home.more.my_messages.chat.ChatFragmentHistory;

import java.util.ArrayList;
import java.util.List;

public class ChatSessionsFragment extends BaseBindingViewModelFragment<ChatSessionsViewModel, FragmentChatSessionsBinding> implements ChatSessionHistoryAdapter.SessionClickedListener {
    static final String LIST_KEY = "LIST_KEY";

    /**
     * The fragment is its own click listener. The adapter lives as long as the fragment, so
     * sessions observed before the view exists are already in it when the RecyclerView attaches
     * it.
     */
    ChatSessionHistoryAdapter adapter = new ChatSessionHistoryAdapter(this);

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment ChatSessionsFragment.
     */
    public static ChatSessionsFragment newInstance(List<ModularChatSession> sessions) {
        ChatSessionsFragment fragment = new ChatSessionsFragment();
        Bundle args = new Bundle();

        // The list is copied into an ArrayList because Bundle stores parcelable lists only as that
        // type. A null list becomes an empty one, so the factory never receives null.
        if(sessions != null){
            args.putParcelableArrayList(LIST_KEY, new ArrayList<>(sessions));
        }else{
            args.putParcelableArrayList(LIST_KEY, new ArrayList<>());
        }

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public ChatSessionsViewModelFactory setupViewModelFactory() {
        // Reads back the list stored by newInstance, so the fragment must be created through that
        // method; without arguments getArguments() is null and this call throws.
        return new ChatSessionsViewModelFactory(MySharpApplication.Companion
                .getMySharpApplication().getApiComponent(),getArguments().getParcelableArrayList(LIST_KEY));
    }

    @Override
    public Class<ChatSessionsViewModel> getVMClass() {
        return ChatSessionsViewModel.class;
    }

    public ChatSessionsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getViewModel().getSessionsLiveData().observe(this, sessions -> adapter.setSessions(sessions));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        getBinding().sessionsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        getBinding().sessionsRecycler.setAdapter(adapter);

        return v;
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_chat_sessions;
    }

    @Override
    public void onSessionClicked(ModularChatSession session) {
        // getActivity() is null once the fragment is detached, and the tap is then ignored. The
        // cast requires the host to be a HomeActivity, and the session's chat provider becomes the
        // plugin key of the history screen.
        if(getActivity() != null) {
            ChatFragmentHistory chatHistoryView =
                    ChatFragmentHistory.newInstance(session.getId(), session.getChatProvider());
            ((HomeActivity) getActivity()).navigateToFragment(chatHistoryView, chatHistoryView.getTag(),
                    true);
        }
    }
}
