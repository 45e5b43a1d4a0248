/*
 * Keeps final references to a layout's Toolbar, body TextView, CheckBox and Button, set once by
 * the subclass constructor so callers can use these views directly without calling findViewById.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuidInformationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox dontShowAgainCb;
    @NonNull
    public final android.widget.TextView guideBody;
    @NonNull
    public final android.widget.Button openSettingsBtn;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * Each argument is stored unchecked in the field of the same name; the subclass must pass them
     * in this parameter order, not in slot order.
     */
    protected FragmentGuidInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox dontShowAgainCb
        , android.widget.TextView guideBody
        , android.widget.Button openSettingsBtn
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dontShowAgainCb = dontShowAgainCb;
        this.guideBody = guideBody;
        this.openSettingsBtn = openSettingsBtn;
        this.toolBar = toolBar;
    }
}
