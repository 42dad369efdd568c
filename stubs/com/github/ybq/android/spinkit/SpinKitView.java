/*
 * Stands in for the SpinKit library's SpinKitView (com.github.ybq:Android-SpinKit, not served by
 * the registry): an indeterminate progress spinner.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        // Shows the platform spinner; unlike SpinKit, no style or colour attribute is read.
        super(context, attrs);
        setIndeterminate(true);
    }
}
