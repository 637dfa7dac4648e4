/*
 * A Dagger scope annotation kept at runtime, for bindings held once per component.
 */
package com.zenteria.designer.common.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
