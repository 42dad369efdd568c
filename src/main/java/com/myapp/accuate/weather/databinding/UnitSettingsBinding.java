/*
 * Concrete binding for a settings layout. mapBindings collects the root and thirty-seven id-tagged
 * views into a 38-slot array, and the private constructor casts each slot and passes it to
 * FragmentAppSettingBinding. The views cover unit rows for temperature, precipitation, wind,
 * pressure, visibility, time and date, plus several switches, three buttons and a version label.
 * There are no binding variables or observed fields, so the only state is a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.myapp.forecast.weather.R;

public class UnitSettingsBinding extends FragmentAppSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the ids in order from 1 to 37, and slot 0 is reserved for the root,
        // which is why 38 is passed to mapBindings. Adding an id means adding an entry here,
        // raising that count, and placing its cast in the super call.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ly_temp_unit, 2);
        sViewsWithIds.put(R.id.tv_title_temp_unit, 3);
        sViewsWithIds.put(R.id.tv_temp_unit, 4);
        sViewsWithIds.put(R.id.ly_precip_unit, 5);
        sViewsWithIds.put(R.id.tv_title_precip_unit, 6);
        sViewsWithIds.put(R.id.tv_precip_unit, 7);
        sViewsWithIds.put(R.id.ly_wind_unit, 8);
        sViewsWithIds.put(R.id.tv_title_wind_unit, 9);
        sViewsWithIds.put(R.id.tv_wind_unit, 10);
        sViewsWithIds.put(R.id.ly_pressure_unit, 11);
        sViewsWithIds.put(R.id.tv_title_pressure_unit, 12);
        sViewsWithIds.put(R.id.tv_pressure_unit, 13);
        sViewsWithIds.put(R.id.ly_visibility_unit, 14);
        sViewsWithIds.put(R.id.tv_title_visibility_unit, 15);
        sViewsWithIds.put(R.id.tv_visibility_unit, 16);
        sViewsWithIds.put(R.id.ly_time_unit, 17);
        sViewsWithIds.put(R.id.tv_title_time_unit, 18);
        sViewsWithIds.put(R.id.tv_timeunit, 19);
        sViewsWithIds.put(R.id.ly_date_unit, 20);
        sViewsWithIds.put(R.id.tv_title_date_unit, 21);
        sViewsWithIds.put(R.id.tv_dateunit, 22);
        sViewsWithIds.put(R.id.ly_switch_notification, 23);
        sViewsWithIds.put(R.id.switch_notification, 24);
        sViewsWithIds.put(R.id.ly_status_bar_location, 25);
        sViewsWithIds.put(R.id.tv_bar_location, 26);
        sViewsWithIds.put(R.id.img_arrow, 27);
        sViewsWithIds.put(R.id.ly_refresh_hide, 28);
        sViewsWithIds.put(R.id.switch_refresh_hide, 29);
        sViewsWithIds.put(R.id.ly_hide_img, 30);
        sViewsWithIds.put(R.id.switch_hide_img, 31);
        sViewsWithIds.put(R.id.ly_daily_weather, 32);
        sViewsWithIds.put(R.id.switch_daily_weather, 33);
        sViewsWithIds.put(R.id.btn_location_manager, 34);
        sViewsWithIds.put(R.id.btn_feedback, 35);
        sViewsWithIds.put(R.id.btn_privacy_policy, 36);
        sViewsWithIds.put(R.id.tv_version, 37);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the flag to bit 0. So
     * hasPendingBindings is true from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UnitSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point. mapBindings walks root once, looks up each tagged view in
        // sViewsWithIds, and returns the filled array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private UnitSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // btn_feedback is slot 35 and goes first, btn_location_manager is slot 34 and goes second,
        // and the root LinearLayout from slot 0 appears eleventh. Each cast must match the view
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[33]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[31]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.myapp.forecast.weather.views.MTUnderlineTextView) bindings[26]
            , (com.myapp.forecast.weather.views.MTUnderlineTextView) bindings[22]
            , (com.myapp.forecast.weather.views.MTUnderlineTextView) bindings[7]
            , (com.myapp.forecast.weather.views.MTUnderlineTextView) bindings[13]
            , (com.myapp.forecast.weather.views.MTUnderlineTextView) bindings[4]
            , (com.myapp.forecast.weather.views.MTUnderlineTextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (com.myapp.forecast.weather.views.MTUnderlineTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // lyRoot is inherited from the superclass. Its tag is cleared now that mapping is done,
        // and setRootTag then stores this binding on root so it can be found from the view later.
        this.lyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only, since there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
}
