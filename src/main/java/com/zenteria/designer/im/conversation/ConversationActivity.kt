/*
 * Shows the IM conversation list only while the IM SDK reports a logged-in status; otherwise it
 * puts the HandlerView into its error state, and that view's retry callback starts a new login.
 * onCreate registers this activity as the handler listener and then calls initConversation.
 * onHandler listens for a single ImLoginStatus event on RxBus and then calls loginIM, and a
 * logged-in status runs initConversation again. onResume and onStop set and clear the
 * in-conversation flag.
 */
package com.zenteria.designer.im.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.HandlerView.HandlerListener
import com.zenteria.designer.im.ImChatBaseFragment
import com.zenteria.designer.im.ImLoginStatus
import com.zenteria.designer.im.R
import com.zenteria.designer.im.setInConversation

/**
 * Activity hosting the conversation fragment
 */
class ConversationActivity: AppCompatActivity(), HandlerListener {
    /**
     * Null until the first logged-in initConversation creates it; later calls reuse the same
     * instance.
     */
    var conversationFragment: ConversationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation)
        findViewById<HandlerView>(R.id.v_handler).apply {
            setHandlerListener(this@ConversationActivity)
        }
        initConversation()
    }

    private fun initConversation() {
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            // The handler view is hidden only when the fragment is first created here.
            if (conversationFragment == null) {
                findViewById<HandlerView>(R.id.v_handler).visibility = View.GONE
                conversationFragment = ConversationFragment()
            }
            conversationFragment?.run {
                // commitAllowingStateLoss lets the replace run even after the activity state has
                // been saved, for example when it is reached from the RxBus callback.
                supportFragmentManager.beginTransaction().replace(R.id.empty_view, this).commitAllowingStateLoss()
            }
        } else {
            findViewById<HandlerView>(R.id.v_handler).visibility = View.VISIBLE
            findViewById<HandlerView>(R.id.v_handler).error()
        }
    }

    companion object {
        fun launchFrom(activity: Activity)
        {
            val intent= Intent(activity, ConversationActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is true from resume until stop, so it stays set while the activity is paused
        // but still visible.
        setInConversation(true)
    }

    override fun onStop() {
        super.onStop()
        setInConversation(false)
    }

    // Retry the IM login and show the conversations once it succeeds
    override fun onHandler(state: Int) {
        // Switches the handler to its loading state while the retry is in progress.
        findViewById<HandlerView>(R.id.v_handler).load()
        // Each retry subscribes again, before signing in (the status event may be posted before
        // loginIM returns); the first login status event either shows the conversations or puts
        // the handler back into its error state.
        RxBus.instance.toObservable(this, ImLoginStatus::class.java)
            .take(1)
            .subscribe({
                if (it.status == V2TIMManager.V2TIM_STATUS_LOGINED) {
                    initConversation()
                } else {
                    findViewById<HandlerView>(R.id.v_handler).error()
                }
            }, {

            })
        ImChatBaseFragment.loginIM()
    }
}
