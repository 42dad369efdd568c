/*
 * Concrete SearchCityFragmentBinding that maps the root RelativeLayout and eleven id-tagged views
 * in one pass and passes them to the superclass constructor. Binding state is a single dirty-flag
 * word. The constructor's invalidateAll sets that word and schedules executeBindings, which only
 * clears it, so no variable or expression ever writes to these views.
 */
package com.myapp.accuate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CitySearchBindingImpl extends SearchCityFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids come from two R classes: edit_query is looked up in com.myapp.ads.R and the rest
        // in com.myapp.forecast.weather.R. Slot 4 therefore holds the EditText found by the ads
        // module's id.
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_top, 1);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.btn_back, 2);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.view_force_holder, 3);
        sViewsWithIds.put(com.myapp.ads.R.id.edit_query, 4);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.btn_cancel, 5);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_hot_cities, 6);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.recycler_view_hot, 7);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_search_city, 8);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.recycler_view_search, 9);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.loading_view, 10);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.empty_view, 11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit marks the binding dirty. requestRebind then defers the actual
                // executeBindings call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: index 0 for the root and 1 to 11 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, the root at
        // bindings[0] is passed seventh as a RelativeLayout, and slot 2 (btn_back) is passed
        // first. A cast whose type does not match the mapped view throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[3]
            );
        // The tag is cleared through the inherited lyRoot field, which the superclass constructor
        // has already assigned by this point. After that, setRootTag stores this binding on root.
        this.lyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update; none of the views is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
