/*
 * Supplies entries for a picker widget: each Item pairs the label the picker shows with an integer
 * value, and the companion holds fixed lists of these entries. Equality and hashing use only the
 * label, so two Items with the same label are equal whatever their num.
 */
package com.zenteria.designer.designer.house

import com.zenteria.designer.common.widget.datapicker.PickerView

class Item(val name: String, val num: Int) : PickerView.PickerItem {

    /**
     * The picker displays this text, so the user sees the label and never num.
     */
    override fun getText(): String {
        return name
    }

    /**
     * Compares labels only, so Item("1室", 1) equals Item("1室", 5). A non-Item argument is compared
     * directly with the name, so a String equal to the label also matches from this side.
     */
    override fun equals(other: Any?): Boolean {
        return name == if (other is Item) other.name else other
    }

    /**
     * Hashes only the label, so equal Items, which share a label, also share a hash.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }

    companion object {
        /**
         * Here num starts at 1, so num is list position plus one: index 0 holds num 1 and index 3
         * holds num 4.
         */
        val types = arrayListOf(Item("毛坯房", 1), Item("简装房", 2), Item("精装房", 3), Item("老房重装", 4))

        /**
         * In this list and each count list below, the 11 entries run from 0 to 10 with num equal
         * to the list index, so position 5 maps straight to value 5.
         */
        val roomCount = arrayListOf(
            Item("0室", 0),
            Item("1室", 1),
            Item("2室", 2),
            Item("3室", 3),
            Item("4室", 4),
            Item("5室", 5),
            Item("6室", 6),
            Item("7室", 7),
            Item("8室", 8),
            Item("9室", 9),
            Item("10室", 10)
        )

        val hallCount = arrayListOf(
            Item("0厅", 0),
            Item("1厅", 1),
            Item("2厅", 2),
            Item("3厅", 3),
            Item("4厅", 4),
            Item("5厅", 5),
            Item("6厅", 6),
            Item("7厅", 7),
            Item("8厅", 8),
            Item("9厅", 9),
            Item("10厅", 10)
        )

        val kitchenCount = arrayListOf(
            Item("0厨", 0),
            Item("1厨", 1),
            Item("2厨", 2),
            Item("3厨", 3),
            Item("4厨", 4),
            Item("5厨", 5),
            Item("6厨", 6),
            Item("7厨", 7),
            Item("8厨", 8),
            Item("9厨", 9),
            Item("10厨", 10)
        )

        val toiletCount = arrayListOf(
            Item("0卫", 0),
            Item("1卫", 1),
            Item("2卫", 2),
            Item("3卫", 3),
            Item("4卫", 4),
            Item("5卫", 5),
            Item("6卫", 6),
            Item("7卫", 7),
            Item("8卫", 8),
            Item("9卫", 9),
            Item("10卫", 10)
        )

        val adultCount = arrayListOf(
            Item("0成人", 0),
            Item("1成人", 1),
            Item("2成人", 2),
            Item("3成人", 3),
            Item("4成人", 4),
            Item("5成人", 5),
            Item("6成人", 6),
            Item("7成人", 7),
            Item("8成人", 8),
            Item("9成人", 9),
            Item("10成人", 10)
        )

        val elderCount = arrayListOf(
            Item("0老人", 0),
            Item("1老人", 1),
            Item("2老人", 2),
            Item("3老人", 3),
            Item("4老人", 4),
            Item("5老人", 5),
            Item("6老人", 6),
            Item("7老人", 7),
            Item("8老人", 8),
            Item("9老人", 9),
            Item("10老人", 10)
        )

        /**
         * Same 0 to 10 layout as the other count lists, with num equal to the index.
         */
        val childCount = arrayListOf(
            Item("0儿童", 0),
            Item("1儿童", 1),
            Item("2儿童", 2),
            Item("3儿童", 3),
            Item("4儿童", 4),
            Item("5儿童", 5),
            Item("6儿童", 6),
            Item("7儿童", 7),
            Item("8儿童", 8),
            Item("9儿童", 9),
            Item("10儿童", 10)
        )
    }
}
