/*
 * Shows a bottom sheet that previews one notification theme and hands that theme to a caller when
 * the user applies it. The companion's show puts the theme into the fragment arguments and sets
 * the callback directly on the new instance. onCreate reads the theme back, and onViewCreated
 * loads its preview and wires the apply and close buttons. Apply calls the listener with the theme
 * and then dismisses, while close only dismisses.
 */
package com.myapp.forecast.weather.ui.style.notification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.MTNotifyTheme
import android.widget.ImageView

class ApplyNotificationSheet : BottomSheetDialogFragment() {
    companion object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            theme: MTNotifyTheme?,
            callback: (data: MTNotifyTheme) -> Unit,
        ) {
            // A null theme returns before any fragment is built, so no sheet appears and the
            // callback is never called.
            if (theme == null) return
            try {
                val frag = ApplyNotificationSheet()
                val args = Bundle()
                args.putParcelable("data", theme)
                frag.arguments = args

                // The callback lives only on this instance and is not saved in arguments; the
                // host fragment sets it again on a sheet rebuilt by the system.
                frag.listener = callback

                // Any exception or out-of-memory error while building or showing the sheet is
                // caught and dropped, so the caller gets no sign that the sheet failed to open.
                frag.show(fragmentManager, "")
            } catch (e: java.lang.Exception) {

            } catch (e: OutOfMemoryError) {

            }
        }
    }

    private var theme: MTNotifyTheme? = null

    var listener: ((MTNotifyTheme) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // The theme is read from arguments rather than kept from show, so a sheet the system
        // rebuilds from saved state still has its theme.
        theme = arguments?.getParcelable<MTNotifyTheme>("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_apply_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            dialog?.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        } catch (e: java.lang.Exception) {

        } catch (e: OutOfMemoryError) {

        }

        // With no theme in the arguments, no preview loads and the apply button gets no handler,
        // so only close does anything.
        theme?.let { themeData ->
            Glide.with(this)
                .load(themeData.preview)
                .apply(RequestOptions.placeholderOf(R.drawable.widget_default))
                .into(view.findViewById<ImageView>(R.id.previewImage))

            view.findViewById<View>(R.id.applyButton).setOnClickListener {
                // On a rebuilt sheet whose host has not set listener again, apply only dismisses.
                listener?.invoke(themeData)
                // Allowing state loss lets the dismiss go through even after the host's state has
                // been saved.
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<View>(R.id.closeButton).setOnClickListener {
            dismissAllowingStateLoss()
        }

    }
}
