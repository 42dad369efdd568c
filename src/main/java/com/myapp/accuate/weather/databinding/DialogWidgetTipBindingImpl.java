/*
 * Pulls three slots out of the inflated view tree, hands the button and the video to
 * DialogWidgetTipBinding, and keeps the FrameLayout root to itself. The layout binds no
 * expressions, so the only moving part is dirtyFlags: invalidateAll() raises it to 1,
 * executeBindings() drops it to 0, and hasPendingBindings() reports whether it is non-zero.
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
 * Binding for dialog_widget_tip: slot 0 is the FrameLayout root, found by its layout tag; slots 1
 * and 2 are found by id.
 */
public class DialogWidgetTipBindingImpl extends DialogWidgetTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.widget_video, 1);
    sViewsWithIds.put(R.id.btn_ok, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts at -1, with every bit set; the constructor's invalidateAll() replaces that with 1
   * before the object is returned.
   */
  private long dirtyFlags = -1L;

  public DialogWidgetTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus widget_video and btn_ok.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogWidgetTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor, button first, so slot 2 is cast before slot
    // 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.myapp.forecast.weather.views.MTVideoView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Holds the monitor only while writing the flag; requestRebind() runs outside it.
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
    // No observable fields are registered, so nothing is ever reported as changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
