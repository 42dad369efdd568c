/*
 * Binds the fragment_detail_hourly tree to the fields of HourlyDetailBaseBinding and keeps the
 * RelativeLayout root privately. Construction maps 8 slots, passes slots 1 to 7 to the base, tags
 * the root and schedules a rebind. The layout has no variables, so later calls only set, test or
 * clear the dirty flag.
 */
package com.myapp.accuate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.myapp.forecast.weather.R;

public class HourlyDetailBinding extends HourlyDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_header, 1);
        sViewsWithIds.put(R.id.ly_icon, 2);
        sViewsWithIds.put(R.id.tv_temp, 3);
        sViewsWithIds.put(R.id.img_weather_icon, 4);
        sViewsWithIds.put(R.id.tv_feel_temp, 5);
        sViewsWithIds.put(R.id.tv_weather_desc, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public HourlyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind amounts to marking the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the synchronized block; requestRebind leads to executeBindings, which
        // clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private HourlyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot to fit the base constructor's order; for example,
        // img_weather_icon at 4 goes first and tv_temp at 3 goes sixth.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
