package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-sw720dp/fragment_map_details, which has the same views and slots as the default
 * layout, so the default binding does all the work.
 */
public class FragmentMapDetailsBindingSw720dpImpl extends FragmentMapDetailsBindingImpl {

    public FragmentMapDetailsBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
