/*
 * Loads a logo stored as base64 text in preferences, decodes and resizes it, and shows it in a
 * given ImageView, falling back to bundled drawables when no logo is stored or decoding fails.
 */
package com.quanevan.trumobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;

import javax.inject.Inject;

public class ImageViewCustom extends ImageView {
    @Inject
    PreferenceUtil preferenceUtil;
    private Bitmap myLogoBitMap;

    public ImageViewCustom(Context context) {
        super(context);
    }

    public ImageViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * handling decoding form base64 to bitmap and fix the ratio to fit to the imageView
     *
     * @param imageView the imageView that is shown the logo icon
     */
    public void setImageInImageView(ImageView imageView) {
        // Injection runs on each call, so preferenceUtil is null until this method is first
        // called.
        MySharpApplication.Companion.getMySharpApplication().getAppComponent().inject(this);
        String logoIcon = preferenceUtil.getString(PreferenceUtil.DefaultKeys.LOGO_BASE_64_ICON, "");
        try {
            if (!logoIcon.isEmpty()) {
                // The first 22 characters are dropped before decoding; a stored string shorter
                // than that throws and lands in the catch below.
                myLogoBitMap = BitmapUtils.decodeBase64ToBitmap(logoIcon.substring(22));
                imageView.setImageBitmap(BitmapUtils.resizeBitMapByRatio(MySharpApplication.Companion.getMySharpApplication(), myLogoBitMap, 114));
            } else
                imageView.setImageResource(R.drawable.up_logo);
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageResource(R.drawable.banner_not_available);
        }
    }
}
