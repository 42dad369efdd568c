/*
 * Dagger scope annotation, kept at runtime and allowed on types and methods; bindings marked with
 * it are created once per subcomponent carrying it, such as the notification service subcomponent.
 */
package com.myapp.forecast.weather.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;
import kotlin.annotation.AnnotationTarget;

@Scope
@kotlin.annotation.Target(allowedTargets = { AnnotationTarget.CLASS, AnnotationTarget.FILE,
        AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER })
@kotlin.annotation.Retention
@Target(value = { ElementType.TYPE, ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)

public @interface ServiceKey { }
