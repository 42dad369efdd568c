/*
 * Static helper that writes a view model into the activity's field. The private constructor keeps
 * the class from being instantiated, so it is used only through injectViewModel.
 */
package com.myapp.forecast.weather.ui.widgetconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the view model that the component builds for WidgetAddLocationActivity.
 */
@DaggerGenerated
public final class WidgetAddLocationActivityMembersInjector {
  private WidgetAddLocationActivityMembersInjector() {
  }

  @InjectedFieldSignature("com.myapp.forecast.weather.ui.widgetconfig.WidgetAddLocationActivity.viewModel")
  public static void injectViewModel(WidgetAddLocationActivity instance, WidgetConfigViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
