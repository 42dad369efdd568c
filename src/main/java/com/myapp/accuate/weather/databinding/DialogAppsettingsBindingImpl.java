/*
 * Builds the concrete binding for dialog_appsettings. A static table maps each view id to a slot,
 * the public constructor has ViewDataBinding.mapBindings fill a 23-slot array from the root view,
 * and the private constructor casts each slot into the parent's fields. Slot 0 holds the root
 * FrameLayout. One dirty-flag word, guarded by synchronized blocks on the instance, records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. No data is bound, so a rebind only resets the flag.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.views.MTUnderlineTextView;

public class DialogAppsettingsBindingImpl extends DialogAppsettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 22 follow layout order, and slot 0 stays for the root, which has no entry. A new
    // view with an id needs an entry here, a larger count in mapBindings and a matching cast in
    // the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_temp_unit, 1);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_title_temp_unit, 2);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_temp_unit, 3);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_precip_unit, 4);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_title_precip_unit, 5);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_precip_unit, 6);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_wind_unit, 7);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_title_wind_unit, 8);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_wind_unit, 9);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_pressure_unit, 10);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_title_pressure_unit, 11);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_pressure_unit, 12);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_visibility_unit, 13);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_title_visibility_unit, 14);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_visibility_unit, 15);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_time_unit, 16);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_title_time_unit, 17);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_timeunit, 18);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.ly_date_unit, 19);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_title_date_unit, 20);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_dateunit, 21);
    sViewsWithIds.put(com.myapp.forecast.weather.R.id.btn_ok, 22);
  }

  /**
   * Root view taken from slot 0; it is kept so its tag can be cleared.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Nonzero means bindings are pending; it is read and written only under the instance lock.
   */
  private long mDirtyFlags;

  public DialogAppsettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the root plus the 22 mapped views. The count must exceed the largest slot number, or
    // the array is too short for slot 22.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private DialogAppsettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: btnOk comes from slot 22, and
    // lyTempUnit, the fifth view parameter, comes from slot 1.
    super(bindingComponent, root, 0, (TextView) bindings[22], (FrameLayout) bindings[19], (FrameLayout) bindings[4], (FrameLayout) bindings[10], (FrameLayout) bindings[1], (FrameLayout) bindings[16], (FrameLayout) bindings[13], (FrameLayout) bindings[7], (MTUnderlineTextView) bindings[21], (MTUnderlineTextView) bindings[6], (MTUnderlineTextView) bindings[12], (MTUnderlineTextView) bindings[3], (MTUnderlineTextView) bindings[18], (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[8], (MTUnderlineTextView) bindings[15], (MTUnderlineTextView) bindings[9]
        );
    this.mDirtyFlags = -1L;
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag the layout set on the root for mapBindings, then setRootTag stores this
    // binding on the root so it can be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 with a rebind requested; executeBindings later sets it to 0.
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
      // No variable is stored; any id and value return true.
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
    // No observable fields are tracked (0 was given to the parent), so every change reports false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
