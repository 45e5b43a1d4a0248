/*
 * Binds a policy card row to a PolicyPresentationModel and a PoliciesUnitsRVAdapter.ViewHolder.
 * setPolicy, setView and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits and recomputes only the groups of views whose inputs
 * changed. Policy data sets the text of the date, provider, number and payment views, and decides
 * whether the payment views or a not-available icon are shown. The view holder supplies click
 * handlers for three date views and the icon through reusable listener stubs.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanevan.truKMM.model.policies.DeservedPayment;
import com.quanevan.truKMM.model.policies.PaymentInfoModel;
import com.quanevan.truKMM.model.policies.PolicyPresentationModel;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.views.home.myinsurance.adapters.PoliciesUnitsRVAdapter;

public class PolicyCardItemBindingImpl extends PolicyCardItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have ids but no bound expressions to slots 9 to 15 of the
        // bindings array. Slot 0 is the root, and slots 1 to 8 hold the eight views that receive
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.future_policy_layout, 9);
        sViewsWithIds.put(R.id.exclamation_btn, 10);
        sViewsWithIds.put(R.id.policy_card_layout, 11);
        sViewsWithIds.put(R.id.brand_info_lin, 12);
        sViewsWithIds.put(R.id.insurance_provider_logo, 13);
        sViewsWithIds.put(R.id.recent_doc_btn, 14);
        sViewsWithIds.put(R.id.rv_units, 15);
    }
    /**
     * The root LinearLayout comes from slot 0. It is kept here rather than passed to the parent
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener stubs are created the first time a non-null view holder is bound and are reused
     * afterwards. setValue swaps the holder they forward to.
     */
    @Nullable
    private OnClickListenerImpl mViewExpiryDateClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewOnNoPaymentIconClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewEffectiveDateClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewLastUpdateClickedAndroidViewViewOnClickListener;

    public PolicyCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array: the root, the eight bound views
        // and the seven id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PolicyCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags the layout placed on bound views, now that each view has been mapped
        // into a field.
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
        // Ties the root view to this binding, so later lookups of a binding for that view find
        // this instance.
        setRootTag(root);
        // Forces a full first bind. The 0x4 bit it sets satisfies both the 0x5 and the 0x6 masks
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This turns the field's initial all-ones value into just
                // bit 0x4, and that bit alone selects every group in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has marked work that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 24 are the same ids this class passes to notifyPropertyChanged in setPolicy
        // and setView. Any other id is reported as not set. A value of the wrong type fails the
        // cast with ClassCastException.
        if (17 == variableId) {
            setPolicy((PolicyPresentationModel) variable);
        }
        else if (24 == variableId) {
            setView((PoliciesUnitsRVAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPolicy(@Nullable PolicyPresentationModel Policy) {
        this.mPolicy = Policy;
        synchronized(this) {
            // Bit 0x1 marks the policy as changed. executeBindings then reruns only the text and
            // visibility group and leaves the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable PoliciesUnitsRVAdapter.ViewHolder View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the holder as changed, which reruns only the click-listener group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so
        // there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during binding therefore
        // sets fresh bits and schedules another pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String policyPolicyProvider = null;
        String policyPaymentInfoModelDeservedPaymentDeservedAmount = null;
        String policyEffectiveDate = null;
        String policyPolicyNumber = null;
        boolean policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailable = false;
        String policyPaymentInfoModelDeservedPaymentFormattedDeservedDate = null;
        PolicyPresentationModel policy = mPolicy;
        PaymentInfoModel policyPaymentInfoModel = null;
        String policyExpireDate = null;
        String policyTransactionEffectiveDate = null;
        DeservedPayment policyPaymentInfoModelDeservedPayment = null;
        PoliciesUnitsRVAdapter.ViewHolder view = mView;
        int policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailableViewVISIBLEViewGONE = 0;
        int policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailableViewGONEViewVISIBLE = 0;
        java.lang.String nextDatePayment = null;
        java.lang.String nextPaymentPaymentMoney = null;
        java.lang.String nextDateDate = null;
        OnClickListenerImpl viewExpiryDateClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewViewOnNoPaymentIconClickedAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 viewViewEffectiveDateClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewViewLastUpdateClickedAndroidViewViewOnClickListener = null;

        // Runs when the policy changed or after invalidateAll. For example, setPolicy alone leaves
        // dirtyFlags at 0x1. Since 0x1 & 0x5 is nonzero this block runs, while 0x1 & 0x6 is 0, so
        // the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // Any null along the path leaves the strings null and availability false, whether
                // the policy, its payment model or the deserved payment. In that case the payment
                // views end up hidden and the not-available icon is shown.
                if (policy != null) {
                    // read policy.trimmedPolicyProvider
                    policyPolicyProvider = policy.getTrimmedPolicyProvider();
                    // read policy.paymentInfoModel
                    policyPaymentInfoModel = policy.getPaymentInfoModel();
                    // read policy.policyNumber
                    policyPolicyNumber = policy.getPolicyNumber();
                    // read policy.formattedTransactionEffectiveDate
                    policyTransactionEffectiveDate = policy.getFormattedTransactionEffectiveDate();
                    // read policy.formattedEffectiveDate
                    policyEffectiveDate = policy.getFormattedEffectiveDate();
                    // read policy.formattedExpireDate
                    policyExpireDate = policy.getFormattedExpireDate();
                }


                if (policyPaymentInfoModel != null) {
                    // read policy.paymentInfoModel.deservedPayment
                    policyPaymentInfoModelDeservedPayment = policyPaymentInfoModel.getDeservedPayment();
                }


                if (policyPaymentInfoModelDeservedPayment != null) {
                    // read policy.paymentInfoModel.deservedPayment.deservedAmount
                    policyPaymentInfoModelDeservedPaymentDeservedAmount = policyPaymentInfoModelDeservedPayment.getDeservedAmount();
                    // read policy.paymentInfoModel.deservedPayment.isDeservedPaymentInfoAvailable
                    policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailable = policyPaymentInfoModelDeservedPayment.isDeservedPaymentInfoAvailable();
                }
            // Records which availability branch was taken, in the local flag copy only. Of these
            // bits, only 0x10 (set when payment info is available) is tested later, to decide
            // whether the formatted deserved date is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read policy.paymentInfoModel.deservedPayment.isDeservedPaymentInfoAvailable ? View.VISIBLE : View.GONE
                policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailableViewVISIBLEViewGONE = ((policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read policy.paymentInfoModel.deservedPayment.isDeservedPaymentInfoAvailable ? View.GONE : View.VISIBLE
                policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailableViewGONEViewVISIBLE = ((policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/money_value(policy.paymentInfoModel.deservedPayment.deservedAmount)
                nextPaymentPaymentMoney = this.nextPayment.getResources().getString(R.string.money_value, policyPaymentInfoModelDeservedPaymentDeservedAmount);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A null holder leaves all four listener locals null, and the stubs keep whatever
            // holder they were last given.
            if (view != null) {
                // read (view)::expiryDateClicked
                viewExpiryDateClickedAndroidViewViewOnClickListener = ((mViewExpiryDateClickedAndroidViewViewOnClickListener == null) ? (mViewExpiryDateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewExpiryDateClickedAndroidViewViewOnClickListener).setValue(view);
                // read (view)::onNoPaymentIconClicked
                viewViewOnNoPaymentIconClickedAndroidViewViewOnClickListener1 = ((mViewOnNoPaymentIconClickedAndroidViewViewOnClickListener == null) ? (mViewOnNoPaymentIconClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOnNoPaymentIconClickedAndroidViewViewOnClickListener).setValue(view);
                // read (view)::effectiveDateClicked
                viewViewEffectiveDateClickedAndroidViewViewOnClickListener = ((mViewEffectiveDateClickedAndroidViewViewOnClickListener == null) ? (mViewEffectiveDateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEffectiveDateClickedAndroidViewViewOnClickListener).setValue(view);
                // read (view)::lastUpdateClicked
                viewViewLastUpdateClickedAndroidViewViewOnClickListener = ((mViewLastUpdateClickedAndroidViewViewOnClickListener == null) ? (mViewLastUpdateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewLastUpdateClickedAndroidViewViewOnClickListener).setValue(view);
            }
        }
        // Reached only when the policy group ran with payment info available. The deserved date is
        // therefore read only for an available payment.
        if ((dirtyFlags & 0x10L) != 0) {

                if (policyPaymentInfoModelDeservedPayment != null) {
                    // read policy.paymentInfoModel.deservedPayment.formattedDeservedDate
                    policyPaymentInfoModelDeservedPaymentFormattedDeservedDate = policyPaymentInfoModelDeservedPayment.getFormattedDeservedDate();
                }
                // read @string/next_date_value(policy.paymentInfoModel.deservedPayment.formattedDeservedDate)
                nextDateDate = this.nextDate.getResources().getString(R.string.next_date_value, policyPaymentInfoModelDeservedPaymentFormattedDeservedDate);
        }
        // When payment info is unavailable, nextDate gets the empty_string resource. nextDateDate
        // stays null in that case because the 0x10 block was skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // read policy.paymentInfoModel.deservedPayment.isDeservedPaymentInfoAvailable ? next date text : @string/empty_string
                nextDatePayment = ((policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailable) ? (nextDateDate) : (this.nextDate.getResources().getString(R.string.empty_string)));
        }
        // Pushes the values computed above. nextDate and nextPayment share one visibility value
        // and notAvailableIcon takes the opposite, so either the payment pair or the icon is
        // shown, never both.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveDateTv, policyEffectiveDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDateTv, policyExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceProvider, policyPolicyProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateDateTv, policyTransactionEffectiveDate);
            this.nextDate.setVisibility(policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDate, nextDatePayment);
            this.nextPayment.setVisibility(policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextPayment, nextPaymentPaymentMoney);
            this.notAvailableIcon.setVisibility(policyPaymentInfoModelDeservedPaymentIsDeservedPaymentInfoAvailableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, policyPolicyNumber);
        }
        // A null holder yields null listeners here, which removes any click handler set on an
        // earlier pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.effectiveDateTv.setOnClickListener(viewViewEffectiveDateClickedAndroidViewViewOnClickListener);
            this.expiryDateTv.setOnClickListener(viewExpiryDateClickedAndroidViewViewOnClickListener);
            this.lastUpdateDateTv.setOnClickListener(viewViewLastUpdateClickedAndroidViewViewOnClickListener);
            this.notAvailableIcon.setOnClickListener(viewViewOnNoPaymentIconClickedAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PoliciesUnitsRVAdapter.ViewHolder value;
        /**
         * Returns null for a null holder so no listener is installed. Otherwise it returns this
         * same stub, now forwarding to the new holder.
         */
        public OnClickListenerImpl setValue(PoliciesUnitsRVAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the holder stored by the last listener-group pass of
            // executeBindings.
            this.value.expiryDateClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding to onNoPaymentIconClicked for
     * the not-available icon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PoliciesUnitsRVAdapter.ViewHolder value;
        public OnClickListenerImpl1 setValue(PoliciesUnitsRVAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoPaymentIconClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to effectiveDateClicked for effectiveDateTv.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PoliciesUnitsRVAdapter.ViewHolder value;
        public OnClickListenerImpl2 setValue(PoliciesUnitsRVAdapter.ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.effectiveDateClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to lastUpdateClicked for lastUpdateDateTv.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PoliciesUnitsRVAdapter.ViewHolder value;
        public OnClickListenerImpl3 setValue(PoliciesUnitsRVAdapter.ViewHolder value) {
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
