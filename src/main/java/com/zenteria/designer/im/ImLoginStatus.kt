package com.zenteria.designer.im

/**
 * RxBus event: the result of an IM sign-in, as a V2TIMManager login status.
 */
class ImLoginStatus(val status: Int)
