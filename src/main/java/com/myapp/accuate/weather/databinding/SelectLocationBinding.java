/*
 * Fills the view fields of SelectLocationBaseBinding from a six-slot array built by mapBindings,
 * passing the root RelativeLayout itself as lyRoot. After construction the binding is tagged on
 * its root and marked for a rebind. There are no variables or observed fields, so the overrides
 * only maintain one dirty flag.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.myapp.forecast.weather.R;

public class SelectLocationBinding extends SelectLocationBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        sIncludes = null;
        // The ids take slots 1 to 5 and slot 0 is the root, giving the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_find_me, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.btn_add_city, 5);
    }

    public SelectLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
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

    private SelectLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[5], (MaterialButton) bindings[2], (View) bindings[3], (RelativeLayout) bindings[0], (RecyclerView) bindings[4], (MaterialToolbar) bindings[1]);
        this.dirtyFlags = -1;
        // No separate root field is kept here, so the root's tag is cleared through lyRoot, which
        // is bindings[0].
        this.lyRoot.setTag(null);
        setRootTag(root);
        // Called last, so all fields are assigned before a rebind is requested.
        invalidateAll();
    }
}
