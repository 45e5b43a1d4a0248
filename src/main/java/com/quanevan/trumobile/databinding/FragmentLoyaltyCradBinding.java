/*
 * Keeps final references to a layout's Toolbar, ImageView and label TextView, handed over once by
 * a subclass constructor so callers can use the views directly.
 */
package com.quanevan.trumobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoyaltyCradBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView barcodeImage;
    @NonNull
    public final android.widget.TextView labelForBarcode;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * The views are stored unchecked, in parameter order, whatever slot they came from.
     */
    protected FragmentLoyaltyCradBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView barcodeImage
        , android.widget.TextView labelForBarcode
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeImage = barcodeImage;
        this.labelForBarcode = labelForBarcode;
        this.toolBar = toolBar;
    }
}
