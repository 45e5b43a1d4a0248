/*
 * Binds a future-policy card row: it copies a policy model's number, provider, formatted dates and
 * next-payment details into the card's views, and wires four click listeners to an adapter view
 * holder. setPolicy and setView store their argument, set a dirty bit (0x1 or 0x2) and request a
 * rebind. invalidateAll sets 0x4, which every later mask includes, so it means "everything
 * changed". executeBindings then takes and clears the bits under the lock and recomputes only the
 * groups whose bits are set: mask 0x5 covers policy-derived text and visibility, and mask 0x6
 * covers the listeners. Listener objects are created once per binding and reused across rebinds.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;

public class PolicyFutureCardItemBindingImpl extends PolicyFutureCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are mapped by id to fixed slots 9-15 of the array that
        // mapBindings fills. Slots 0-8 are the bound views, located by their tags, so the 16
        // passed to mapBindings must cover both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.future_policy_layout, 9);
        sViewsWithIds.put(R.id.exclamation_btn, 10);
        sViewsWithIds.put(R.id.policy_card_layout, 11);
        sViewsWithIds.put(R.id.brand_info_lin, 12);
        sViewsWithIds.put(R.id.insurance_provider_logo, 13);
        sViewsWithIds.put(R.id.recent_doc_btn, 14);
        sViewsWithIds.put(R.id.rv_units, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewExpiryDateClickedAndroidViewViewOnClickListener;
    /**
     * These cached listeners, like the one above, are created on the first pass that has a
     * non-null view holder. After that they are only re-pointed through setValue, so rebinding
     * allocates no new listener.
     */
    private OnClickListenerImpl1 mViewOnNoPaymentIconClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewEffectiveDateClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewLastUpdateClickedAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings walks root and collects the 16 views into an array, which
     * the private constructor then casts into fields.
     */
    public PolicyFutureCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PolicyFutureCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the parent constructor's parameters, not in array
        // order. Several are TextViews, so a swapped index would still compile but bind the wrong
        // widget.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed for mapBindings to locate these views; they are cleared once
        // the views are held in fields.
        this.effectiveDateTv.setTag(null);
        this.expiryDateTv.setTag(null);
        this.insuranceProvider.setTag(null);
        this.lastUpdateDateTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextDate.setTag(null);
        this.nextPayment.setTag(null);
        this.notAvailableIcon.setTag(null);
        this.unit.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll schedules the first full
        // pass, so the views show no data until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x4 rather than OR-ing into them. Since both masks tested in
     * executeBindings (0x5 and 0x6) include 0x4, the next pass rebinds text, visibility and
     * listeners together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is after a setter or invalidateAll and before
     * executeBindings has cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 17 goes to setPolicy and id 24 to setView, the same ids those setters pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false, and a value of the
     * wrong type for a known id fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setPolicy((com.quanevan.truKMM.model.policies.PolicyPresentationModel) variable);
        }
        else if (24 == variableId) {
            setView((com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the policy and sets bit 0x1. A null policy is accepted: the next pass sets the text
     * views to null and shows the no-payment icon.
     */
    @Override
    public void setPolicy(@Nullable com.quanevan.truKMM.model.policies.PolicyPresentationModel Policy) {
        this.mPolicy = Policy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Stores the view holder and sets bit 0x2, which only the listener group (mask 0x6) reacts to;
     * text and visibility are not recomputed.
     */
    @Override
    public void setView(@Nullable com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // marks a fresh rebind instead of being lost. Example: after setView alone the bits are
        // 0x2, so only the 0x6 groups run and the card's text is left as it was.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanevan.truKMM.model.policies.PaymentInfoModel paymentInfoModel = null;
        // Each field is read once into a local, so the whole pass works on one policy and holder
        // even if a setter runs meanwhile.
        com.quanevan.truKMM.model.policies.PolicyPresentationModel policy = mPolicy;
        com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder view = mView;
        java.lang.String policyPolicyNumber = null;
        java.lang.String policyFormattedTransactionEffectiveDate = null;
        java.lang.String policyFormattedEffectiveDate = null;
        java.lang.String policyFormattedExpireDate = null;
        java.lang.String policyTrimmedPolicyProvider = null;
        boolean deservedPaymentDeservedPaymentInfoAvailableBoolean = false;
        java.lang.String deservedPaymentDeservedAmount = null;
        int nextPaymentAndroidViewViewVISIBLENextPaymentAndroidViewViewGONE = 0;
        java.lang.String nextPaymentValue = null;
        int notAvailableIconAndroidViewViewVISIBLENotAvailableIconAndroidViewViewGONE = 0;
        com.quanevan.truKMM.model.policies.DeservedPayment deservedPayment = null;
        java.lang.String deservedPaymentFormattedDeservedDate = null;
        java.lang.String nextDateValue = null;
        java.lang.String nextDateText = null;
        OnClickListenerImpl viewExpiryDateClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewOnNoPaymentIconClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewEffectiveDateClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewLastUpdateClickedAndroidViewViewOnClickListener = null;

        // Policy group (bit 0x1 or 0x4). Each link of policy, paymentInfoModel and deservedPayment
        // is null-checked, so a missing link leaves the later values null and the availability
        // flag false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (policy != null) {
                    // read policy.paymentInfoModel
                    paymentInfoModel = policy.getPaymentInfoModel();
                    // read policy.policyNumber
                    policyPolicyNumber = policy.getPolicyNumber();
                    // read policy.formattedTransactionEffectiveDate
                    policyFormattedTransactionEffectiveDate = policy.getFormattedTransactionEffectiveDate();
                    // read policy.formattedEffectiveDate
                    policyFormattedEffectiveDate = policy.getFormattedEffectiveDate();
                    // read policy.formattedExpireDate
                    policyFormattedExpireDate = policy.getFormattedExpireDate();
                    // read policy.trimmedPolicyProvider
                    policyTrimmedPolicyProvider = policy.getTrimmedPolicyProvider();
                }


                if (paymentInfoModel != null) {
                    // read policy.paymentInfoModel.deservedPayment
                    deservedPayment = paymentInfoModel.getDeservedPayment();
                }


                if (deservedPayment != null) {
                    // read policy.paymentInfoModel.deservedPayment.deservedPaymentInfoAvailable
                    deservedPaymentDeservedPaymentInfoAvailableBoolean = deservedPayment.isDeservedPaymentInfoAvailable();
                    // read policy.paymentInfoModel.deservedPayment.deservedAmount
                    deservedPaymentDeservedAmount = deservedPayment.getDeservedAmount();
                }
            // The availability result is recorded as extra local bits, and 0x10 (available) is the
            // one tested below. When payment info is available, next date and next payment become
            // VISIBLE and the warning icon GONE; otherwise it is the reverse. The money_value
            // string is formatted either way.
            if((dirtyFlags & 0x5L) != 0) {
                if(deservedPaymentDeservedPaymentInfoAvailableBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read policy.paymentInfoModel.deservedPayment.deservedPaymentInfoAvailable?        VISIBLE        :        GONE
                nextPaymentAndroidViewViewVISIBLENextPaymentAndroidViewViewGONE = ((deservedPaymentDeservedPaymentInfoAvailableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !policy.paymentInfoModel.deservedPayment.deservedPaymentInfoAvailable?        VISIBLE        :        GONE
                notAvailableIconAndroidViewViewVISIBLENotAvailableIconAndroidViewViewGONE = ((!deservedPaymentDeservedPaymentInfoAvailableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read @string/money_value
                nextPaymentValue = nextPayment.getResources().getString(R.string.money_value, deservedPaymentDeservedAmount);
        }
        // Listener group (bit 0x2 or 0x4). With a null view holder the locals stay null, so all
        // four views get a null listener below. With a holder, each cached listener is created if
        // absent and re-pointed to that holder.
        if ((dirtyFlags & 0x6L) != 0) {
            if (view != null) {
                // read view::expiryDateClicked
                viewExpiryDateClickedAndroidViewViewOnClickListener = ((mViewExpiryDateClickedAndroidViewViewOnClickListener == null) ? (mViewExpiryDateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewExpiryDateClickedAndroidViewViewOnClickListener).setValue(view);
                // read view::onNoPaymentIconClicked
                viewOnNoPaymentIconClickedAndroidViewViewOnClickListener = ((mViewOnNoPaymentIconClickedAndroidViewViewOnClickListener == null) ? (mViewOnNoPaymentIconClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOnNoPaymentIconClickedAndroidViewViewOnClickListener).setValue(view);
                // read view::effectiveDateClicked
                viewEffectiveDateClickedAndroidViewViewOnClickListener = ((mViewEffectiveDateClickedAndroidViewViewOnClickListener == null) ? (mViewEffectiveDateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEffectiveDateClickedAndroidViewViewOnClickListener).setValue(view);
                // read view::lastUpdateClicked
                viewLastUpdateClickedAndroidViewViewOnClickListener = ((mViewLastUpdateClickedAndroidViewViewOnClickListener == null) ? (mViewLastUpdateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewLastUpdateClickedAndroidViewViewOnClickListener).setValue(view);
            }
        }
        // The deserved date is read and formatted into next_date_value only when payment info is
        // available. The bit lives in the local copy, so it is worked out again on every policy
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

                    if (deservedPayment != null) {
                        // read policy.paymentInfoModel.deservedPayment.formattedDeservedDate
                        deservedPaymentFormattedDeservedDate = deservedPayment.getFormattedDeservedDate();
                    }


                // read @string/next_date_value
                nextDateValue = nextDate.getResources().getString(R.string.next_date_value, deservedPaymentFormattedDeservedDate);
        }
        // Picks the next-date text: the formatted value when payment info is available, else the
        // empty_string resource. nextDateValue is still null in the unavailable case, which is why
        // it is used only in the first branch.
        if ((dirtyFlags & 0x5L) != 0) {

                // read policy.paymentInfoModel.deservedPayment.deservedPaymentInfoAvailable?        @string/next_date_value        :        @string/empty_string
                nextDateText = ((deservedPaymentDeservedPaymentInfoAvailableBoolean) ? (nextDateValue) : (nextDate.getResources().getString(R.string.empty_string)));
        }
        // Listeners are applied after all values are computed; passing null removes any listener
        // from an earlier pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.effectiveDateTv.setOnClickListener(viewEffectiveDateClickedAndroidViewViewOnClickListener);
            this.expiryDateTv.setOnClickListener(viewExpiryDateClickedAndroidViewViewOnClickListener);
            this.lastUpdateDateTv.setOnClickListener(viewLastUpdateClickedAndroidViewViewOnClickListener);
            this.notAvailableIcon.setOnClickListener(viewOnNoPaymentIconClickedAndroidViewViewOnClickListener);
        }
        // Next date and next payment share one visibility value and the warning icon takes the
        // opposite one. Each card therefore shows either the payment details or the icon, never
        // both.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveDateTv, policyFormattedEffectiveDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDateTv, policyFormattedExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceProvider, policyTrimmedPolicyProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateDateTv, policyFormattedTransactionEffectiveDate);
            this.nextDate.setVisibility(nextPaymentAndroidViewViewVISIBLENextPaymentAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDate, nextDateText);
            this.nextPayment.setVisibility(nextPaymentAndroidViewViewVISIBLENextPaymentAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextPayment, nextPaymentValue);
            this.notAvailableIcon.setVisibility(notAvailableIconAndroidViewViewVISIBLENotAvailableIconAndroidViewViewGONE);
            // The view named unit shows the policy number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, policyPolicyNumber);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holder that clicks are forwarded to. onClick dereferences it directly, which holds only
         * while setValue last returned this.
         */
        private com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder value;
        /**
         * Returns null for a null holder, so the caller installs no listener at all rather than
         * one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, with the clicked view, to the holder's expiryDateClicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.expiryDateClicked(arg0); 
        }
    }
    /**
     * Same pattern for the no-payment icon, forwarding to onNoPaymentIconClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder value;
        public OnClickListenerImpl1 setValue(com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoPaymentIconClicked(arg0); 
        }
    }
    /**
     * Same pattern for the effective date, forwarding to effectiveDateClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder value;
        public OnClickListenerImpl2 setValue(com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.effectiveDateClicked(arg0); 
        }
    }
    /**
     * Same pattern for the last-update date, forwarding to lastUpdateClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder value;
        public OnClickListenerImpl3 setValue(com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.lastUpdateClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
