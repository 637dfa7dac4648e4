/*
 * Lets the user pick one of the accounts passed in the "accounts" extra and reports the choice
 * through local broadcasts. The selection lives in currentAccount, which the activity, the adapter
 * and every holder share. A full bind picks a default: the row whose userId equals
 * "lastLoginUserId", or the first row when that extra is absent. Tapping a row sets the selection
 * and triggers a payload refresh that only redraws the selection markers. The login button
 * broadcasts SDK_LOGIN_SELECT_ACCOUNT with the account and finishes, while back or close
 * broadcasts SDK_LOGIN_EXIT.
 */
package com.jalnelia.sdk.login.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalnelia.sdk.login.R
import com.jalnelia.sdk.login.common.LoginConfig
import com.jalnelia.sdk.login.data.Account

class SelectAccountActivity : AppCompatActivity() {

    private var accounts: ArrayList<Account>? = null
    private var lastLoginUserId: String? = null
    /**
     * Null until a row is bound or tapped; while it is null the login button does nothing.
     */
    private var currentAccount: Account? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_login_fragment_account)
        accounts = intent?.getParcelableArrayListExtra("accounts")
        lastLoginUserId = intent?.getStringExtra("lastLoginUserId")
        findViewById<TextView>(R.id.tv_login).backgroundTintList = ColorStateList.valueOf(LoginConfig.themeColor)
        findViewById<RecyclerView>(R.id.rv_account).adapter = AccountAdapter()
        findViewById<RecyclerView>(R.id.rv_account).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // An 8dp gap below each row; at a density of 2.75 that is 22px.
                outRect.set(0, 0, 0, (8 * resources.displayMetrics.density).toInt())
            }
        })
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            currentAccount?.let {
                LocalBroadcastManager.getInstance(this@SelectAccountActivity).sendBroadcast(Intent("SDK_LOGIN_SELECT_ACCOUNT").putExtra("account", currentAccount))
                finish()
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Sent for both the close icon and system back, after super has started finishing.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SDK_LOGIN_EXIT"))
    }


    inner class AccountAdapter : RecyclerView.Adapter<AccountHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AccountHolder(parent.context)

        override fun getItemCount() = accounts?.size ?: 0

        override fun onBindViewHolder(holder: AccountHolder, position: Int) {
            accounts?.get(position)?.let {
                holder.bindData(it)
            }
        }

        override fun onBindViewHolder(holder: AccountHolder, position: Int, payloads: MutableList<Any>) {
            // Any non-empty payload (taps send 1) takes the light path that only updates the
            // marker; an empty list falls through to the full bind below.
            if (payloads.size > 0) {
                accounts?.get(position)?.let {
                    holder.refresh(it)
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    inner class AccountHolder(context: Context) : RecyclerView.ViewHolder(View.inflate(context, R.layout.sdk_login_recyclerview_account_item, null)), View.OnClickListener {
        private lateinit var item: Account

        init {
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            // Gives the marker the theme colour when it is selected and colour 0, which is fully
            // transparent, when it is not.
            itemView.findViewById<ImageView>(R.id.iv_last).imageTintList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)), intArrayOf(LoginConfig.themeColor, 0))
            itemView.setOnClickListener(this)
        }

        fun bindData(item: Account) {
            this.item = item
            // The default is set lazily by the first qualifying row that gets bound. If
            // lastLoginUserId is given but matches no account, nothing is preselected. Selection
            // is compared with Account's equals.
            if (currentAccount == null && item.userId == lastLoginUserId) {
                currentAccount = item
            } else if (currentAccount == null && lastLoginUserId == null && adapterPosition == 0) {
                currentAccount = item
            }
            itemView.findViewById<View>(R.id.iv_last).isSelected = currentAccount == item
            Glide.with(itemView).load(item.avatar).into(itemView.findViewById<ImageView>(R.id.iv_head))
            itemView.findViewById<TextView>(R.id.tv_name).text = item.username
        }

        fun refresh(item: Account) {
            this.item = item
            itemView.findViewById<View>(R.id.iv_last).isSelected = currentAccount == item
        }


        override fun onClick(v: View?) {
            // The range refresh with payload 1 sends every row to refresh(), not bindData, so
            // avatars are not reloaded and the default logic is not run again.
            currentAccount = item
            (findViewById<RecyclerView>(R.id.rv_account).adapter)?.notifyItemRangeChanged(0, accounts?.size ?: 0, 1)
        }
    }
}
