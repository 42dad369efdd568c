/*
 * Finds the splash screen's views and hands them to FragmentSplashBinding. mapBindings fills ten
 * slots, with slot 0 being the root, and the private constructor casts each one to its field's
 * type in the superclass's parameter order. The binding then clears the root's layout tag,
 * registers itself on the root and marks one bit dirty. The next executeBindings only clears that
 * bit, because nothing in the layout is bound to data.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

/**
 * Binding for fragment_splash: slot 0 is the ConstraintLayout root (lyRoot), found by its layout
 * tag; slots 1 to 9 are found by id.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding {

  /**
   * No included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers index the array from mapBindings; adding a view needs a new slot here, a larger
    // count and a matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_splash, 1);
    sViewsWithIds.put(R.id.img_weather, 2);
    sViewsWithIds.put(R.id.loading_image, 3);
    sViewsWithIds.put(R.id.ly_first_allow, 4);
    sViewsWithIds.put(R.id.btn_close, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.btn_continue, 7);
    sViewsWithIds.put(R.id.tv_manully, 8);
    sViewsWithIds.put(R.id.tv_policy, 9);
  }
  private long dirtyFlags = -1L;

  public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast that does not match the view's class in the layout throws ClassCastException here, at
    // construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (com.myapp.ads.view.UnderlineTextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // lyRoot is slot 0 and is set by the super call, so this clears the root's layout tag.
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
    // Accepts any id and stores nothing.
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
