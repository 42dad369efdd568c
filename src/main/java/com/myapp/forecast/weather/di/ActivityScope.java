/*
 * Dagger scope for activity subcomponents; a binding marked with it is created once per
 * subcomponent instance.
 */
package com.myapp.forecast.weather.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;
import kotlin.annotation.MustBeDocumented;

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
