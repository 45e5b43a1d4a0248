/*
 * Concrete binding for the my-insurance layout. It locates the views through mapBindings and hands
 * them to the base constructor, and it accepts the fragment and view model as variables. No view
 * is bound to those variables, so the setters only store them and a binding pass only clears
 * mDirtyFlags.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

public class FragmentMyInsuranceBindingImpl extends FragmentMyInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 2 to 13 come from view ids; slots 0 and 1 hold the tagged root and toolbar
        // container, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.impersonate_strip_include, 2);
        sViewsWithIds.put(R.id.relativeLayout3, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.banner_progress, 5);
        sViewsWithIds.put(R.id.banner_view_pager, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.nested_scrollview, 8);
        sViewsWithIds.put(R.id.rv_policies, 9);
        sViewsWithIds.put(R.id.separator_layout, 10);
        sViewsWithIds.put(R.id.future_policies, 11);
        sViewsWithIds.put(R.id.policies_progress, 12);
        sViewsWithIds.put(R.id.add_policy_btn, 13);
    }

    public FragmentMyInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding watches no observable values.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[2]
            , (com.viewpagerindicator.LinePageIndicator) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        this.rootView.setTag(null);
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 24 goes to setView and 26 to setViewModel; other ids return false. A value of the wrong type
     * fails the cast, while null passes through.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.quanevan.trumobile.views.home.myinsurance.MyInsuranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit, notifying or requesting a rebind; the base
     * getView returns it.
     */
    public void setView(@Nullable com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.quanevan.trumobile.views.home.myinsurance.MyInsuranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With no bound expressions there is nothing to write, so a pass only resets mDirtyFlags to
     * zero, which ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
