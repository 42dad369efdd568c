/*
 * Concrete binding for the hourly and daily screen. It fills a seven-slot array from the inflated
 * tree using an id-to-slot table, then passes six slots to the parent constructor in its parameter
 * order and keeps slot 0 as the root layout. Nothing is observed and no variables exist, so
 * rebinding only clears a one-bit dirty flag.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

public class HourlyDailyBindingImpl extends HourlyDailyBinding  {

    @Nullable
    private static final  IncludedLayouts includedLayouts = null;

    @Nullable
    private static final  SparseIntArray viewIdMap;

    static {
        // Slots follow the order in which the views are listed here, 1 through 6; slot 0 stays
        // free for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_bg, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.btn_prev, 5);
        viewIdMap.put(R.id.btn_next, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public HourlyDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7 because the array holds the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private HourlyDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to match the parent's parameter order. For example, btn_next
        // is mapped to slot 6, so bindings[6] is passed first as btnNext, and img_bg in slot 1 is
        // passed third as imgBg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Once its layout tag is cleared, the root is tagged with this binding via setRootTag, so
        // later lookups from the view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as handled, since there are no variables to store.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value makes hasPendingBindings return true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _sender, int _internalId) {
        // With a local field count of 0, there are no observed fields whose changes could trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
