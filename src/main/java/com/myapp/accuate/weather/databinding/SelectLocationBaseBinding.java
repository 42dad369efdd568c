/*
 * Exposes the views of the activity_widgets_select_location layout: a toolbar, a find-me button,
 * an add-city floating button, a divider view, a RecyclerView and the root RelativeLayout. Callers
 * obtain an instance through inflate or bind, which route the layout id through ViewDataBinding
 * and cast the result to this type. The subclass SelectLocationBinding supplies the actual views
 * through the protected constructor. Every overload that takes no component substitutes the
 * default component from DataBindingUtil.
 */
package com.myapp.accuate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.myapp.forecast.weather.R;

public abstract class SelectLocationBaseBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton btnAddCity;
    @NonNull
    public final MaterialButton btnFindMe;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout lyRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * In SelectLocationBinding, lyRoot is the layout root itself and not a nested container, so
     * any change made through it affects the whole screen's root.
     */
    protected SelectLocationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton btnAddCity, MaterialButton btnFindMe, View line, RelativeLayout lyRoot, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCity = btnAddCity;
        this.btnFindMe = btnFindMe;
        this.line = line;
        this.lyRoot = lyRoot;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SelectLocationBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectLocationBaseBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component) {
        return (SelectLocationBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_widgets_select_location, root, attachToRoot, component);
    }

    @NonNull
    public static SelectLocationBaseBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        // Only the component is filled in; the parent and the attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectLocationBaseBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        return (SelectLocationBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_widgets_select_location, null, false, component);
    }

    public static SelectLocationBaseBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_widgets_select_location.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectLocationBaseBinding bind(@NonNull View view,@Nullable Object component) {
        return (SelectLocationBaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_widgets_select_location);
    }
}
