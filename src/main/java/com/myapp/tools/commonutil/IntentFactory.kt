/*
 * Asks the package manager for the app's launch intent; if there is none, it builds a main
 * launcher intent limited to the app's package instead.
 */
package com.myapp.tools.commonutil

import android.content.Intent

class IntentFactory {
    companion object Launcher {
        /** The intent that opens the app at its launcher screen, as the home screen does. */
        @JvmStatic
        fun getLaunchIntent(): Intent {
            val app = Utils.app
            return app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        }
    }
}
