package com.norteria.activity.customer

/**
 * 待量尺: customers not yet measured.
 */
class UnMeasureFragment : CustomerPageFragment() {
    override val lfState = 1
}
