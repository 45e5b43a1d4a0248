/*
 * Holds the views of a call-me dialog (a button, a phone input, an image and two text views) plus
 * two bindable variables: a MyBrokerFragment and a MyBrokerViewModel. A subclass supplies the
 * views it found to the protected constructor and sets the variables through the abstract setters.
 * The getters only return the stored fields, which are null until set.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CallMeDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCallMe;
    @NonNull
    public final android.widget.TextView callMeReqTv;
    @NonNull
    public final android.widget.ImageView mainImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneEt;
    @NonNull
    public final android.widget.TextView phoneNumFile;

    @Bindable
    protected com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment mView;
    /**
     * Kept apart from mView, with its own setter, so either variable can be set or left null
     * without touching the other.
     */
    @Bindable
    protected com.quanevan.trumobile.views.home.mybrooker.MyBrokerViewModel mViewModel;

    protected CallMeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCallMe
        , android.widget.TextView callMeReqTv
        , android.widget.ImageView mainImg
        , androidx.appcompat.widget.AppCompatEditText phoneEt
        , android.widget.TextView phoneNumFile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallMe = btnCallMe;
        this.callMeReqTv = callMeReqTv;
        this.mainImg = mainImg;
        this.phoneEt = phoneEt;
        this.phoneNumFile = phoneNumFile;
    }

    /**
     * The concrete subclass decides how storing the fragment is turned into a rebind; a null
     * fragment is allowed.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment View);

    @Nullable
    public com.quanevan.trumobile.views.home.mybrooker.MyBrokerFragment getView() {
        return mView;
    }

    /**
     * Same contract as setView, but for the view model; getViewModel reflects whatever this setter
     * last stored.
     */
    public abstract void setViewModel(@Nullable com.quanevan.trumobile.views.home.mybrooker.MyBrokerViewModel ViewModel);

    @Nullable
    public com.quanevan.trumobile.views.home.mybrooker.MyBrokerViewModel getViewModel() {
        return mViewModel;
    }
}
