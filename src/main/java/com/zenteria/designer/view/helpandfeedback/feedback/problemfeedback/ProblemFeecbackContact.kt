/*
 * MVP contract for submitting feedback: the presenter takes content and a type id, and the view
 * receives a String result.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface ProblemFeecbackContact {

    interface Presenter : BasePresenter{
        fun submit(content:String , type: Int)
    }

    interface View : BaseView<String>{

    }

}
