/*
 * Declares the sixteen views of the fragment_main layout as public final fields, with static bind
 * and inflate entry points; one of the fields is a DrawerLayout. The concrete subtype fills the
 * fields from a single pass over the inflated tree. The factories route through
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_main and cast the result. Callers
 * reach the drawer, the swipe-to-refresh container, the ViewPager2 with its TabLayout and the
 * toolbar views through these fields instead of repeated findViewById calls.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.myapp.forecast.weather.R;
import com.myapp.forecast.weather.views.MTForceTextView;
import com.myapp.forecast.weather.views.MTOnlyVerticalSwipeRefreshLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLocationTip;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnTheme;

  @NonNull
  public final FrameLayout containerDrawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgBlur;

  @NonNull
  public final ImageView imgLocationArrow;

  @NonNull
  public final RelativeLayout lyRoot;

  /**
   * Holds the view whose layout id is root, not the binding's root view; the constructor fills it
   * from its own parameter named root.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final MTOnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tipTheme;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MTForceTextView tvLocationName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter root is a different view from _root: _root is the whole inflated tree handed to
   * the base class, while root becomes rootFrame. Each argument lands in the field of the same
   * name, and several neighbours share the ImageView type, so a swapped argument still compiles
   * but puts a view in the wrong field.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLocationTip, ImageView btnRefresh, ImageView btnTheme,
      FrameLayout containerDrawer, DrawerLayout drawerLayout, ImageView imgBg, ImageView imgBgBlur,
      ImageView imgLocationArrow, RelativeLayout lyRoot, FrameLayout root,
      MTOnlyVerticalSwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, View tipTheme,
      MaterialToolbar toolbar, MTForceTextView tvLocationName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocationTip = btnLocationTip;
    this.btnRefresh = btnRefresh;
    this.btnTheme = btnTheme;
    this.containerDrawer = containerDrawer;
    this.drawerLayout = drawerLayout;
    this.imgBg = imgBg;
    this.imgBgBlur = imgBgBlur;
    this.imgLocationArrow = imgLocationArrow;
    this.lyRoot = lyRoot;
    this.rootFrame = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tipTheme = tipTheme;
    this.toolbar = toolbar;
    this.tvLocationName = tvLocationName;
    this.viewPager = viewPager;
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_main);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters, and the
   * inflated tree is not added to it.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }
}
