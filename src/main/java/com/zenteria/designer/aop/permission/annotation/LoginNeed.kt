/*
 * Parameterless marker annotation, kept at runtime, for functions and property getters or setters.
 */
package com.zenteria.designer.aop.permission.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginNeed {

}
