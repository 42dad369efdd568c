/*
 * Wires the views of the drawer layout into the fields of FragmentMainDrawerBinding and runs the
 * dirty-flag cycle that data binding drives. The public constructor has
 * ViewDataBinding.mapBindings fill a nine-slot array from the view tree. The private constructor
 * hands those views to the superclass, clears the root's layout tag, attaches the binding to the
 * root and marks it dirty. requestRebind later runs executeBindings, which only resets the flag,
 * because no variable or observable field is bound.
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

/**
 * Binding for fragment_main_drawer: slot 0 is the unnamed FrameLayout root, found by its layout
 * tag; slots 1 to 8 are found by id.
 */
public class FragmentMainDrawerBindingImpl extends FragmentMainDrawerBinding {

  /**
   * Null, because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; every slot number must stay below the
    // count given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_bg, 1);
    sViewsWithIds.put(R.id.img_setting, 2);
    sViewsWithIds.put(R.id.tv_city_name, 3);
    sViewsWithIds.put(R.id.tv_temp, 4);
    sViewsWithIds.put(R.id.tv_temp_unit, 5);
    sViewsWithIds.put(R.id.ly_search_city, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.btn_location_manager, 8);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with every bit dirty; invalidateAll in the constructor narrows it to one bit.
   */
  private long dirtyFlags = -1L;

  public FragmentMainDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout marker tag that mapBindings used to find slot 0.
    this.mboundView0.setTag(null);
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
