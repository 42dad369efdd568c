/*
 * Abstract frame layout for native ad views, holding a layout resource ID and a replaceable ad
 * slot model.
 */
package com.myapp.ads.view

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.myapp.ads.manager.NativeAdManager
import com.myapp.ads.model.AdSlotInfo

abstract class MyNativeBaseView(
    context: Context,
    @field:LayoutRes
    protected val layoutID: Int,
    slotModel: AdSlotInfo,
) : FrameLayout(context) {

    protected var slotModel: AdSlotInfo = slotModel

    /**
     * Looked up on every call from the current slotModel, so after setSlodModel a different
     * manager may come back.
     */
    fun getAdManager(): NativeAdManager? {
        return NativeAdManager.getManager(slotModel.id)
    }

    fun setSlodModel(adSlotModel: AdSlotInfo) {
        slotModel = adSlotModel
    }

}
