/*
 * Concrete binding for fragment_main that locates all sixteen views in one tree walk and then does
 * no binding work. mapBindings fills an array in which slot 0 is the DrawerLayout at the top of
 * the layout and slots 1 to 15 come from sViewsWithIds. The private constructor casts each slot to
 * the type the superclass expects. The dirty-flag methods only record whether the initial rebind
 * requested by invalidateAll is still pending.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their slot in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen ids fill slots 1 to 15; any id added to the layout needs a new slot here, a larger
    // array size below, and a matching constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.img_bg, 2);
    sViewsWithIds.put(R.id.img_bg_blur, 3);
    sViewsWithIds.put(R.id.ly_root, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tv_location_name, 6);
    sViewsWithIds.put(R.id.img_location_arrow, 7);
    sViewsWithIds.put(R.id.btn_theme, 8);
    sViewsWithIds.put(R.id.tip_theme, 9);
    sViewsWithIds.put(R.id.btn_location_tip, 10);
    sViewsWithIds.put(R.id.tab_layout, 11);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 12);
    sViewsWithIds.put(R.id.view_pager, 13);
    sViewsWithIds.put(R.id.btn_refresh, 14);
    sViewsWithIds.put(R.id.container_drawer, 15);
  }
  private long dirtyFlags = -1L;

  public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 16 is the root in slot 0 plus the fifteen mapped ids, so the highest index read below,
    // 15 for container_drawer, stays in range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[15]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (com.myapp.forecast.weather.views.MTOnlyVerticalSwipeRefreshLayout) bindings[12]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (android.view.View) bindings[9]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
        , (com.myapp.forecast.weather.views.MTForceTextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        );
    // There is no separate root field here because the DrawerLayout in slot 0 is the root; its tag
    // is cleared before setRootTag links this binding to the root view.
    this.drawerLayout.setTag(null);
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
