/*
 * Drives the verified-registration screen from a RegisterResponse: each of the five answer fields
 * is shown only when the matching flag on the response is true. setQResponse, or setVariable with
 * id 18, stores the response, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes a snapshot of the flags. When either bit is set, it reads the
 * five booleans and applies VISIBLE or GONE to each field.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;

public class ActivityRegisterVerifiedBindingImpl extends ActivityRegisterVerifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header and done button are looked up by id, in slots 6 and 7. The root and the
        // five answer fields occupy slots 0 to 5, so mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.header_msg, 6);
        sViewsWithIds.put(R.id.done_btn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterVerifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proprity.setTag(null);
        this.vehicle.setTag(null);
        this.personalItem.setTag(null);
        this.watercraft.setTag(null);
        this.mobileHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask. The first pass after construction therefore
                // applies visibility before any response is set, hiding all five fields.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the one setQResponse reports through notifyPropertyChanged. Any other id
        // returns false without changing state.
        if (18 == variableId) {
            setQResponse((com.quanevan.trumobile.models.RegisterResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQResponse(@Nullable com.quanevan.trumobile.models.RegisterResponse QResponse) {
        this.mQResponse = QResponse;
        synchronized(this) {
            // Bit 0x1 marks the response as changed. It is ORed in so that a pending full rebind
            // (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows only the answer fields of the questions qResponse asks.
     */
    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step, so a setQResponse arriving after this
        // snapshot leaves bit 0x1 set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanevan.trumobile.models.RegisterResponse qResponse = mQResponse;
        boolean qResponseProperty = false;
        int qResponsePropertyViewVISIBLEViewGONE = 0;
        boolean qResponseVehicle = false;
        int qResponseVehicleViewVISIBLEViewGONE = 0;
        boolean qResponsePersonalItem = false;
        int qResponsePersonalItemViewVISIBLEViewGONE = 0;
        boolean qResponseWatercraft = false;
        int qResponseWatercraftViewVISIBLEViewGONE = 0;
        boolean qResponseMobileHome = false;
        int qResponseMobileHomeViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the response bit and the full-rebind bit. With neither bit set, the
        // views keep their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null response every flag stays false, so all five fields become GONE.
            if (qResponse != null) {
                qResponseProperty = qResponse.isProperty();
                qResponseVehicle = qResponse.isVehicle();
                qResponsePersonalItem = qResponse.isPersonalItem();
                qResponseWatercraft = qResponse.isWatercraft();
                qResponseMobileHome = qResponse.isMobileHome();
            }
            // For example, a response with isVehicle true and the rest false gives VISIBLE for
            // vehicle and GONE for the other four fields. The proprity field follows isProperty.
            qResponsePropertyViewVISIBLEViewGONE = ((qResponseProperty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            qResponseVehicleViewVISIBLEViewGONE = ((qResponseVehicle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            qResponsePersonalItemViewVISIBLEViewGONE = ((qResponsePersonalItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            qResponseWatercraftViewVISIBLEViewGONE = ((qResponseWatercraft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            qResponseMobileHomeViewVISIBLEViewGONE = ((qResponseMobileHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the block above, so every value computed there is applied here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.proprity.setVisibility(qResponsePropertyViewVISIBLEViewGONE);
            this.vehicle.setVisibility(qResponseVehicleViewVISIBLEViewGONE);
            this.personalItem.setVisibility(qResponsePersonalItemViewVISIBLEViewGONE);
            this.watercraft.setVisibility(qResponseWatercraftViewVISIBLEViewGONE);
            this.mobileHome.setVisibility(qResponseMobileHomeViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
