/*
 * Concrete binding that maps a toolbar, edit and menu buttons, location rows, text views and a
 * RecyclerView into its superclass's fields. The public constructor walks the inflated tree once
 * via mapBindings into a nine-slot array, and the private constructor casts the slots and passes
 * them on. invalidateAll then schedules a single rebind, and because this layout defines no
 * variables, executeBindings only clears the dirty flag.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

public class LocationManagerBindingImpl extends FragmentLocationManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their slot in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The eight ids take slots 1 to 8; slot 0 is the RelativeLayout at the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_edit, 2);
    sViewsWithIds.put(R.id.ly_my_location, 3);
    sViewsWithIds.put(R.id.tv_current_location, 4);
    sViewsWithIds.put(R.id.btn_menu, 5);
    sViewsWithIds.put(R.id.tv_locations, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.ly_add_location, 8);
  }
  private long dirtyFlags = -1L;

  public LocationManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LocationManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are not passed in numeric order, because the order must match the superclass
    // constructor's parameter list; for example, bindings[2] (btn_edit) goes first and the root
    // RelativeLayout, bindings[0], goes fifth.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.lyRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
