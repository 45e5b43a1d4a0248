package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-v23/policy_unit_layout, which has the same views and slots as the default layout,
 * so the default binding does all the work.
 */
public class PolicyUnitLayoutBindingV23Impl extends PolicyUnitLayoutBindingImpl {

    public PolicyUnitLayoutBindingV23Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
