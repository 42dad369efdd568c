/*
 * Gives typed access to the four views of the activity_aqi layout (a root LinearLayout, a
 * TabLayout, a MaterialToolbar and a ViewPager2) and supplies the static factories that create the
 * binding. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_aqi, so every route yields the concrete subclass tied to that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.myapp.forecast.weather.R;

public abstract class ActivityAqiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses hand over views already found in the inflated tree. The fields are final, so the
   * views a binding holds never change after construction.
   */
  protected ActivityAqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyRoot, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyRoot = lyRoot;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAqiBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAqiBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. When it
    // is false, root only supplies layout params.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAqiBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAqiBinding>inflateInternal(inflater, R.layout.activity_aqi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAqiBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached and its root gets no
    // parent layout params, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAqiBinding>inflateInternal(inflater, R.layout.activity_aqi, null, false, component);
  }

  public static ActivityAqiBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAqiBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that already holds this layout instead of inflating one. The cast relies
    // on the library returning the subclass tied to activity_aqi.
    return (ActivityAqiBinding)bind(component, view, R.layout.activity_aqi);
  }
}
