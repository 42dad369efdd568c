/*
 * Fills the parent's view fields from a 6-slot array that ViewDataBinding.mapBindings builds from
 * the root view, using a static table from view ids to slots. It keeps no separate root field.
 * Instead, the RelativeLayout in slot 0 is passed to the parent constructor, and the constructor
 * then clears the tag on the inherited lyRoot field. A dirty-flag word under the instance lock
 * marks pending rebinds, and executeBindings only clears it.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class ToolbarRecyclerBindingImpl extends ForecastHourlyBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 run from toolbar to btn_refresh; slot 0 is the root and has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.toolbar, 1);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.recycler_view, 2);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.sticky_container, 3);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.loading_view, 4);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.btn_refresh, 5);
  }

  private long mDirtyFlags;

  public ToolbarRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes btn_refresh (slot 5) first and toolbar (slot 1) last, so the casts follow
    // its parameter order rather than slot order.
    super(bindingComponent, root, 0, (MaterialButton) bindings[5], (SpinKitView) bindings[4], (RelativeLayout) bindings[0], (RecyclerView) bindings[2], (FrameLayout) bindings[3], (MaterialToolbar) bindings[1]
        );
    this.mDirtyFlags = -1L;
    // Clears the tag on lyRoot before setRootTag stores this binding on the root view.
    this.lyRoot.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, which executeBindings answers by clearing the
    // flag.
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
      // Any variable id is accepted and its value ignored.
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
