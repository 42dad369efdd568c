/*
 * Finds thirty id'd views plus the FrameLayout root in the fragment_brief tree and passes the
 * thirty to FragmentBriefBinding in slot order. The root stays in a private field and is not
 * passed up. There are no variables or observables, so the only state is dirtyFlags: the
 * constructor's invalidateAll() sets it to 1 and requests a rebind, and executeBindings() returns
 * it to 0.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

/**
 * Concrete binding for fragment_brief; it maps the id'd views and performs no expression binding.
 */
public class FragmentBriefBindingImpl extends FragmentBriefBinding {

    /**
     * Null because no included layouts are mapped; mapBindings fills only the root and the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 30 in alphabetical order of id name. Inserting a new id in the
        // middle would shift every later slot and force matching edits to the casts and to the
        // count passed to mapBindings. Appending it as slot 31 avoids the shift but still needs
        // that count raised to 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.img_setting, 3);
        sViewsWithIds.put(R.id.img_tomorrow_icon, 4);
        sViewsWithIds.put(R.id.ly_checkout, 5);
        sViewsWithIds.put(R.id.ly_detail, 6);
        sViewsWithIds.put(R.id.ly_lin1, 7);
        sViewsWithIds.put(R.id.ly_temp_max_min, 8);
        sViewsWithIds.put(R.id.ly_tomorrow, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.tv_humidity, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.tv_max_temp, 15);
        sViewsWithIds.put(R.id.tv_min_temp, 16);
        sViewsWithIds.put(R.id.tv_precip, 17);
        sViewsWithIds.put(R.id.tv_real_temp, 18);
        sViewsWithIds.put(R.id.tv_temp, 19);
        sViewsWithIds.put(R.id.tv_tomorrow_desc, 20);
        sViewsWithIds.put(R.id.tv_tomorrow_max_temp, 21);
        sViewsWithIds.put(R.id.tv_tomorrow_min_temp, 22);
        sViewsWithIds.put(R.id.tv_tomorrow_precip, 23);
        sViewsWithIds.put(R.id.tv_tomorrow_uv, 24);
        sViewsWithIds.put(R.id.tv_tomorrow_wind, 25);
        sViewsWithIds.put(R.id.tv_tomorrow_wind_from, 26);
        sViewsWithIds.put(R.id.tv_visibility, 27);
        sViewsWithIds.put(R.id.tv_wind_from, 28);
        sViewsWithIds.put(R.id.tv_wind_speed, 29);
        sViewsWithIds.put(R.id.view_pager, 30);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentBriefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 = slot 0 for the root + 30 ids; the constructor below reads every index from 0 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentBriefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view that carries that id in the layout, or
        // construction fails with ClassCastException. For instance, slot 30 (R.id.view_pager) is
        // cast to RelativeLayout, and slot 11 to MaterialToolbar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag has served mapBindings, so it is cleared before setRootTag(root)
        // links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings() stays true until the first
        // executeBindings().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor that guards every write of dirtyFlags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released, so the scheduled pass never waits on
        // this call's monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist; clearing the flag is all a rebind does.
            dirtyFlags = 0;
        }
    }

    /**
     * Initial all-ones value, seen only until the constructor's invalidateAll() replaces it with
     * 1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
}
