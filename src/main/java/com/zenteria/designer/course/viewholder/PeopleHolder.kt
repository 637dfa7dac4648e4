/*
 * Binds one attendee (a TrainApplyRequest.People) to a row with a name field and an ID-number
 * field, and writes edits back into that object. An edit is copied into people only when its field
 * loses focus, so the model can lag behind a field that still has focus. Adapter payloads passed
 * to check flag an invalid ID number or move focus, and typing in the ID field clears that flag
 * again. bindData must run first, because people starts as null and the safe calls then read and
 * write nothing.
 */
package com.zenteria.designer.course.viewholder

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.TrainApplyRequest

class PeopleHolder(context: Context) : BaseViewHolder(View.inflate(context, R.layout.recyclerview_people_train_item, null)), View.OnFocusChangeListener, TextWatcher {

    /**
     * Stays null until bindData runs; while it is null, onFocusChange and check skip the model.
     */
    var people: TrainApplyRequest.People? = null

    init {
        // The labels are built from HTML so that the asterisk gets its own color next to the label
        // text.
        containerView!!.findViewById<TextView>(R.id.tv_2).text = Html.fromHtml("姓名&nbsp;<font color=\"#F5222D\">*</font>")
        containerView!!.findViewById<TextView>(R.id.tv_3).text = Html.fromHtml("身份证&nbsp;<font color=\"#F5222D\">*</font>")
        containerView!!.findViewById<EditText>(R.id.tv_name).setOnFocusChangeListener(this)
        containerView!!.findViewById<EditText>(R.id.tv_id).setOnFocusChangeListener(this)
        // Only the ID field gets the text watcher, so only that field has its mark cleared while
        // the user types.
        containerView!!.findViewById<EditText>(R.id.tv_id).addTextChangedListener(this)
    }

    override fun bindData(obj: Any) {
        people = obj as TrainApplyRequest.People
        // adapterPosition + 1 gives 1-based numbering, so the third row reads 实名认证3.
        containerView!!.findViewById<TextView>(R.id.tv_1).text = String.format("实名认证%d", adapterPosition + 1)
        containerView!!.findViewById<EditText>(R.id.tv_name).hint = String.format("请填写学员%d姓名", adapterPosition + 1)
        containerView!!.findViewById<EditText>(R.id.tv_id).hint = String.format("请填写学员%d身份证号", adapterPosition + 1)
        containerView!!.findViewById<EditText>(R.id.tv_name).setText(people?.name)
        // setText fires afterTextChanged on the ID field, so rebinding also clears any earlier
        // invalid mark.
        containerView!!.findViewById<EditText>(R.id.tv_id).setText(people?.idCardNumber)
    }

    // "a": mark the ID number field when it is invalid and focus it; "b": focus the name field
    fun check(payloads: MutableList<Any>) {
        for (any in payloads) {
            if (any == "a") {
                val text = containerView!!.findViewById<EditText>(R.id.tv_id)
                // The pattern wants 18 characters: a 6-digit area code not starting with 0, a year
                // starting 18, 19, 20 or 3x, month 01–12, day 01–31, three digits, then a digit or
                // X. It tests the value last saved on focus loss, not the text now in the field.
                text.isSelected = !Util.matches("^[1-9]\\d{5}(18|19|20|(3\\d))\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$", people?.idCardNumber)
                containerView!!.findViewById<EditText>(R.id.tv_id).requestFocus()
            } else if (any == "b") {
                containerView!!.findViewById<EditText>(R.id.tv_name).requestFocus()
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Saving happens only on blur, so text that is still being typed is not yet in people.
        if (!hasFocus) {
            if (containerView!!.findViewById<View>(R.id.tv_id) == v) {
                people?.idCardNumber = containerView!!.findViewById<EditText>(R.id.tv_id).text.toString()
            }
            if (containerView!!.findViewById<View>(R.id.tv_name) == v) {
                people?.name = containerView!!.findViewById<EditText>(R.id.tv_name).text.toString()
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Any edit to the ID field removes the invalid mark that check set.
        containerView!!.findViewById<EditText>(R.id.tv_id).isSelected = false
    }

}
