/*
 * A Drawable whose constant state is the zah it was built from, so any path that goes through
 * getConstantState() gets that same object back. Drawing, alpha and color-filter calls are all
 * no-ops.
 */
package com.google.android.gms.internal.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The drawable made from a zah state; it shares that state and reports its changing
 * configurations. It has no content of its own, so it draws nothing.
 */
final class zai extends Drawable {
    private final zah state;

    zai(zah state) {
        this.state = state;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public int getChangingConfigurations() {
        // Combines the base class's flags with state.zaa by bitwise OR, so a bit set on either
        // side is reported.
        return super.getChangingConfigurations() | state.zaa;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
