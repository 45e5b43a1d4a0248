/*
 * Extends SimpleStatefulLayout with six extra state views. Each constructor runs init, which
 * inflates every layout through data binding, tints the retry text and the progress spinner with
 * the host activity's primary color, and registers each root view under a string key from the
 * nested State class. The public setters then reach into the kept bindings to change error text or
 * attach click listeners, so they depend on init having run first, which every constructor
 * guarantees.
 */
package com.quanevan.trumobile.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.LayoutEmptyChangeRequestBinding;
import com.quanevan.trumobile.databinding.LayoutEmptyClaimsBinding;
import com.quanevan.trumobile.databinding.LayoutEmptyNotificationBinding;
import com.quanevan.trumobile.databinding.LayoutHttpErrorBinding;
import com.quanevan.trumobile.databinding.LayoutIoErrorBinding;
import com.quanevan.trumobile.databinding.LayoutProgressBinding;
import com.quanevan.trumobile.views.bases.BaseBindingActivity;

import cz.garberix.jakub.view.SimpleStatefulLayout;

public class CustomStatefulLayout extends SimpleStatefulLayout {

    /**
     * Bindings are created once in init and kept so the setters can reach child views such as
     * message, retry and navigateBtn later.
     */
    private LayoutHttpErrorBinding layoutHttpErrorBinding;
    private LayoutIoErrorBinding layoutIoErrorBinding;
    private LayoutProgressBinding layoutProgressBinding;

    private LayoutEmptyClaimsBinding layoutEmptyClaimsBinding;
    private LayoutEmptyChangeRequestBinding layoutEmptyChangesBinding;
    private LayoutEmptyNotificationBinding layoutEmptyNotificationBinding;

    public CustomStatefulLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CustomStatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomStatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setHttpErrorMessage(String httpErrorMessage) {
        layoutHttpErrorBinding.message.setText(httpErrorMessage);
    }

    public void setIOErrorMessage(String ioErrorMessage) {
        layoutIoErrorBinding.message.setText(ioErrorMessage);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent and not attached, so each root is free to be handed to
        // setStateView below.
        layoutHttpErrorBinding = DataBindingUtil.inflate(inflater, R.layout.layout_http_error, null, false);
        layoutIoErrorBinding = DataBindingUtil.inflate(inflater, R.layout.layout_io_error, null, false);
        layoutProgressBinding = DataBindingUtil.inflate(inflater, R.layout.layout_progress, null, false);
        layoutEmptyClaimsBinding = DataBindingUtil.inflate(inflater, R.layout.layout_empty_claims, null, false);
        layoutEmptyChangesBinding = DataBindingUtil.inflate(inflater, R.layout.layout_empty_change_request, null, false);
        layoutEmptyNotificationBinding = DataBindingUtil.inflate(inflater, R.layout.layout_empty_notification, null, false);

        // The context must be a BaseBindingActivity; any other type makes the cast throw
        // ClassCastException, and the null check only covers a null context.
        BaseBindingActivity activity = (BaseBindingActivity) context;
        if (activity != null) {
            layoutIoErrorBinding.retry.setTextColor(activity.getPrimaryColors());
            layoutHttpErrorBinding.retry.setTextColor(activity.getPrimaryColors());
            // SRC_ATOP paints the color only where the drawable already has pixels, so the spinner
            // keeps its shape and takes the primary color.
            layoutProgressBinding.progress.getIndeterminateDrawable().setColorFilter(activity.getPrimaryColors(), PorterDuff.Mode.SRC_ATOP);
        }

        // Each root is registered under its State constant, pairing that string key with the view
        // inflated above.
        super.setStateView(State.HTTP_ERROR, layoutHttpErrorBinding.getRoot());
        super.setStateView(State.IO_ERROR, layoutIoErrorBinding.getRoot());
        super.setStateView(State.PROGRESS, layoutProgressBinding.getRoot());
        super.setStateView(State.EMPTY_CLAIMS,layoutEmptyClaimsBinding.getRoot());
        super.setStateView(State.EMPTY_CHANGE_REQUEST,layoutEmptyChangesBinding.getRoot());
        super.setStateView(State.EMPTY_NOTIFICATIONS,layoutEmptyNotificationBinding.getRoot());
    }

    /**
     * Wires the image, message and retry views of the HTTP error layout to the same listener, so a
     * tap on any of them triggers it, then still passes the listener to the superclass.
     */
    @Override
    public void setOfflineRetryOnClickListener(OnClickListener onRetryClickListener) {
        layoutHttpErrorBinding.imageView.setOnClickListener(onRetryClickListener);
        layoutHttpErrorBinding.message.setOnClickListener(onRetryClickListener);
        layoutHttpErrorBinding.retry.setOnClickListener(onRetryClickListener);
        super.setOfflineRetryOnClickListener(onRetryClickListener);
    }

    public void setIOErrorRetryClickListener(OnClickListener onRetryClickListener) {
        layoutIoErrorBinding.retry.setOnClickListener(onRetryClickListener);
    }

    /**
     * Sets the button on both the empty-claims and the empty-change-request layouts; calling
     * setChangesClickListener afterwards replaces the change-request one, while calling this
     * afterwards overwrites it again.
     */
    public void setClaimsClickListener(OnClickListener clickListener){
        layoutEmptyClaimsBinding.navigateBtn.setOnClickListener(clickListener);
        layoutEmptyChangesBinding.navigateBtn.setOnClickListener(clickListener);
    }

    public void setChangesClickListener(OnClickListener clickListener){
        layoutEmptyChangesBinding.navigateBtn.setOnClickListener(clickListener);
    }

    public class State extends SimpleStatefulLayout.State {
        public static final String HTTP_ERROR = "layout_http_error";
        public static final String IO_ERROR = "layout_io_error";
        public static final String PROGRESS = "progress";

        public static final String EMPTY_CLAIMS = "empty_claims";
        public static final String EMPTY_CHANGE_REQUEST = "empty_change_request";
        public static final String EMPTY_NOTIFICATIONS = "empty_notifications";

    }

}
