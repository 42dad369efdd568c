/*
 * Concrete binding for the current weather layout. It has the same shape as the daily binding: a
 * three-slot array holds the root in slot 0, the list in slot 1 and the shadow in slot 2. With no
 * variables or observed fields, a binding pass only clears the dirty flag, so after the first pass
 * no bindings remain pending.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

public class WeatherCurrentBindingImpl extends WeatherCurrentBinding  {

    @Nullable
    private static final  IncludedLayouts includedLayouts = null;

    @Nullable
    private static final  SparseIntArray viewIdMap;

    static {
        // The slot numbers here decide which array entries the constructor casts to the list view
        // and to the shadow view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.toolbar_shadow, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public WeatherCurrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped ids; a view added to the table would need both a new
        // slot and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private WeatherCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared, then the root is tagged with this binding so the
        // binding can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, because the layout declares nothing to store.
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
            // One bit is enough because the whole binding is either pending or not.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _sender, int _internalId) {
        // No observed fields are registered, so no field change ever asks for a rebind.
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
