/*
 * Holds final references to a layout's Toolbar, a RadioGroup and two RadioButtons; a subclass
 * supplies them once through the constructor.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLanguageSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton englishRb;
    @NonNull
    public final android.widget.RadioButton frenchRb;
    @NonNull
    public final android.widget.RadioGroup languageRg;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * Views are bound by position, and englishRb and frenchRb share a type, so swapping those two
     * arguments would compile yet attach each field to the other button.
     */
    protected FragmentLanguageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton englishRb
        , android.widget.RadioButton frenchRb
        , android.widget.RadioGroup languageRg
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.englishRb = englishRb;
        this.frenchRb = frenchRb;
        this.languageRg = languageRg;
        this.toolBar = toolBar;
    }
}
