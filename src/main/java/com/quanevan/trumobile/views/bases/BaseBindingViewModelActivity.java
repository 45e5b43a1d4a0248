package com.quanevan.trumobile.views.bases;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.CustomStatefulLayout;
import com.quanevan.trumobile.utils.RefreshTokenUtils;

/**
 * This {@link BaseBindingViewModelActivity} provides new utility methods.
 * 1. {@link #showSnackBar(String)}. Displays a snackbar given a message that
 * comes from the view model's snackBarLiveEvent.
 * <p>
 * 2. {@link BaseBindingViewModelActivity#showSnackBarFromResource(int)} Displays a snackbar given
 * a resource string id.
 * <p>
 * 3. {@link BaseBindingViewModelActivity#showToast(String)} displays a toast given a message
 * that comes from the view model's toastLiveEvent.
 * <p>
 * 4. {@link BaseBindingViewModelActivity#handleLayoutState(Pair)} switches the
 * activity's root stateful layout to the proper state.
 * <p>
 * 5. {@link BaseBindingViewModelActivity#setOfflineRetryOnClickListener(View.OnClickListener)}
 * sets the click listener to the offline retry button of the stateful layout
 * <p>
 * 6. {@link BaseBindingViewModelActivity#setOnConnectionErrorClickListener(View.OnClickListener)}
 * sets the click listener to the offline retry button AND io error of the stateful layout.
 * <p>
 * 7. Custom activities are now allowed to have stateful layout root view without interfering with
 * the original screen layout.
 * <p>
 * 8. In case of a refresh token failure, the session is cleared and the user is navigated to login.
 *
 * @param <VM> BaseViewModel or any ViewModel that extends BaseViewModel.
 * @param <B>  DataBinding.
 */

@SuppressWarnings("rawtypes")
public abstract class BaseBindingViewModelActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseBindingActivity<BaseNetworkingViewModel, B> {

    /**
     * Stays null when the layout has no CustomStatefulLayout with id R.id.stateful; every stateful
     * helper below then does nothing.
     */
    CustomStatefulLayout statefulLayout;
    private VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The superclass creates the binding here, so getBinding() can only be used after this
        // call.
        super.onCreate(savedInstanceState);
        // Called once per onCreate, after the binding exists; it must not return null because the
        // binding and observers below use it directly.
        viewModel = setupViewModel();
        // Binding variable id for the view model
        getBinding().setVariable(26, getViewModel());
        View root = getBinding().getRoot();
        // Searches the whole view tree under the root, so the stateful layout need not be the root
        // view itself.
        View statefulRoot = root.findViewById(R.id.stateful);
        if (statefulRoot instanceof CustomStatefulLayout) {
            this.statefulLayout = (CustomStatefulLayout) statefulRoot;
        }
        // Observers are bound to this activity's lifecycle and stop delivering once it is
        // destroyed.
        viewModel.getSnackBarLiveEvent().observe(this, this::showSnackBar);
        viewModel.getToastLiveEvent().observe(this, this::showToast);
        viewModel.getStateFulLayoutLiveData().observe(this, this::handleLayoutState);
        viewModel.isRefreshTokenFailed().observe(this, aBoolean -> {
            // The Boolean is unboxed here, so the LiveData has to carry a non-null value.
            if (aBoolean) {
                RefreshTokenUtils.navigateToLogin(this);
                RefreshTokenUtils.clearActiveSession(this);
            }
        });


    }

    /**
     * Shows a snackBar for 2750 ms with up to five lines of text
     *
     * @param message snackBar message
     */
    protected void showSnackBar(String message) {
        // Snackbar treats a positive duration as milliseconds rather than one of its LENGTH_
        // constants.
        Snackbar snackBar = Snackbar.make(
                getBinding().getRoot(),
                message,
                2750
        );
        // snackbar_text is the Material Snackbar's message view; raising its line limit keeps
        // longer messages from being cut short.
        final TextView tv = snackBar.getView().findViewById(R.id.snackbar_text);
        tv.setMaxLines(5);
        snackBar.show();
    }

    /**
     * Shows a snackBar for 2750 ms with up to five lines of text given a string ResId
     *
     * @param resId snack bar's message as in string xml resource
     */
    public void showSnackBarFromResource(int resId) {
        // Throws Resources.NotFoundException if resId is not a string resource.
        String message = this.getResources().getString(resId);
        Snackbar snackBar = Snackbar.make(
                getBinding().getRoot(),
                message,
                2750
        );
        final TextView tv = snackBar.getView().findViewById(R.id.snackbar_text);
        tv.setMaxLines(5);
        snackBar.show();
    }

    /**
     * Shows a toast with long duration length
     *
     * @param message toast message
     */
    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Handles the stateful layout view states
     *
     * @param statePair the state name and an optional error message
     */
    protected void handleLayoutState(@NonNull Pair<String, String> statePair) {
        // Without a stateful layout, every state change is dropped, including unknown state names.
        if (statefulLayout != null) {
            statefulLayout.setState(statePair.first);
            // Only the two error states read the message in second; for the other states it is
            // ignored and may be null.
            switch (statePair.first) {
                case "content":
                case "empty":
                case "offline":
                case "progress":
                    break;
                case "layout_http_error":
                    statefulLayout.setHttpErrorMessage(statePair.second);
                    break;
                case "layout_io_error":
                    statefulLayout.setIOErrorMessage(statePair.second);
                    break;
                // Any state name not listed here throws, so view models must emit exactly one of
                // these names.
                default:
                    throw new IllegalStateException("State Not Found!");
            }
        }
    }

    /**
     * Sets the click listener for the offline retry button of the stateful layout
     *
     * @param onClickListener the custom click listener.
     */
    protected void setOfflineRetryOnClickListener(View.OnClickListener onClickListener) {
        if (statefulLayout != null) {
            statefulLayout.setOfflineRetryOnClickListener(onClickListener);
        }
    }

    /**
     * Sets the click listener for the io error retry button of the stateful layout
     *
     * @param onClickListener the custom click listener
     */
    protected void setIOErrorRetryClickListener(View.OnClickListener onClickListener) {
        if (statefulLayout != null) {
            statefulLayout.setIOErrorRetryClickListener(onClickListener);
        }
    }

    /**
     * Sets the click listener for the offline AND io error retry button of the stateful layout
     *
     * @param onClickListener the custom click listener
     */
    protected void setOnConnectionErrorClickListener(View.OnClickListener onClickListener) {
        // The same listener instance is attached to both the offline and the io error retry
        // buttons.
        setOfflineRetryOnClickListener(onClickListener);
        setIOErrorRetryClickListener(onClickListener);
    }

    /**
     * @return <code>VM</code> Create viewmodel
     */
    public abstract VM setupViewModel();

    /**
     * @return <code>VM</code> get ViewModel
     */
    public VM getViewModel() {
        return viewModel;
    }

}
