package com.quanevan.trumobile.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * A rounded rectangle with a bottom-to-top gradient of three colours and a stroke.
 */
public class RoundedGradientDrawable extends GradientDrawable {

    public RoundedGradientDrawable(int pStartColor, int pCenterColor, int pEndColor, int pStrokeWidth, int pStrokeColor, float cornerRadius) {
        super(Orientation.BOTTOM_TOP, new int[]{pStartColor, pCenterColor, pEndColor});
        setShape(GradientDrawable.RECTANGLE);
        setStroke(pStrokeWidth, pStrokeColor);
        setCornerRadius(cornerRadius);
    }
}
