/*
 * Builds three reusable bottom-of-flow pickers for a house record: decoration type, layout (room,
 * hall, kitchen and toilet counts) and resident counts (adult, elder, child). Each dialog and its
 * PickerView wheels are created once when the helper is constructed, so wheel selections persist
 * between openings. Each show method first moves the wheels to the values from the given
 * HouseBean, or to defaults when it is null, and then shows the dialog. On confirm, the currently
 * selected items are read back as Item objects and passed to listener, which is read only at click
 * time and so may be assigned after construction.
 */
package com.zenteria.designer.designer.house

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.zenteria.designer.common.kx.applyVJiaStyle
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.datapicker.PickerView
import com.zenteria.designer.common.widget.datapicker.PickerViewGroup
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.HouseBean

class PickerHelper(val context: Context) {

    /**
     * Single wheel for decoration type; its position is the stored type minus one, see
     * showTypePicker.
     */
    private val typeView = PickerView(context).apply {
        setItems(Item.types) {}
    }
    private val typePicker = MaterialDialog(context).apply {
        customView(view = typeView)
        title(text = "选择房屋类型")
        negativeButton(R.string.common_cancel)
        // The listener is looked up when confirm is tapped, so a null listener simply drops the
        // result.
        positiveButton(R.string.common_confirm) {
            listener?.onTypeSubmit(typeView.getSelectedItem(Item::class.java))
        }
        cornerRadius(literalDp = 8f)
    }.applyVJiaStyle().apply {
        // Sets 24dp padding on the left and right of the content and none at the top or bottom.
        view.contentLayout.setPadding(24.dp, 0, 24.dp, 0)
    }

    private val roomView = PickerView(context).apply {
        setItems(Item.roomCount) {}
    }
    private val hallView = PickerView(context).apply {
        setItems(Item.hallCount) {}
    }
    private val kitchenView = PickerView(context).apply {
        setItems(Item.kitchenCount) {}
    }
    private val toiletView = PickerView(context).apply {
        setItems(Item.toiletCount) {}
    }
    /**
     * All four count wheels sit side by side in one PickerViewGroup and are submitted together in
     * the same order as the listener parameters.
     */
    private val houseTypePicker = MaterialDialog(context).apply {
        customView(view = PickerViewGroup(this@PickerHelper.context).apply {
            addPickerView(roomView, false)
            addPickerView(hallView, false)
            addPickerView(kitchenView, false)
            addPickerView(toiletView, false)
        })
        title(text = "选择户型")
        negativeButton(R.string.common_cancel)
        positiveButton(R.string.common_confirm) {
            listener?.onHouseTypeSubmit(
                roomView.getSelectedItem(Item::class.java),
                hallView.getSelectedItem(Item::class.java),
                kitchenView.getSelectedItem(Item::class.java),
                toiletView.getSelectedItem(Item::class.java)
            )
        }
        cornerRadius(literalDp = 8f)
    }.applyVJiaStyle().apply {
        view.contentLayout.setPadding(24.dp, 0, 24.dp, 0)
    }

    private val adultView = PickerView(context).apply {
        setItems(Item.adultCount) {}
    }
    private val elderView = PickerView(context).apply {
        setItems(Item.elderCount) {}
    }
    private val childView = PickerView(context).apply {
        setItems(Item.childCount) {}
    }
    private val personPicker = MaterialDialog(context).apply {
        customView(view = PickerViewGroup(this@PickerHelper.context).apply {
            addPickerView(adultView, false)
            addPickerView(elderView, false)
            addPickerView(childView, false)
        })
        title(text = "选择常住人员")
        negativeButton(R.string.common_cancel)
        positiveButton(R.string.common_confirm) {
            listener?.onPersonSubmit(
                adultView.getSelectedItem(Item::class.java),
                elderView.getSelectedItem(Item::class.java),
                childView.getSelectedItem(Item::class.java)
            )
        }
        cornerRadius(literalDp = 8f)
    }.applyVJiaStyle().apply {
        view.contentLayout.setPadding(24.dp, 0, 24.dp, 0)
    }

    /**
     * This runs after every property initializer above because Kotlin initializes in declaration
     * order, so all three dialogs and their action buttons already exist here. Each dialog's
     * confirm button gets one colour and its cancel button another.
     */
    init {
        typePicker.getActionButton(WhichButton.POSITIVE).updateTextColor(0xFF178FFF.toInt())
        typePicker.getActionButton(WhichButton.NEGATIVE).updateTextColor(0xFF666666.toInt())
        houseTypePicker.getActionButton(WhichButton.POSITIVE).updateTextColor(0xFF178FFF.toInt())
        houseTypePicker.getActionButton(WhichButton.NEGATIVE).updateTextColor(0xFF666666.toInt())
        personPicker.getActionButton(WhichButton.POSITIVE).updateTextColor(0xFF178FFF.toInt())
        personPicker.getActionButton(WhichButton.NEGATIVE).updateTextColor(0xFF666666.toInt())
    }

    fun showTypePicker(bean: HouseBean?) {
        // decorationType appears to be stored 1-based while wheel positions start at 0. For
        // example, a type of 3 selects position 2, and a null bean or type selects position 0.
        typeView.setSelectedItemPosition((bean?.decorationType ?: 1) - 1)
        typePicker.show()
    }

    fun showHouseTypePicker(bean: HouseBean?) {
        // Unlike the type wheel, counts are used directly as positions. A bean with roomCount 2
        // selects position 2, and null falls back to position 0.
        roomView.setSelectedItemPosition(bean?.roomCount ?: 0)
        hallView.setSelectedItemPosition(bean?.hallCount ?: 0)
        kitchenView.setSelectedItemPosition(bean?.kitchenCount ?: 0)
        toiletView.setSelectedItemPosition(bean?.toiletCount ?: 0)
        houseTypePicker.show()
    }

    fun showPersonPicker(bean: HouseBean?) {
        // Positions are reset on every call; otherwise the wheels would keep whatever was left
        // from the previous, possibly cancelled, opening.
        adultView.setSelectedItemPosition(bean?.adultCount ?: 0)
        elderView.setSelectedItemPosition(bean?.elderCount ?: 0)
        childView.setSelectedItemPosition(bean?.childCount ?: 0)
        personPicker.show()
    }

    interface OnSubmitListener {
        fun onTypeSubmit(type: Item)

        fun onHouseTypeSubmit(
            roomCount: Item,
            hallCount: Item,
            kitchenCount: Item,
            toiletCount: Item
        )

        fun onPersonSubmit(adultCount: Item, elderCount: Item, childCount: Item)
    }

    /**
     * Receives the confirmed selections; while it is null, confirming closes the dialog without
     * reporting anything.
     */
    var listener: OnSubmitListener? = null
}
