package com.quanevan.trumobile.views.bases;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quanevan.trumobile.MySharpApplication;

/**
 * A common abstraction to be implemented by application's activities. This abstraction simplifies
 * much of the constant boilerplate and ensures consistency amongst all implementations. This
 * abstraction aims to minimize accidental duplication of code while maximising the amount of code
 * that can now be abstracted.
 *
 * @param <N> The ViewModel contained in this activity
 * @param <B> {@link ViewDataBinding}
 */
public abstract class BaseBindingActivity<N extends BaseNetworkingViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    private B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and status bar colour are applied before the layout is inflated and bound.
        updateStatusBarColor();
        // Inflates the layout and installs it as the content view; getBinding() returns null until
        // this line has run.
        binding = DataBindingUtil.setContentView(this, this.getActivityLayoutResource());
        // Binding variable id for the activity itself
        binding.setVariable(24, this);
    }

    /**
     * @return B databinding
     */
    public B getBinding() {
        return binding;
    }

    protected abstract int getActivityLayoutResource();


    protected abstract int getFragmentPlaceHolder();

    /**
     * @param fragment          Fragment to navigate to
     * @param TAG               Id for the fragment
     * @param isAddedToBackStack <code>Boolean</code> BackStack
     */
    public void navigateToFragment(Fragment fragment, String TAG, boolean isAddedToBackStack) {
        // Does nothing if this fragment instance is already attached or any fragment already holds
        // this tag, so repeated calls with the same tag never stack copies.
        if (!fragment.isAdded() && getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                    .replace(getFragmentPlaceHolder(), fragment, TAG);
            // The back stack entry is named by the same tag, so it can be popped by name.
            if (isAddedToBackStack) transaction.addToBackStack(TAG);
            transaction.commit();
        }
    }

    private void updateStatusBarColor() {
        Window window = getWindow();
        // setStatusBarColor only takes effect when the status bar is not translucent and the
        // window draws system bar backgrounds, hence both flag changes first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Color.parseColor throws IllegalArgumentException if the stored string is not a parsable
        // colour such as "#RRGGBB".
        window.setStatusBarColor(Color.parseColor(MySharpApplication.Companion.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil().getSecondaryColor()));
    }

    /**
     * Each colour getter reads the preference again on every call and throws like parseColor on an
     * unparsable value.
     */
    public int getPrimaryColors() {
        return Color.parseColor(MySharpApplication.Companion.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil().getPrimaryColor());
    }

    public int getSecondaryColors() {
        return Color.parseColor(MySharpApplication.Companion.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil().getSecondaryColor());
    }

    public int getTertiaryColors() {
        return Color.parseColor(MySharpApplication.Companion.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil().getTertiaryColor());
    }

    public int getHelpColors() {
        return Color.parseColor(MySharpApplication.Companion.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil().getHelpColor());
    }


}
