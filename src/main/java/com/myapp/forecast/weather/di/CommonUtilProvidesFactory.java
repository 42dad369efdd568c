/*
 * Supplies AppSettings to Dagger through AppModule.provideCommonUtil with no other dependencies;
 * get() and the static provideCommonUtil share one path.
 */
package com.myapp.forecast.weather.di;

import com.myapp.tools.commonutil.AppSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonUtilProvidesFactory implements Factory<AppSettings> {
    private final AppModule module;

    public CommonUtilProvidesFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AppSettings get() {
        return provideCommonUtil(module);
    }

    public static CommonUtilProvidesFactory create(AppModule module) {
        return new CommonUtilProvidesFactory(module);
    }

    /**
     * Throws a NullPointerException instead of returning null if the module yields no AppSettings,
     * so consumers never receive null.
     */
    public static AppSettings provideCommonUtil(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommonUtil());
    }
}
