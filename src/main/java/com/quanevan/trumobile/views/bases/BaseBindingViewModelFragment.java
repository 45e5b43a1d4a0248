package com.quanevan.trumobile.views.bases;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.CustomStatefulLayout;
import com.quanevan.trumobile.utils.RefreshTokenUtils;

/**
 * The fragment counterpart of {@link BaseBindingViewModelActivity}: creates the view model (after
 * {@link #onInjection()} has run, so a factory may use injected fields), inflates and binds the
 * layout (variables view and viewModel), and shows the view model's snackbar, toast, stateful
 * layout and failed-refresh events. A toolbar returned by {@link #getToolbar()} is handed to a
 * {@link ReplaceableToolbar} host, with a back arrow when {@link #isBackable()}.
 *
 * @param <VM> the view model
 * @param <B>  the layout's binding
 */
public abstract class BaseBindingViewModelFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {

    /**
     * Null when the layout has no CustomStatefulLayout with id R.id.stateful; the stateful helpers
     * then do nothing.
     */
    CustomStatefulLayout statefulLayout;
    private B binding;
    private VM viewModel;

    protected abstract int getFragmentLayoutResource();

    public abstract Class<VM> getVMClass();

    public abstract ViewModelProvider.Factory setupViewModelFactory();

    /**
     * Runs before the view model factory is built; null when there is nothing to inject.
     */
    public Runnable onInjection() {
        return null;
    }

    protected Toolbar getToolbar() {
        return null;
    }

    protected boolean isBackable() {
        return true;
    }

    /**
     * The view snackbars are shown on.
     */
    protected View getSnackBarRoot() {
        return binding != null ? binding.getRoot() : getView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Runnable injection = onInjection();
        if (injection != null) {
            injection.run();
        }
        viewModel = new ViewModelProvider(this, setupViewModelFactory()).get(getVMClass());
        viewModel.getSnackBarLiveEvent().observe(this, this::showSnackBar);
        viewModel.getToastLiveEvent().observe(this, this::showToast);
        viewModel.getStateFulLayoutLiveData().observe(this, this::handleLayoutState);
        viewModel.isRefreshTokenFailed().observe(this, failed -> {
            if (Boolean.TRUE.equals(failed) && getActivity() != null) {
                RefreshTokenUtils.navigateToLogin(requireActivity());
                RefreshTokenUtils.clearActiveSession(requireActivity());
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutResource(), container, false);
        binding.setLifecycleOwner(this);
        // Binding variable ids: 24 is the view (this fragment), 26 the view model.
        binding.setVariable(24, this);
        binding.setVariable(26, viewModel);
        View root = binding.getRoot();
        View statefulRoot = root.findViewById(R.id.stateful);
        statefulLayout = statefulRoot instanceof CustomStatefulLayout ? (CustomStatefulLayout) statefulRoot : null;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        if (toolbar != null && getActivity() instanceof ReplaceableToolbar) {
            ((ReplaceableToolbar) getActivity()).setToolbar(toolbar);
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(isBackable());
            }
        }
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * Shows a snackbar for 2750 ms with up to five lines of text.
     */
    protected void showSnackBar(String message) {
        View root = getSnackBarRoot();
        if (root == null) {
            return;
        }
        Snackbar snackBar = Snackbar.make(root, message, 2750);
        TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(5);
        snackBar.show();
    }

    public void showSnackBarFromResource(int resId) {
        showSnackBar(getString(resId));
    }

    protected void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Switches the stateful layout; the two error states also show their message.
     */
    protected void handleLayoutState(@NonNull Pair<String, String> statePair) {
        if (statefulLayout != null) {
            statefulLayout.setState(statePair.first);
            switch (statePair.first) {
                case "content":
                case "empty":
                case "offline":
                case "progress":
                case "empty_claims":
                case "empty_change_request":
                case "empty_notifications":
                    break;
                case "layout_http_error":
                    statefulLayout.setHttpErrorMessage(statePair.second);
                    break;
                case "layout_io_error":
                    statefulLayout.setIOErrorMessage(statePair.second);
                    break;
                default:
                    throw new IllegalStateException("State Not Found!");
            }
        }
    }

    protected void setOfflineRetryOnClickListener(View.OnClickListener onClickListener) {
        if (statefulLayout != null) {
            statefulLayout.setOfflineRetryOnClickListener(onClickListener);
        }
    }

    protected void setIOErrorRetryClickListener(View.OnClickListener onClickListener) {
        if (statefulLayout != null) {
            statefulLayout.setIOErrorRetryClickListener(onClickListener);
        }
    }

    /**
     * The same listener on the offline and the io error retry buttons.
     */
    protected void setOnConnectionErrorClickListener(View.OnClickListener onClickListener) {
        setOfflineRetryOnClickListener(onClickListener);
        setIOErrorRetryClickListener(onClickListener);
    }

    protected void setClaimsClickListener(View.OnClickListener onClickListener) {
        if (statefulLayout != null) {
            statefulLayout.setClaimsClickListener(onClickListener);
        }
    }

    protected void setChangesClickListener(View.OnClickListener onClickListener) {
        if (statefulLayout != null) {
            statefulLayout.setChangesClickListener(onClickListener);
        }
    }
}
