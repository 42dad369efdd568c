/*
 * Binds a Facebook Audience Network native banner ad to an inflated layout. The constructor
 * inflates the layout, and the lazy view lookups then read from it. fillAd stores the ad, fills
 * the text fields and the ad options icon, picks the clickable views from the slot settings,
 * registers the view with the ad and tags each component. Attaching the view to a window binds the
 * stored ad again through fillAd, and detaching unregisters it.
 */
package com.myapp.ads.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdBase.NativeComponentTag
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.myapp.ads.R
import com.myapp.ads.model.AdSlotInfo

class NativeBannerFbView : MyNativeBaseView {
    /**
     * Each lazy lookup runs on first access, so it must come after inflation in init; an id the
     * layout lacks gives null, and every binding step skips null views.
     */
    private val titleView: TextView? by lazy {
        findViewById<TextView>(R.id.native_ad_title)
    }
    private val bodyView: TextView? by lazy {
        findViewById<TextView>(R.id.native_ad_body)
    }
    private val sponsoredView: TextView? by lazy {
        findViewById<TextView>(R.id.native_ad_sponsored_label)
    }
    private val socialContextView: TextView? by lazy {
        findViewById<TextView>(R.id.native_ad_social_context)
    }
    private val callActionView: TextView? by lazy {
        findViewById<TextView>(R.id.native_ad_call_to_action)
    }
    private val choicesContainer: ViewGroup? by lazy {
        findViewById<ViewGroup>(R.id.native_ad_choices_container)
    }
    private val iconView: MediaView? by lazy {
        findViewById<MediaView>(R.id.native_ad_icon)
    }
    private val adLayout: NativeAdLayout? by lazy {
        findViewById<NativeAdLayout>(R.id.native_ad_layout)
    }
    /**
     * Holds the last ad given to fillAd, so onAttachedToWindow can bind it again.
     */
    private var nativeAd: NativeBannerAd? = null
    private var adChoicesView: AdOptionsView? = null

    constructor(context: Context, layoutID: Int, slotModel: AdSlotInfo) : super(
        context,
        layoutID,
        slotModel
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Inflates the base class's layoutID with this view as parent; no lazy view may be read
        // before this call.
        inflate(context, layoutID, this)
        initUI()
    }

    fun fillAd(nativeAd: NativeBannerAd) {

        try {
            // The ad is stored before any binding step, so a later attach still retries even if
            // binding throws partway.
            this.nativeAd = nativeAd
            // Drop any views previously registered for this ad
            nativeAd?.unregisterView()

            if (choicesContainer != null) {
                // The container is cleared before each add, so calling fillAd again on every
                // attach leaves one options icon, not a stack of them.
                adChoicesView = AdOptionsView(context, nativeAd, adLayout)
                 adChoicesView!!.setIconColor(Color.WHITE)
                choicesContainer!!.removeAllViews()
                choicesContainer!!.addView(adChoicesView, 0)
            }

            if (socialContextView != null) {
                socialContextView!!.text = nativeAd?.adSocialContext
            }

            if (callActionView != null) {
                callActionView!!.text = nativeAd?.adCallToAction
                // The call-to-action view is hidden when the ad is null or reports no call to
                // action.
                callActionView!!.visibility =
                    if (nativeAd != null && nativeAd.hasCallToAction()) View.VISIBLE else View.GONE
            }

            // Set the Text.
            if (titleView != null) {
                titleView!!.text = nativeAd?.advertiserName
                // The title shows only for a non-null, non-empty name; for example, an empty name
                // gives a length of 0, so the view is GONE.
                titleView!!.visibility =
                    if (nativeAd?.advertiserName != null && (nativeAd.advertiserName?.length
                            ?: 0) > 0
                    ) View.VISIBLE else View.GONE
            }
            if (bodyView != null) {
                bodyView!!.text = nativeAd?.adBodyText
                bodyView!!.visibility =
                    if (nativeAd?.adBodyText != null && (nativeAd.adBodyText?.length ?: 0) > 0
                    ) View.VISIBLE else View.GONE
            }
            if (sponsoredView != null) {
                sponsoredView!!.text = nativeAd?.sponsoredTranslation
                sponsoredView!!.visibility =
                    if (nativeAd?.sponsoredTranslation != null && (nativeAd.sponsoredTranslation?.length
                            ?: 0) > 0
                    ) View.VISIBLE else View.GONE
            }
            // Collect the icon, CTA and title views that should listen for clicks.
            val clickableViews = ArrayList<View>()

            // When slotModel.clickViews is null, the icon is clickable by default. Otherwise it is
            // clickable only if the icon flag is true. apply returns its non-null receiver, so the
            // run branch is reached only in the null case. The CTA and title blocks below follow
            // the same rule with their own flags.
            iconView?.let {
                slotModel.clickViews?.let {
                    slotModel.clickViews?.apply {
                        if (icon) {
                            clickableViews.add(iconView!!)
                        }
                    }
                } ?: kotlin.run {
                    clickableViews.add(iconView!!)
                }
            }
            callActionView?.let {
                slotModel.clickViews?.let {
                    slotModel.clickViews?.apply {
                        if (cta) {
                            clickableViews.add(callActionView!!)
                        }
                    }
                } ?: kotlin.run {
                    clickableViews.add(callActionView!!)
                }
            }

            titleView?.let {
                slotModel.clickViews?.let {
                    slotModel.clickViews?.apply {
                        if (title) {
                            clickableViews.add(titleView!!)
                        }
                    }
                } ?: kotlin.run {
                    clickableViews.add(titleView!!)
                }
            }

            // Registers this whole view as the ad container, with iconView as the icon. If every
            // flag is false, the clickable list is empty.
            nativeAd?.registerViewForInteraction(
                this,
                iconView,
                clickableViews
            )

            iconView?.let {
                // Tag the AdIcon view
                NativeComponentTag.tagView(
                    iconView,
                    NativeComponentTag.AD_ICON
                )
            }
            titleView?.let {
                // Tag the AdTitle view
                NativeComponentTag.tagView(
                    titleView, NativeComponentTag.AD_TITLE
                )
            }
            bodyView?.let {
                // Tag the AdBody view
                NativeComponentTag.tagView(
                    bodyView, NativeComponentTag.AD_BODY
                )
            }
            socialContextView?.let {
                // Tag the AdSocialContext view
                NativeComponentTag.tagView(
                    socialContextView,
                    NativeComponentTag.AD_SOCIAL_CONTEXT
                )
            }
            callActionView?.let {
                // Tag the AdCallToAction view
                NativeComponentTag.tagView(
                    callActionView,
                    NativeComponentTag.AD_CALL_TO_ACTION
                )
            }
        } catch (e: Exception) {
            "e-->${e.message}".logt("NativeBannerFbView")
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    /**
     * Called from init right after inflation; it currently does nothing.
     */
    protected fun initUI() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // Binds the stored ad again, restoring the registration that onDetachedFromWindow
            // removed.
            nativeAd?.let {
                fillAd(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Removes the ad's view registration but keeps nativeAd, so attaching the view again
            // can rebind it.
            nativeAd?.unregisterView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
