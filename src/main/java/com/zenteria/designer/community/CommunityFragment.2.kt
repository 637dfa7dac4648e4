package com.zenteria.designer.community

/**
 * Tab order here fixes page titles, and PagerAdapter takes its page count from this size.
 */
internal val TAB_TITLES = arrayOf(
    R.string.community_fragment_suggest,
    R.string.community_fragment_qa,
    R.string.community_fragment_design,
    R.string.community_fragment_house_type
)
