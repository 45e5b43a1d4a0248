/*
 * Builds the two layers of a unit-type badge: createUnitDrawableBackground gives a filled oval
 * whose colour is read from the stored brand colours at each call, and createUnitDrawable gives a
 * drawable that paints one letter centred in whatever bounds it is given. The two are separate
 * Drawables that the caller stacks, and the letter scales with its bounds rather than having a
 * fixed size.
 */
package com.quanevan.trumobile.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.quanevan.trumobile.MySharpApplication;

/**
 * Drawables for a policy or unit type (0 auto, 1 home, 5 mixed): a circle in a brand colour
 * (primary, tertiary, secondary) with the type's initial on it.
 */
public class UnitUIFactory {

    public static final int AUTO = 0;
    public static final int HOME = 1;
    public static final int MIX = 5;

    public static Drawable createUnitDrawableBackground(int type, Context context) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        PreferenceUtil preferenceUtil = MySharpApplication.Companion.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil();
        // Any type other than HOME and MIX, unknown values included, takes the primary colour.
        String color = type == HOME ? preferenceUtil.getTertiaryColor()
                : type == MIX ? preferenceUtil.getSecondaryColor() : preferenceUtil.getPrimaryColor();
        // Color.parseColor throws IllegalArgumentException when the stored string is not a colour
        // such as "#RRGGBB".
        background.setColor(Color.parseColor(color));
        return background;
    }

    /**
     * The type's initial (A, H, M; "?" for another type), white, or grey when disabled is set.
     */
    public static Drawable createUnitDrawable(int type, boolean disabled, Context context) {
        String initial = type == AUTO ? "A" : type == HOME ? "H" : type == MIX ? "M" : "?";
        return new InitialDrawable(initial, disabled ? Color.LTGRAY : Color.WHITE);
    }

    private static class InitialDrawable extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        InitialDrawable(String text, int color) {
            this.text = text;
            paint.setColor(color);
            paint.setFakeBoldText(true);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            // The text is 60% of the bounds height: a 100px-tall box gives 60px text.
            paint.setTextSize(bounds.height() * 0.6f);
            // Ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down until the glyph's middle sits on the centre; with ascent -56 and
            // descent 14, (14 - 56) / 2 = -21 and the baseline is centerY + 21.
            float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
            // With Align.CENTER, the x given is the horizontal middle of the text.
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the letter is painted and the rest of the bounds stays see-through, hence
            // TRANSLUCENT.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
