/*
 * Lists notifications, each with a formatted time, an HTML title, optional HTML content and an
 * optional mission button. The title and content are parsed with Html.fromHtml: API 24 and above
 * pass the legacy mode flag, and older versions use the one-argument form. LinkMovementMethod
 * makes links in them respond to taps. Visibility is set in both branches, so recycled holders
 * never keep another row's content or button. Mission button taps go to
 * OnNotificationClickListener with the bound position.
 */
package app.ui.adapter

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R
import jp.calvaza.android.data.UsersGetNotificationList
import jp.calvaza.android.utils.SystemUtil

class NotificationListAdapter(val items: List<UsersGetNotificationList>) :
    RecyclerView.Adapter<NotificationViewHolder>() {

    /**
     * Used only inside the button click handler, so setOnItemClickListener must be called before
     * any tap or the lateinit access throws.
     */
    private lateinit var mOnItemClickListener: OnNotificationClickListener

    /**
     * アイテムクリックのリスナーを設定
     * @param mOnItemClickListener クリックリスナー
     */
    fun setOnItemClickListener(mOnItemClickListener: OnNotificationClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = layoutInflater.inflate(R.layout.view_ap_901_recycler_view, parent, false)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = items[position]
        //時間
        holder.timeText.text = SystemUtil.formatDate(item.time)
            // Lets URL spans produced by fromHtml in the title respond to taps; the title always
            // gets this, whether or not it contains links.
            holder.titleText.movementMethod = LinkMovementMethod.getInstance()
        //HTMLのように表示する場合はFromHtmlを使用
        //表示する文字の形式をHTMLの形式に変換
        //API24未満とAPI24以上で処理分け
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //タイトル
            holder.titleText.text = Html.fromHtml(item.title, Html.FROM_HTML_MODE_LEGACY)
        } else {
            //タイトル
            holder.titleText.text = Html.fromHtml(item.title)
        }
        //コンテンツとボタンは設定によって変更になる
        //コンテンツ欄表示
        if (!item.content.isNullOrEmpty()) {
            // The content view gets link handling only when there is content to show.
            holder.contentText.movementMethod = LinkMovementMethod.getInstance()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.contentText.text = Html.fromHtml(item.content, Html.FROM_HTML_MODE_LEGACY)
            } else{
                holder.contentText.text = Html.fromHtml(item.content)
            }
            //コンテンツを表示する場合は、コンテンツ欄を表示して非表示を解除
            holder.contentText.visibility = View.VISIBLE
            //表示しない場合は非表示
        } else {
            // Null or empty content hides the view, which also clears content left by a recycled
            // holder.
            holder.contentText.visibility = View.GONE
        }
        //ミッションのボタン表示
        if (item.mission_button_flag == "1") {
            // Only the exact string "1" shows the button; null or any other value hides it.
            holder.missionButton.visibility = View.VISIBLE
        } else {
            holder.missionButton.visibility = View.GONE
        }

        //ミッションボタンクリックリスナーを設定
        holder.missionButton.setOnClickListener { view ->
            mOnItemClickListener.onClick(view, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Receives the position captured at bind time for the row whose mission button was tapped.
     */
    interface OnNotificationClickListener {
        //ミッションボタンのタップを処理
        fun onClick(view: View?, position: Int)
    }
}
