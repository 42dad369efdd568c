package com.myapp.forecast.weather.ui.widgetconfig;

import com.myapp.forecast.weather.R;
import com.myapp.forecast.weather.appwidget.MTAppWidgetConfigs;
import com.myapp.tools.commonutil.DisplayUtils;
import com.myapp.tools.commonutil.DisplayUtils2;

import kotlin.Metadata;

@Metadata(bv = {}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\b\u0010\u0003\u001a\u00020\u0002H\u0014J\b\u0010\u0005\u001a\u00020\u0004H\u0014J\b\u0010\u0006\u001a\u00020\u0002H\u0014J\b\u0010\b\u001a\u00020\u0007H\u0014\u00a8\u0006\u000b"}, d2 = {"Lcom/myapp/forecast/weather/ui/widgetconfig/MImageBgChartConfigActivity;", "Lcom/myapp/forecast/weather/ui/widgetconfig/AbsImageBgWidgetConfigActivity;", "", "F0", "Lcom/myapp/forecast/weather/appwidget/MTAppWidgetConfigs$MTAppWidgetConfig;", "E0", "D0", "Lkotlin/l2;", "G0", "<init>", "()V", "app_publishRelease"}, k = 1, mv = {1, 5, 1})
public final class MImageBgChartConfigActivity extends AbsImageBgWidgetConfigActivity {
    public MImageBgChartConfigActivity() {
        // base constructor with its default arguments
        super();
    }

    @Override
    protected int getPreviewBackgroundRes() {
        return R.drawable.notify_hour_bg_brokenclouds;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected MTAppWidgetConfigs.MTAppWidgetConfig getWidgetConfig() {
        return MTAppWidgetConfigs.WidgetConfigPresets.getChartConfig();
    }

    @Override
    protected int getWidgetType() {
        return 6;
    }

    @Override
    protected void setupPreviewSize() {
        getConstraintSet().constrainWidth(R.id.img_preview, DisplayUtils.Metrics.getScreenWidth() - DisplayUtils2.INSTANCE.dpToPx(16.0f));
        getConstraintSet().setDimensionRatio(R.id.img_preview, "H,1.714:1");
    }
}
