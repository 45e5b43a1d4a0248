// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime): the type every
// layout-to-binding mapper extends (the app's com.quanevan.trumobile.DataBinderMapperImpl is one).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public DataBinderMapper() {
    }

    /** The binding for a layout root inflated from layoutId, or null when this mapper doesn't know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The R.layout id for a root tag such as "layout/activity_home_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
