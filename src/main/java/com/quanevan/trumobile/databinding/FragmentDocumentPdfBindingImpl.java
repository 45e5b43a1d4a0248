/*
 * Connects a document screen layout to the fields of FragmentDocumentPdfBinding and sends two
 * click events to a DocumentPdfFragment. mapBindings fills a twelve-slot array: slots 1 and 2
 * (contact text and back button) are not in the id table, while slots 3 to 11 come from it. The
 * constructor builds two OnClickListener callbacks tagged 1 and 2 and then invalidates.
 * executeBindings attaches the callbacks only when the invalidate bit is set. At click time,
 * _internalCallbackOnClick reads the current mView and calls the matching fragment method.
 */
package com.quanevan.trumobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.trumobile.R;

public class FragmentDocumentPdfBindingImpl extends FragmentDocumentPdfBinding implements com.quanevan.trumobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table starts at slot 3 because slots 1 and 2 are the contact text and back button,
        // which mapBindings locates without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.document_details_lin, 4);
        sViewsWithIds.put(R.id.document_type, 5);
        sViewsWithIds.put(R.id.issue_date_document, 6);
        sViewsWithIds.put(R.id.future_policy_layout_document, 7);
        sViewsWithIds.put(R.id.exclamation_btn_details, 8);
        sViewsWithIds.put(R.id.document_progress, 9);
        sViewsWithIds.put(R.id.doc_pdf_viewer, 10);
        sViewsWithIds.put(R.id.not_found_lin, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback1 carries source id 1 and mCallback2 source id 2; these ids choose the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentDocumentPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = root + the two clickable views + nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.pdfview.PDFView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both clickable views have their tags cleared, as the root does, once they are mapped.
        this.contactUsTv.setTag(null);
        this.backPdfDocBtn.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the rebind it schedules attaches
        // them.
        mCallback1 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quanevan.trumobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, the one executeBindings checks before attaching
                // listeners; 0x1 is reserved for setView.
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
        // 24 is the only variable id accepted; it routes to setView, and any other id returns
        // false.
        if (24 == variableId) {
            setView((com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment View) {
        this.mView = View;
        synchronized(this) {
            // setView ORs in 0x1, which executeBindings does not test, so changing the fragment
            // never re-attaches listeners. The callbacks read mView when a click happens, so they
            // pick up the new fragment anyway.
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 24, the same id setVariable accepts, so observers of this binding learn the
        // fragment changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setView racing with this call
            // sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both listeners are attached; a later
        // setView alone gives 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contactUsTv.setOnClickListener(mCallback1);
            this.backPdfDocBtn.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read once into a local, so a concurrent setView cannot swap it between the null
        // check and the call.
        com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment view = mView;
        switch(sourceId) {
            // Source id 1 is the contact text, which opens contact support.
            case 1: {
                if (view != null) {
                    view.startContactSupport();
                }
                break;
            }
            // Source id 2 is the back button; with no fragment set, the click is ignored.
            case 2: {
                if (view != null) {
                    view.onClickBack();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, including 0x1 and 0x2; the constructor's invalidateAll then
     * leaves only 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
