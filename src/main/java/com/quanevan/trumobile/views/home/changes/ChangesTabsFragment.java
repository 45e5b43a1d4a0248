/*
 * Builds the "changes" tab screen. After the base class returns the root view, it creates a tab
 * adapter of the CHANGES type on the child fragment manager and colours the tab strip with the
 * hosting HomeActivity's primary colour. It then links the tab strip to the view pager and gives
 * the pager the adapter.
 */
package com.quanevan.trumobile.views.home.changes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.FragmentChangesTabsBinding;
import com.quanevan.trumobile.views.bases.BaseBindingFragment;
import com.quanevan.trumobile.views.home.HomeActivity;

public class ChangesTabsFragment extends BaseBindingFragment<FragmentChangesTabsBinding> {

    HistoryNewTabsAdapter historyNewTabsAdapter;

    public static ChangesTabsFragment newInstance() {
        Bundle args = new Bundle();
        ChangesTabsFragment fragment = new ChangesTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from the base class is what this method returns, and every getBinding() call
        // below comes after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The child fragment manager keeps the tab pages nested in this fragment's lifecycle, not
        // the activity's.
        historyNewTabsAdapter = new HistoryNewTabsAdapter(getContext(), getChildFragmentManager(), HistoryNewTabsAdapter.TabsType.CHANGES);
        // The check skips colouring while the fragment has no activity; the cast assumes the host
        // is a HomeActivity and throws ClassCastException for any other host.
        if (getActivity() != null) {
            getBinding().tabs.setBackgroundColor(((HomeActivity) getActivity()).getPrimaryColor());
        }
        // The second argument makes the tabs refresh when the pager's adapter changes, so the
        // adapter set on the next line still fills the tabs.
        getBinding().tabs.setupWithViewPager(getBinding().viewPager, true);
        getBinding().viewPager.setAdapter(historyNewTabsAdapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        getBinding().viewPager.setOffscreenPageLimit(3);

        return view;
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_changes_tabs;
    }

    @Override
    protected boolean isBackable() {
        return false;
    }
}
