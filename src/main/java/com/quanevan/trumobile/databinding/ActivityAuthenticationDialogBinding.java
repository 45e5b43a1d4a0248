/*
 * Exposes the five views of the authentication dialog layout as final fields and keeps the bound
 * AuthenticationDialogActivity in mView. The protected constructor takes the views in a fixed
 * order and passes the remaining arguments to ViewDataBinding. A subclass implements setView, and
 * getView returns whatever was last stored, or null if nothing was.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthenticationDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView authDialogTitle;
    @NonNull
    public final android.widget.TextView authMsg;
    @NonNull
    public final android.widget.TextView authSeperator;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.Button logMeIn;

    /**
     * Bindable field read by getView and written only through the subclass's setView.
     */
    @Bindable
    protected com.quanevan.trumobile.views.AuthenticationDialogActivity mView;

    protected ActivityAuthenticationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView authDialogTitle
        , android.widget.TextView authMsg
        , android.widget.TextView authSeperator
        , android.widget.ImageView imageView2
        , android.widget.Button logMeIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authDialogTitle = authDialogTitle;
        this.authMsg = authMsg;
        this.authSeperator = authSeperator;
        this.imageView2 = imageView2;
        this.logMeIn = logMeIn;
    }

    /**
     * Accepts null, which clears the bound activity.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.AuthenticationDialogActivity View);

    @Nullable
    public com.quanevan.trumobile.views.AuthenticationDialogActivity getView() {
        return mView;
    }
}
