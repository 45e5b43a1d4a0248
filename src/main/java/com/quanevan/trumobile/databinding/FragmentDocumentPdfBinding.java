/*
 * Holds the eleven views of a document screen: a PDF viewer, a progress bar, detail texts, a
 * not-found layout, a toolbar and two clickable views. It also holds one bindable variable, the
 * DocumentPdfFragment that handles clicks. A subclass fills the view fields once through the
 * constructor. The variable is changed only through the abstract setView and read back through
 * getView.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDocumentPdfBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button backPdfDocBtn;
    @NonNull
    public final android.widget.TextView contactUsTv;
    @NonNull
    public final com.pdfview.PDFView docPdfViewer;
    @NonNull
    public final android.widget.LinearLayout documentDetailsLin;
    @NonNull
    public final android.widget.ProgressBar documentProgress;
    @NonNull
    public final android.widget.TextView documentType;
    @NonNull
    public final android.widget.ImageView exclamationBtnDetails;
    @NonNull
    public final android.widget.LinearLayout futurePolicyLayoutDocument;
    @NonNull
    public final android.widget.TextView issueDateDocument;
    @NonNull
    public final android.widget.LinearLayout notFoundLin;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * Set by the subclass's setView; a null value leaves the clicks in
     * FragmentDocumentPdfBindingImpl with no effect.
     */
    @Bindable
    protected com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment mView;

    protected FragmentDocumentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button backPdfDocBtn
        , android.widget.TextView contactUsTv
        , com.pdfview.PDFView docPdfViewer
        , android.widget.LinearLayout documentDetailsLin
        , android.widget.ProgressBar documentProgress
        , android.widget.TextView documentType
        , android.widget.ImageView exclamationBtnDetails
        , android.widget.LinearLayout futurePolicyLayoutDocument
        , android.widget.TextView issueDateDocument
        , android.widget.LinearLayout notFoundLin
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        // _localFieldCount is 0 in the implementation shown, since only the fragment variable is
        // bound and no observable fields are used.
        super(_bindingComponent, _root, _localFieldCount);
        this.backPdfDocBtn = backPdfDocBtn;
        this.contactUsTv = contactUsTv;
        this.docPdfViewer = docPdfViewer;
        this.documentDetailsLin = documentDetailsLin;
        this.documentProgress = documentProgress;
        this.documentType = documentType;
        this.exclamationBtnDetails = exclamationBtnDetails;
        this.futurePolicyLayoutDocument = futurePolicyLayoutDocument;
        this.issueDateDocument = issueDateDocument;
        this.notFoundLin = notFoundLin;
        this.toolBar = toolBar;
    }

    /**
     * Implementations store the fragment in mView and schedule a rebind;
     * FragmentDocumentPdfBindingImpl also flags it dirty and notifies id 24.
     */
    public abstract void setView(@Nullable com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment View);

    /**
     * Returns whatever setView stored last, or null if none has been set.
     */
    @Nullable
    public com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment getView() {
        return mView;
    }
}
