/*
 * Shows a bottom sheet that previews one icon theme and hands it to a callback when the user
 * applies it. The companion `show` drops null themes, stores the theme under the "data" key, sets
 * `applyListener` and then shows the sheet. `onCreate` reads the theme back from that key.
 * `onViewCreated` loads the preview and background images with Glide and wires the apply and close
 * buttons. Both buttons dismiss the sheet.
 */
package com.myapp.forecast.weather.ui.style.icon

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.MTIconTheme
import com.myapp.forecast.weather.base.util.Analytics
import android.widget.ImageView

class IconApplyDialog : BottomSheetDialogFragment() {
    private var theme: MTIconTheme? = null
    // Not in the arguments: after recreation the host fragment sets it again.
    var applyListener: ((MTIconTheme) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in `show`; if it is missing, `theme` stays null and
        // no preview or apply handler is set up.
        theme = arguments?.getParcelable("data")
        Analytics.logEvent("点击ICON预览")
        // The style is set here because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_icon_apply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            dialog?.run {
                // Any exception or OutOfMemoryError from this window setup is swallowed, so the
                // sheet still opens with its default window look.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {

        } catch (error: OutOfMemoryError) {
        }

        // With a null theme this block is skipped, so the apply button gets no click handler and
        // only close works.
        theme?.apply {
            //preview
            Glide.with(this@IconApplyDialog)
                .load(preview)
                .into(view.findViewById<ImageView>(R.id.img_cur_icon))

            //previewBg
            Glide.with(this@IconApplyDialog)
                .load(previewBg)
                .into(view.findViewById<ImageView>(R.id.img_previewBg))

            //apply
            view.findViewById<View>(R.id.btn_apply).setOnClickListener {
                // Inside `apply`, `this` is the theme, so the callback receives the same instance
                // that was previewed.
                applyListener?.invoke(this)
                // `dismissAllowingStateLoss` avoids an exception if the click arrives after the
                // host's state was saved.
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<View>(R.id.img_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object DialogLauncher {

        fun show(
            fragmentManager: FragmentManager,
            theme: MTIconTheme?,
            callback: (MTIconTheme) -> Unit,
        ) {
            // A null theme means no dialog is created and the callback is never called.
            theme ?: return
            try {
                IconApplyDialog().apply {
                    val bundle = Bundle()
                    bundle.putParcelable("data", theme)
                    setArguments(bundle)
                }.apply {
                    applyListener = callback
                    // The listener is assigned before `show` so it is already present when the
                    // apply button is clicked.
                    show(fragmentManager, "")
                }
            } catch (e: Exception) {

            } catch (error: OutOfMemoryError) {
            }
        }
    }
}
