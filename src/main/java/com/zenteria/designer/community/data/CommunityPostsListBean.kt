package com.zenteria.designer.community.data

/**
 * Wraps the name in #...#. Over six chars is cut unless showFullTitle is true, e.g. "abcdefgh" ->
 * "#abcdef...#". Null or empty gives null.
 */
fun String?.getTransformedTopicName(showFullTitle: Boolean? = false): String? {
    return if (this.isNullOrEmpty()) {
        null
    } else if (showFullTitle == true) {
        "#$this#"
    } else if (this.length > 6) {
        "#${this.substring(0, 6)}...#"
    } else {
        "#$this#"
    }
}
