/*
 * Holds only an alias for a no-argument function returning Unit.
 */
package com.zenteria.designer.home.banner

typealias type = () -> Unit
