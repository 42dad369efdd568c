/*
 * Typed handle to the views of layout activity_appwidget_img. The static inflate and bind methods
 * pass the layout to ViewDataBinding, which builds a concrete subclass, and that subclass's
 * constructor fills the ten final view fields once. Callers then reach the preview images, the
 * alpha seek bar with its title and percent labels, the location and done buttons and the toolbar
 * directly, without looking up ids.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.myapp.forecast.weather.R;

public abstract class AppWidgetImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPreview;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final AppCompatSeekBar seekBarAlpha;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlphaPercent;

  @NonNull
  public final TextView tvAlphaTitle;

  /**
   * Protected, so only a subclass that has already resolved the views can call it.
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument lands in the
   * same-named final field, which cannot be reassigned later.
   */
  protected AppWidgetImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgPreview, ImageView btnDone, MaterialButton btnLocation,
      ConstraintLayout constraintLayout, Guideline guideLine, ImageView imgPreview,
      AppCompatSeekBar seekBarAlpha, Toolbar toolbar, TextView tvAlphaPercent,
      TextView tvAlphaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPreview = bgPreview;
    this.btnDone = btnDone;
    this.btnLocation = btnLocation;
    this.constraintLayout = constraintLayout;
    this.guideLine = guideLine;
    this.imgPreview = imgPreview;
    this.seekBarAlpha = seekBarAlpha;
    this.toolbar = toolbar;
    this.tvAlphaPercent = tvAlphaPercent;
    this.tvAlphaTitle = tvAlphaTitle;
  }

  @NonNull
  public static AppWidgetImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and without attaching. It uses whatever component
    // DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppWidgetImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWidgetImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method. The layout id is fixed, so only
    // root, attachToRoot and component vary, and with attachToRoot true the inflated view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appwidget_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppWidgetImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appwidget_img, null, false, component);
  }

  public static AppWidgetImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppWidgetImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_appwidget_img. The cast assumes that the
    // binding ViewDataBinding returns for that layout is of this type.
    return (AppWidgetImgBinding)ViewDataBinding.bind(component, view, R.layout.activity_appwidget_img);
  }
}
