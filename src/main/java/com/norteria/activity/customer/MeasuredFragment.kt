package com.norteria.activity.customer

/**
 * 已量尺: customers already measured.
 */
class MeasuredFragment : CustomerPageFragment() {
    override val lfState = 3
}
