/*
 * Lets Dagger generate the ServiceKey-scoped injector subcomponent and class-keyed factory entry
 * for MTNotificationService.
 */
package com.myapp.forecast.weather.di;

import com.myapp.forecast.weather.business.service.MTNotificationService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NotificationServiceModule {
    @ServiceKey
    @ContributesAndroidInjector
    public abstract MTNotificationService notificationService();
}
