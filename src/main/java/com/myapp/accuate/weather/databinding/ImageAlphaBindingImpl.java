/*
 * Concrete AppWidgetImgBinding that maps the ConstraintLayout root and nine id-tagged views (the
 * previews, alpha labels, seek bar, toolbar, buttons and a guideline) in one pass and hands them
 * to the superclass. A dirty-flag word is its only state. The constructor's invalidateAll sets it
 * and schedules executeBindings, which resets it without writing to any view.
 */
package com.myapp.accuate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ImageAlphaBindingImpl extends AppWidgetImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The Guideline is mapped like the visible views, so it also reaches the superclass
        // constructor as a typed argument.
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.guide_line, 1);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.bg_preview, 2);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.img_preview, 3);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_alpha_title, 4);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.tv_alpha_percent, 5);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.seek_bar_alpha, 6);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.toolbar, 7);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.btn_done, 8);
        sViewsWithIds.put(com.myapp.forecast.weather.R.id.btn_location, 9);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the single bit set by invalidateAll, reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and ignored, and the call returns true.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty, and requestRebind defers executeBindings rather
                // than running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageAlphaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: the root at index 0 and the ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ImageAlphaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from slot order. The root ConstraintLayout (slot 0) is
        // passed fourth, the Guideline (slot 1) fifth, and btn_location (slot 9) third as a
        // MaterialButton. A cast that does not match the inflated view fails during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the inherited constraintLayout field before setRootTag records this
        // binding on root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pending state; nothing else happens in this binding's
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
