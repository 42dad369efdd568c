/*
 * Gives typed access to the three text views of the tabitem_aqi layout, built either by inflating
 * that layout or by attaching to a view already inflated from it. The inflate overloads chain into
 * the two forms that call the data binding library with the tabitem_aqi id. The bind overloads end
 * in a single library bind call with that same id. The fields are filled once, by a concrete
 * subclass's constructor, and never change afterwards.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

public abstract class AqiItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aqiStr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  /**
   * A concrete subclass locates the views and passes them in. The local field count tells the base
   * class how many observed fields to track.
   */
  protected AqiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aqiStr, TextView tvDate, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiStr = aqiStr;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static AqiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to whatever component was registered as the library default, which may be null.
    // The result is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AqiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static AqiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {

    // When root is null, LayoutInflater ignores attachToRoot and returns the view unattached. A
    // non-null root still supplies the layout params for the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tabitem_aqi, root, attachToRoot, component);

  }

  @Deprecated @NonNull
  public static AqiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    // A null parent with attach set to false means the caller must add the returned root view to a
    // hierarchy itself.
    return inflateInternal(inflater, R.layout.tabitem_aqi, null, false, component);

  }

  public static AqiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AqiItemBinding bind(@NonNull View view, @Nullable Object component) {

    // The cast holds only when the view came from tabitem_aqi, because the library picks the
    // binding class from that layout id.
    return (AqiItemBinding) bind(component, view, R.layout.tabitem_aqi);

  }
}
