package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-sw600dp/fragment_map_details, which has the same views and slots as the default
 * layout, so the default binding does all the work.
 */
public class FragmentMapDetailsBindingSw600dpImpl extends FragmentMapDetailsBindingImpl {

    public FragmentMapDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
