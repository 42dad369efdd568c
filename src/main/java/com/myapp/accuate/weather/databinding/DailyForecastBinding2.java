/*
 * Binds a FrameLayout screen of day and night sections onto the fields of DetailDailyBinding2;
 * each section has a header, an icon, temperature, feels-like and description text and a
 * RecyclerView. mapBindings walks the inflated tree once and fills an 18-slot array using the id
 * table below. The private constructor casts those slots to the superclass parameters, then tags
 * the root and requests a rebind. There are no variables, so executeBindings, invalidateAll and
 * hasPendingBindings only change or read one flag word under the object's lock.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.myapp.forecast.weather.R;

public class DailyForecastBinding2 extends DetailDailyBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        sIncludes = null;
        // Slots 1 to 17 hold the ids, with day views at 3 to 10 and night views at 11 to 17; slot
        // 0 is the root, hence the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_shadow, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.ly_day_header, 3);
        sViewsWithIds.put(R.id.ly_day_icon, 4);
        sViewsWithIds.put(R.id.tv_day_temp, 5);
        sViewsWithIds.put(R.id.img_day_icon, 6);
        sViewsWithIds.put(R.id.tv_day_feel_temp, 7);
        sViewsWithIds.put(R.id.tv_day_weather_desc, 8);
        sViewsWithIds.put(R.id.card_view_day, 9);
        sViewsWithIds.put(R.id.recycler_view_day, 10);
        sViewsWithIds.put(R.id.ly_night_header, 11);
        sViewsWithIds.put(R.id.ly_night_icon, 12);
        sViewsWithIds.put(R.id.tv_night_temp, 13);
        sViewsWithIds.put(R.id.img_night_icon, 14);
        sViewsWithIds.put(R.id.tv_night_feel_temp, 15);
        sViewsWithIds.put(R.id.tv_night_weather_desc, 16);
        sViewsWithIds.put(R.id.recycler_view_night, 17);
    }

    public DailyForecastBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DailyForecastBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[9], (ImageView) bindings[6], (ImageView) bindings[14], (RelativeLayout) bindings[3], (LinearLayout) bindings[4], (RelativeLayout) bindings[11], (LinearLayout) bindings[12], (RecyclerView) bindings[10], (RecyclerView) bindings[17], (NestedScrollView) bindings[2], (View) bindings[1], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[16]);
        // Starts as -1, so every bit is set until invalidateAll below replaces it with 1; either
        // way hasPendingBindings reports true until executeBindings runs.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // The root is kept privately rather than exposed as a superclass field, so its tag is
        // cleared here and setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
