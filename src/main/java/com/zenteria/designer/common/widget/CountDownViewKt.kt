/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.zenteria.designer.common.widget

class CountDownViewKt
