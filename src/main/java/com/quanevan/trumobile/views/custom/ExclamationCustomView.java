/*
 * Paints the largest circle that fits, centred in the view, with a white bold "!" centred on it.
 * The circle colour is read only once, in the constructor, while the text size is reset on every
 * draw so it follows the view's current size.
 */
package com.quanevan.trumobile.views.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.utils.PreferenceUtil;

import javax.inject.Inject;

/**
 * An exclamation mark on a circle in the brand's primary colour.
 */
public class ExclamationCustomView extends View {

    @Inject
    public PreferenceUtil preferenceUtil;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ExclamationCustomView(Context context) {
        this(context, null);
    }

    public ExclamationCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExclamationCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection has to run first, because the next line reads preferenceUtil.
        MySharpApplication.Companion.getMySharpApplication().getAppComponent().inject(this);
        circlePaint.setColor(Color.parseColor(preferenceUtil.getPrimaryColor()));
        markPaint.setColor(Color.WHITE);
        markPaint.setFakeBoldText(true);
        markPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The radius is half the shorter side: a 100×60 view gives centre (50, 30) and radius 30,
        // so the circle touches the top and bottom edges.
        float radius = Math.min(centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        markPaint.setTextSize(radius * 1.4f);
        // Ascent is negative, so for ascent −30 and descent 8 the baseline lands 11 below centre,
        // which puts the glyph's middle on centerY.
        canvas.drawText("!", centerX, centerY - (markPaint.descent() + markPaint.ascent()) / 2, markPaint);
    }
}
