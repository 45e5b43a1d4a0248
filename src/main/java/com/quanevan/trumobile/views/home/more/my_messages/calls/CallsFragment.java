/*
 * Shows the user's calls in a vertical RecyclerView. The base class gets a CallsViewModel through
 * a CallsViewModelFactory built from the application's API component. In onCreate the adapter is
 * created and subscribed to the view model's calls LiveData, with the fragment itself as lifecycle
 * owner. onCreateView only attaches that same adapter to the inflated recycler. Because of this,
 * data and adapter outlive any one view of the fragment.
 */
package com.quanevan.trumobile.views.home.more.my_messages.calls;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.FragmentCallsBinding;
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment;

public class CallsFragment extends BaseBindingViewModelFragment<CallsViewModel, FragmentCallsBinding> {

    CallsAdapter adapter;

    public static CallsFragment newInstance() {
        CallsFragment fragment = new CallsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public ViewModelProvider.Factory setupViewModelFactory() {
        // A new factory is built on each call; it takes its MyBrokerApi from the application's API
        // component.
        return new CallsViewModelFactory(MySharpApplication.Companion.getMySharpApplication().getApiComponent());
    }

    @Override
    public Class<CallsViewModel> getVMClass() {
        return CallsViewModel.class;
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_calls;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the adapter here, not in onCreateView, lets a recreated view reuse it with its
        // current list.
        adapter = new CallsAdapter();
        // The observer is tied to the fragment's lifecycle, not the view's, and is registered once
        // per fragment instance. Each emitted list replaces the adapter's calls.
        getViewModel().getCallsLiveData().observe(this, sharpCalls -> adapter.setCalls(sharpCalls));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("CallsFragment", "OnCreateView");

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Vertical and not reversed, so the first call in the list is at the top.
        getBinding().callsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        getBinding().callsRecycler.setAdapter(adapter);
        return view;
    }

}
