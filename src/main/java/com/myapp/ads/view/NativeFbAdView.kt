/*
 * Inflates a layout and fills it from a Facebook NativeAd, then keeps that ad bound to the view
 * across window attachment. fillAd stores the ad and rebuilds the AdOptionsView inside the choices
 * container. It then copies text into whichever TextViews the layout provides, picks the clickable
 * views from slotModel.clickViews, registers them with the ad and tags each component.
 * onAttachedToWindow runs fillAd again with the stored ad, and onDetachedFromWindow unregisters
 * it. initUI sizes the media view once it first has a real width.
 */
package com.myapp.ads.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.myapp.ads.R
import com.myapp.ads.model.AdSlotInfo

class NativeFbAdView(
    context: Context,
    layoutID: Int,
    slotModel: AdSlotInfo
) : MyNativeBaseView(context, layoutID, slotModel) {
    /**
     * Held so that attaching can refill the views and detaching can unregister the ad; it stays
     * null until fillAd runs.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Every lookup is lazy and nullable, so a layout without one of these ids just skips that part
     * in fillAd.
     */
    private val iconView by lazy { findViewById<MediaView?>(R.id.native_ad_icon) }
    private val mediaView by lazy { findViewById<MediaView?>(R.id.native_ad_media) }
    private val titleView by lazy { findViewById<TextView?>(R.id.native_ad_title) }
    private val bodyView by lazy { findViewById<TextView?>(R.id.native_ad_body) }
    private val sponsoredView by lazy {
        findViewById<TextView?>(R.id.native_ad_sponsored_label)
    }
    private val socialContextView by lazy {
        findViewById<TextView?>(R.id.native_ad_social_context)
    }
    private val callActionView by lazy {
        findViewById<TextView?>(R.id.native_ad_call_to_action)
    }
    private val choicesContainer by lazy {
        findViewById<ViewGroup?>(R.id.native_ad_choices_container)
    }
    private var adChoicesView: AdOptionsView? = null
    private val adLayout by lazy { findViewById<NativeAdLayout?>(R.id.native_ad_layout) }

    init {
        init(context)
    }

    private fun init(context: Context) {
        // The layout is attached as children of this view before any lazy lookup is first read,
        // including the one in initUI.
        inflate(context, layoutID, this)
        initUI()
    }

    fun fillAd(nativeAd: NativeAd) {
        try {
            // Clears any earlier registration of this ad before binding it again, because fillAd
            // also runs on every attach.
            nativeAd.unregisterView()
            this.nativeAd = nativeAd
            // Add the AdOptionsView
            choicesContainer?.let { contain ->
                adChoicesView = AdOptionsView(context, nativeAd, adLayout).apply {
                    setIconColor(Color.WHITE)
                }
                // Emptying the container first keeps a single options view at index 0 when fillAd
                // runs more than once.
                contain.removeAllViews()
                contain.addView(adChoicesView, 0)
            }

            val clockHandlerViews: MutableList<View?> = ArrayList()

            socialContextView?.text = nativeAd.adSocialContext

            callActionView?.let {
                it.text = nativeAd.adCallToAction
                it.visibility =
                    if (nativeAd.hasCallToAction()) VISIBLE else GONE
            }

            titleView?.let {
                it.text = nativeAd.advertiserName
                it.visibility =
                    if (nativeAd.advertiserName.isNullOrEmpty()) GONE else VISIBLE
            }

            bodyView?.let {
                it.text = nativeAd.adBodyText
                it.visibility =
                    if (nativeAd.adBodyText.isNullOrEmpty()) GONE else VISIBLE
            }

            sponsoredView?.let {
                it.text = nativeAd.sponsoredTranslation
                it.visibility =
                    if (nativeAd.sponsoredTranslation.isNullOrEmpty()) GONE else VISIBLE
            }

            val iView = iconView
            if (iView != null) {
                // When clickViews is null, every view that exists becomes clickable. When it is
                // set, only views whose flag is true are clickable, and a null flag counts as
                // false. For example, icon=true with media=false adds the icon and not the media
                // view.
                if (slotModel.clickViews != null) {
                    if (slotModel.clickViews?.icon == true) {
                        clockHandlerViews.add(iView)
                    }
                } else {
                    clockHandlerViews.add(iView)
                }
            }

            mediaView?.let { mView ->
                if (slotModel.clickViews != null) {
                    if (slotModel.clickViews?.media == true) {
                        clockHandlerViews.add(mView)
                    }
                } else {
                    clockHandlerViews.add(mView)
                }
            }


            callActionView?.let { ctaView ->
                if (slotModel.clickViews != null) {
                    if (slotModel.clickViews?.cta == true) {
                        clockHandlerViews.add(ctaView)
                    }
                } else {
                    clockHandlerViews.add(ctaView)
                }
            }

            titleView?.let { tView ->
                if (slotModel.clickViews != null) {
                    if (slotModel.clickViews?.title == true) {
                        clockHandlerViews.add(tView)
                    }
                } else {
                    clockHandlerViews.add(tView)
                }
            }

            // This whole view is passed as the ad container, with the media view, the icon view
            // and the chosen list; the list may be empty.
            nativeAd.registerViewForInteraction(
                this,
                mediaView,
                iconView,
                clockHandlerViews
            )

            // Tag the native ad components
            iconView?.let {
                NativeAdBase.NativeComponentTag.tagView(it, NativeAdBase.NativeComponentTag.AD_ICON)

            }

            titleView?.let {
                NativeAdBase.NativeComponentTag.tagView(
                    it, NativeAdBase.NativeComponentTag.AD_TITLE
                )

            }

            bodyView?.let {
                NativeAdBase.NativeComponentTag.tagView(it, NativeAdBase.NativeComponentTag.AD_BODY)

            }

            socialContextView?.let {
                NativeAdBase.NativeComponentTag
                    .tagView(it, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT)


            }

            callActionView?.let {
                NativeAdBase.NativeComponentTag.tagView(
                    it, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION
                )
            }

        } catch (e: Exception) {

        } catch (e: OutOfMemoryError) {
            // On OutOfMemoryError a garbage collection is requested, and the views stay as filled
            // so far.
            System.gc()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // Binds the ad again on each attach, so a view that is detached and then reattached
            // registers again.
            nativeAd?.let(this@NativeFbAdView::fillAd)
        } catch (e: Exception) {
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Only the registration is dropped; the ad reference is kept for the next attach.
            nativeAd?.unregisterView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun initUI() {
        mediaView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Captured so the listener can remove itself from inside its own callback.
                val listener = this
                try {
                    mediaView?.run {
                        // Layout passes that report a width of 0 are skipped, and the listener
                        // stays until a real width arrives.
                        if (width > 0) {
                            // Height is the width divided by 1.91, truncated: width 382 gives 200,
                            // and width 1080 gives 565.
                            layoutParams.height = (width / (1.91).toFloat()).toInt()
                            // Assigning layoutParams again requests a new layout so the height
                            // change applies; removing the listener makes this run once.
                            layoutParams = layoutParams
                            mediaView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }
}
