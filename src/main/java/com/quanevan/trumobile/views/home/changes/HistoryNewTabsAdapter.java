/*
 * FragmentPagerAdapter asks getItem for a page only when it first needs it, and the tabs type
 * fixed at construction decides whether both pages are claim fragments or change fragments. Titles
 * are read from string resources through the stored context.
 */
package com.quanevan.trumobile.views.home.changes;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.views.home.changeshistory.ChangesHistoryFragment;
import com.quanevan.trumobile.views.home.claims.history.ClaimsHistoryFragment;
import com.quanevan.trumobile.views.home.claims.request.ClaimsRequestFragment;

/**
 * The two pages of the Changes and Claims tabs: page 0 lists the types to file a new request, page 1 the
 * history. The history's empty state moves the pager back to page 0.
 */
public class HistoryNewTabsAdapter extends FragmentPagerAdapter {

    public enum TabsType {
        CHANGES, CLAIMS
    }

    private final Context context;
    private final TabsType tabsType;

    public HistoryNewTabsAdapter(Context context, FragmentManager fragmentManager, TabsType tabsType) {
        super(fragmentManager);
        this.context = context;
        this.tabsType = tabsType;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any type other than CLAIMS, which here means CHANGES, falls through to the change
        // fragments.
        if (tabsType == TabsType.CLAIMS) {
            // getCount keeps positions at 0 or 1, so anything other than 0 gets the history page.
            return position == 0 ? ClaimsRequestFragment.newInstance() : ClaimsHistoryFragment.newInstance();
        }
        return position == 0 ? ChangesRequestFragment.newInstance() : ChangesHistoryFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Both tab types share the history title; only page 0's title differs between them.
        if (position == 1) {
            return context.getString(R.string.tab_history);
        }
        return context.getString(tabsType == TabsType.CLAIMS ? R.string.tab_new_claim : R.string.tab_new_change);
    }
}
