/*
 * Typed holder for the ten views of the fragment_splash layout, plus the static factories that
 * inflate or bind that layout. One of the views is an UnderlineTextView from the ads module. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_splash. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(), so callers
 * normally need only inflateLayout, inflateLayoutWithRoot or bindView.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.myapp.ads.view.UnderlineTextView;
import com.myapp.forecast.weather.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final RelativeLayout lyFirstAllow;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as com.myapp.ads.view.UnderlineTextView, so this binding depends on that module being on
   * the classpath.
   */
  @NonNull
  public final UnderlineTextView tvManully;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Subclasses pass the views in this fixed order. Each one goes into the final field of the same
   * name, and since several parameters share the ImageView or TextView type, a swap would compile
   * but bind the wrong view.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnContinue, ImageView imgSplash, ImageView imgWeather,
      ImageView loadingImage, RelativeLayout lyFirstAllow, ConstraintLayout lyRoot, TextView tvDesc,
      UnderlineTextView tvManully, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.imgSplash = imgSplash;
    this.imgWeather = imgWeather;
    this.loadingImage = loadingImage;
    this.lyFirstAllow = lyFirstAllow;
    this.lyRoot = lyRoot;
    this.tvDesc = tvDesc;
    this.tvManully = tvManully;
    this.tvPolicy = tvPolicy;
  }

  @NonNull
  public static FragmentSplashBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Chains to inflateLayoutWithComponent, so the returned tree has no parent and is not
    // attached.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root. If it is
    // false, root only supplies layout params.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the tree detached with no parent layout params.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects a view tree inflated from fragment_splash. The cast assumes the library returns this
    // layout's subclass.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
