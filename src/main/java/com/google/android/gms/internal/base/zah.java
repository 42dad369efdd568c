/*
 * Drawable constant state holding two ints, copied from an optional earlier state; the first is
 * reported as the changing configurations, and newDrawable builds a zai from this state.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

final class zah extends Drawable.ConstantState {
    int zaa;
    int zab;

    zah(@Nullable zah holder) {
        if (holder != null) {
            this.zaa = holder.zaa;
            this.zab = holder.zab;
        }
    }

    @Override
    public final int getChangingConfigurations() {
        return this.zaa;
    }

    @Override
    public final Drawable newDrawable() {
        return new zai(this);
    }
}
