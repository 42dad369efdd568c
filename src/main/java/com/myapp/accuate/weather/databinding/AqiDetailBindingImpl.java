/*
 * Concrete AqiFragmentBinding that finds the NestedScrollView root and fifteen id-tagged child
 * views in one mapBindings pass and hands them to the superclass fields. Its only state is the
 * mDirtyFlags word that drives the library's rebind cycle. The constructor calls invalidateAll,
 * which marks the binding dirty and schedules executeBindings. That method only clears the flag,
 * because nothing here writes to a view. As a result, hasPendingBindings reports true from
 * construction until the first executeBindings run.
 */
package com.myapp.accuate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AqiDetailBindingImpl extends AqiFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 of the bindings array is reserved for the root view, so the mapped ids occupy
        // slots 1 through 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_aqi_value, 1);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_aqi_des, 2);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.circle_view, 3);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_pm10_avg, 4);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_pm10_max, 5);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_pm10_min, 6);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_pm25_avg, 7);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_pm25_max, 8);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_pm25_min, 9);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_o3_avg, 10);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_o3_max, 11);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_o3_min, 12);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_uv_avg, 13);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_uv_max, 14);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_uv_min, 15);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending. The lock matches the one used in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, so the result is true on each call.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings true. requestRebind then
                // schedules executeBindings to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AqiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers the root's slot 0 plus the fifteen ids at 1..15, so every index
        // registered in sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AqiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example, slot 3 (circle_view, a CircleProgressView) comes first. A wrongly typed cast
        // throws ClassCastException here, and a same-typed swap silently fills the wrong field.
        // The 0 means no observable fields are tracked, which agrees with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.myapp.forecast.weather.views.circleprogress.CircleProgressView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared. setRootTag then
        // attaches this binding to root for later lookups from the view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is written, so running pending bindings simply
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
