/*
 * Builds the concrete binding for fragment_hourly_weather. mapBindings fills a 3-slot array from
 * the root, with the root FrameLayout in slot 0, and the private constructor hands slots 1 and 2
 * to the parent. invalidateAll sets the dirty flag and executeBindings clears it, both under the
 * instance lock, and no data is bound in between.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHourlyWeatherBindingImpl extends FragmentHourlyWeatherBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // recycler_view takes slot 1 and toolbar_shadow takes slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.recycler_view, 1);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.toolbar_shadow, 2);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags;

  public FragmentHourlyWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the root plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHourlyWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2]
        );
    this.mDirtyFlags = -1L;
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the mapping tag on the root before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // True from construction until the first executeBindings runs, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable is ignored and reported as set.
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
    // Nothing is observed, so every change returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
