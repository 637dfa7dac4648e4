/*
 * One area entry: name, code, selection state and whether it has children.
 */
package com.zenteria.designer.common.area

class AreaBean {
    var name: String = ""
    var isSelect: Boolean = false
    var hasNext: Boolean = false

    var code: String = ""
}
