/*
 * Wraps a single string so the picker can display it as an item.
 */
package com.zenteria.designer.common.widget.bottomsheetdialog

import com.zenteria.designer.common.widget.datapicker.PickerView

class PickStringBean(var title: String) : PickerView.PickerItem {
    override fun getText(): String {
        return title
    }
}
