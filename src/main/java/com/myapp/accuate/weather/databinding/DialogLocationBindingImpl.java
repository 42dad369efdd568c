/*
 * Builds the concrete binding for dialog_location_q by mapping the views that have ids into an
 * 8-slot array and casting each slot into the parent's fields. The root FrameLayout sits in slot
 * 0. A dirty-flag word under the instance lock tracks whether a rebind is pending. No data is
 * bound, so executeBindings only clears it.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class DialogLocationBindingImpl extends DialogLocationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 follow layout order from tv_title to btn_ok; slot 0 is the root and has no
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_title, 1);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_contenet, 2);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_1, 3);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_2, 4);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_3, 5);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_4, 6);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.btn_ok, 7);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags;

  public DialogLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root plus the 7 mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // lyContenet takes slot 2 as a NestedScrollView, and tv1 to tv4 take slots 3 to 6 in turn.
    super(bindingComponent, root, 0, (MaterialButton) bindings[7], (NestedScrollView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's mapping tag, then setRootTag lets the root view lead back to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so pending bindings report true until it runs.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is accepted, its value is ignored, and true is returned.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change reports false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
