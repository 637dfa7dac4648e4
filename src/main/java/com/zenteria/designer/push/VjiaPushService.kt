/*
 * Subclasses the push SDK service unchanged, adding no behavior of its own.
 */
package com.zenteria.designer.push

import com.igexin.sdk.PushService

class VjiaPushService : PushService() {
}
