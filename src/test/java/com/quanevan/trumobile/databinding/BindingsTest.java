/*
 * Inflates every layout the generated DataBinderMapperImpl lists. Each must give the BindingImpl
 * class named after the layout, with every public view or nested binding field set. A second test
 * sets model objects on two bindings and runs the pending bindings to check that bound text and an
 * icon's visibility follow the values. Both tests inflate under a detached FrameLayout inside
 * AuthenticationDialogActivity, so layouts that read their host's theme and colours have one.
 */
package com.quanevan.trumobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanevan.truKMM.model.coverge.DetailPresentationModel;
import com.quanevan.truKMM.model.placesmodel.PlaceDetailsModel;
import com.quanevan.truKMM.model.placesmodel.PlaceDetailsResult;
import com.quanevan.trumobile.DataBinderMapperImpl;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.views.AuthenticationDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

/** Every mapped layout inflates into its generated binding with its views found; bound text follows the variables. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** A real screen as host: CustomStatefulLayout takes its colours from the BaseBindingActivity it sits in. */
    private final AppCompatActivity activity = Robolectric.buildActivity(AuthenticationDialogActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);
    /**
     * Gives inflation a parent for layout params; every binding is inflated with attach set to
     * false, so it stays empty.
     */
    private final FrameLayout parent = new FrameLayout(activity);

    @Test
    public void everyMappedLayoutBindsItsViews() throws Exception {
        // The mapper's private static table is read by reflection; its keys are the layout
        // resource ids.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Pins the number of mapped layouts, so adding or removing a data-binding layout fails
        // here until the count changes.
        assertEquals(96, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            String name = activity.getResources().getResourceEntryName(layouts.keyAt(i));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), parent, false);
            // The expected class comes from the layout's entry name with each underscore-separated
            // word capitalised, e.g. simple_detail_item_layout becomes
            // SimpleDetailItemLayoutBindingImpl in this package.
            StringBuilder implName = new StringBuilder(getClass().getPackage().getName() + ".");
            for (String word : name.split("_")) {
                implName.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertNotNull(name, binding);
            assertEquals(name, implName + "BindingImpl", binding.getClass().getName());
            // getFields returns public fields, inherited ones included, and only those typed as a
            // View or a ViewDataBinding are checked for null.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void pendingBindingsWriteTheBoundText() {
        SimpleDetailItemLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.simple_detail_item_layout, parent, false);
        binding.setDetailPresentationModel(new DetailPresentationModel("Make", "Honda"));
        // Setting a variable only marks the bindings pending; the views change when
        // executePendingBindings runs.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("Honda", binding.tvValue.getText().toString());
        assertEquals(View.GONE, binding.unitNotAvailableIcon.getVisibility());
        // An empty value leaves the text empty and shows the not-available icon, the reverse of
        // the filled-in case.
        binding.setDetailPresentationModel(new DetailPresentationModel("Year", ""));
        binding.executePendingBindings();
        assertEquals("", binding.tvValue.getText().toString());
        assertEquals(View.VISIBLE, binding.unitNotAvailableIcon.getVisibility());
        FragmentMapDetailsBinding place = DataBindingUtil.inflate(inflater, R.layout.fragment_map_details, parent, false);
        // Only the name and a rating are given; the null fields leave serviceTypeTv empty instead
        // of failing the binding.
        place.setPlaceDetails(new PlaceDetailsModel(new PlaceDetailsResult("Garage", null, null, null, 4f, null, Collections.emptyList())));
        place.executePendingBindings();
        assertEquals("Garage", place.serviceName.getText().toString());
        assertEquals("", place.serviceTypeTv.getText().toString());
    }
}
