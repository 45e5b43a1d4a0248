/*
 * Shows the Claims tab pager inside HomeActivity. onCreateView lets the base class inflate the
 * binding, builds a HistoryNewTabsAdapter in CLAIMS mode on the child fragment manager, tints the
 * tab strip with the activity's primary colour, and then links the tabs to the pager before the
 * pager gets its adapter.
 */
package com.quanevan.trumobile.views.home.claims;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.FragmentClaimsTabsBinding;
import com.quanevan.trumobile.views.bases.BaseBindingFragment;
import com.quanevan.trumobile.views.home.HomeActivity;
import com.quanevan.trumobile.views.home.changes.HistoryNewTabsAdapter;

/**
 * The Claims tab: a pager with the claim types (page 0) and the claims history (page 1).
 */
public class ClaimsTabsFragment extends BaseBindingFragment<FragmentClaimsTabsBinding> {

    /**
     * A new adapter is built on every onCreateView, so each view gets a fresh one over the same
     * child fragment manager.
     */
    HistoryNewTabsAdapter historyNewTabsAdapter;

    public static ClaimsTabsFragment newInstance() {
        Bundle args = new Bundle();
        ClaimsTabsFragment fragment = new ClaimsTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        historyNewTabsAdapter = new HistoryNewTabsAdapter(getContext(), getChildFragmentManager(), HistoryNewTabsAdapter.TabsType.CLAIMS);
        if (getActivity() != null) {
            // The cast assumes the host is a HomeActivity; any other host throws
            // ClassCastException here.
            getBinding().tabs.setBackgroundColor(((HomeActivity) getActivity()).getPrimaryColor());
        }
        // Passing true makes the tabs follow adapter changes, which is why the adapter can be set
        // on the next line and still fill the tabs.
        getBinding().tabs.setupWithViewPager(getBinding().viewPager, true);
        getBinding().viewPager.setAdapter(historyNewTabsAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        getBinding().viewPager.setOffscreenPageLimit(3);

        return view;
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_claims_tabs;
    }

    @Override
    protected boolean isBackable() {
        return false;
    }
}
