/*
 * Dagger scope for fragment-level subcomponents: a scoped binding is created once per subcomponent
 * instance. It is kept at runtime and allowed on types and methods, with Kotlin meta-annotations
 * declaring matching rules for Kotlin code.
 */
package com.myapp.forecast.weather.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Scope
@kotlin.annotation.Target(allowedTargets = { AnnotationTarget.CLASS, AnnotationTarget.FILE,
        AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER })
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Target(value = { ElementType.TYPE, ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
