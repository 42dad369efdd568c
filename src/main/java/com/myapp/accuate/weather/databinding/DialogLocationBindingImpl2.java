/*
 * Concrete binding for dialog_location_r. The public constructor walks the inflated tree once with
 * mapBindings, and the private constructor then hands the found views to the superclass in that
 * constructor's parameter order. The layout declares no variables or observables, so the
 * dirty-flag cycle only tracks whether the first binding pass is still pending. invalidateAll sets
 * the single flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

public class DialogLocationBindingImpl2 extends DialogLocationBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their slot in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers index the array that mapBindings builds; slot 0 is left for the root
    // FrameLayout, so the six ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.ly_contenet, 2);
    sViewsWithIds.put(R.id.tv_5, 3);
    sViewsWithIds.put(R.id.tv_1, 4);
    sViewsWithIds.put(R.id.btn_ok, 5);
    sViewsWithIds.put(R.id.btn_no, 6);
  }
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogLocationBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 7 must equal one root slot plus the six mapped ids; a smaller size would
    // leave no room for btn_no at index 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogLocationBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
