/*
 * Builds the six-slot view array for fragment_alert and passes it up to FragmentAlertBinding in
 * that class's parameter order, with the root LinearLayout from slot 0 going up as container.
 * There are no variables, so its rebind cycle only moves dirtyFlags between 1 and 0.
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
 * Concrete binding for fragment_alert; it maps the id'd views and performs no expression binding.
 */
public class FragmentAlertBindingImpl extends FragmentAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each put fixes the slot number a cast in the constructor reads; renumbering one means
        // changing its matching cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_alert_summary, 3);
        sViewsWithIds.put(R.id.tv_alert_desc, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
    }

    public FragmentAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for tvTitle: R.id.tv_title maps to 2, and bindings[2] sits last here because
        // tvTitle is the superclass's last parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor that invalidateAll() and executeBindings() write under,
            // so another thread sees the current flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole binding pass.
            dirtyFlags = 0;
        }
    }

    private long dirtyFlags = 0xffffffffffffffffL;
}
