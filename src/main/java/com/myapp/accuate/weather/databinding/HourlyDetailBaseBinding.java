/*
 * Holds the typed views of the fragment_detail_hourly layout: header and icon RelativeLayouts, the
 * weather icon, temperature, feels-like and description text, and a RecyclerView. Instances come
 * only from the static factories, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the returned binding. A subclass such as HourlyDetailBinding
 * supplies the field values. Overloads lacking a component resolve it from
 * DataBindingUtil.getDefaultComponent before delegating.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.myapp.forecast.weather.R;

public abstract class HourlyDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgWeatherIcon;
    @NonNull
    public final RelativeLayout lyHeader;
    @NonNull
    public final RelativeLayout lyIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvFeelTemp;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final AppCompatTextView tvWeatherDesc;

    /**
     * The argument order is fixed by the subclass's super call, which passes views by slot index;
     * changing the parameter order here requires matching changes in that call.
     */
    protected HourlyDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgWeatherIcon, RelativeLayout lyHeader, RelativeLayout lyIcon, RecyclerView recyclerView, TextView tvFeelTemp, TextView tvTemp, AppCompatTextView tvWeatherDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgWeatherIcon = imgWeatherIcon;
        this.lyHeader = lyHeader;
        this.lyIcon = lyIcon;
        this.recyclerView = recyclerView;
        this.tvFeelTemp = tvFeelTemp;
        this.tvTemp = tvTemp;
        this.tvWeatherDesc = tvWeatherDesc;
    }

    @NonNull
    public static HourlyDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HourlyDetailBaseBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component) {
        // With attachToRoot false and a non-null root, LayoutInflater uses the parent only for
        // layout parameters.
        return (HourlyDetailBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_hourly, root, attachToRoot, component);
    }

    @NonNull
    public static HourlyDetailBaseBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HourlyDetailBaseBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // Same as the four-argument form, with no parent and no attachment.
        return (HourlyDetailBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_hourly, null, false, component);
    }

    public static HourlyDetailBaseBinding bind(@NonNull View view) {
        // Binds an existing view tree of fragment_detail_hourly using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HourlyDetailBaseBinding bind(@NonNull View view,@Nullable Object component) {
        return (HourlyDetailBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_detail_hourly);
    }
}
