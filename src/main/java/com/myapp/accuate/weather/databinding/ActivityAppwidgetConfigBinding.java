/*
 * Typed data-binding holder for the activity_appwidget_config layout, exposing its views as final
 * fields that a concrete subclass fills once through the protected constructor. The static inflate
 * methods build a new view tree from that layout, and the bind methods wrap a tree that already
 * exists. The overloads without a component argument only add DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one, so inflation and binding for this layout
 * run through inflateInternal and ViewDataBinding.bind.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.myapp.forecast.weather.R;

public abstract class ActivityAppwidgetConfigBinding extends ViewDataBinding {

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
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAlphaPercent;

  @NonNull
  public final TextView tvAlphaTitle;

  /**
   * The views arrive already looked up in the inflated tree and are stored unchanged; the
   * superclass takes the binding component, the root view and the count of local observable
   * fields.
   */
  protected ActivityAppwidgetConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgPreview, ImageView btnDone, MaterialButton btnLocation,
      ConstraintLayout constraintLayout, Guideline guideLine, ImageView imgPreview,
      AppCompatSeekBar seekBarAlpha, MaterialToolbar toolbar, TextView tvAlphaPercent,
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
  public static ActivityAppwidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built detached and the root element's layout parameters are
    // not resolved against any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppwidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters for the new tree, and attachToRoot
    // decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppwidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appwidget_config, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppwidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appwidget_config, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_appwidget_config.
   */
  public static ActivityAppwidgetConfigBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppwidgetConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (ActivityAppwidgetConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_appwidget_config);
  }
}
