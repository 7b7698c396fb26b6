/*
 * Backs a RecyclerView of lottery bundle cards from the mutable bundles list. addBundles,
 * removeBundle and removeBundles only change the list and return positions, leaving the notify
 * calls to the caller; clearBundles is the only method here that notifies itself. onBindViewHolder
 * sends quick-one bundles down one branch and all others down a second, setting visibility, click
 * handling, colors, texts and images; subclasses can change the second branch through the open
 * hooks. updateCardWidth has to run before holders are created, since onCreateViewHolder sizes the
 * thumbnail from cardWidth, and onViewRecycled cancels image loads a holder started.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.lottery.model.LotteryIds
import jp.calvaza.android.R
import jp.calvaza.android.data.LotteryBundle
import jp.calvaza.android.data.LotteryBundleStatus
import jp.calvaza.android.data.LotteryBundleType
import jp.calvaza.android.data.equalsId
import jp.calvaza.android.data.winningCount
import jp.calvaza.android.utils.cancelLoadImage
import jp.calvaza.android.utils.isWaitConfirmation
import jp.calvaza.android.utils.isWaitConfirmationQuickOne
import jp.calvaza.android.utils.loadImage

open class LotteryBundleAdapter(
    private val callback: CardClickListener
) : RecyclerView.Adapter<LotteryBundleViewHolder>() {

    /**
     * Starts at 0, so holders created before updateCardWidth is called get a thumbnail of zero
     * height.
     */
    private var cardWidth: Float = 0f

    /**
     * Invoked only from cards that are clickable: quick-one cards, and other cards while they wait
     * for confirmation.
     */
    interface CardClickListener {
        fun onCardClick(viewHolder: LotteryBundleViewHolder, position: Int, item: LotteryBundle)
    }

    /**
     * Public and mutable; changes made to it directly reach the RecyclerView only if the caller
     * notifies.
     */
    val bundles: ArrayList<LotteryBundle> = arrayListOf()
    /**
     * Matches by equalsId rather than equals and returns the first match, or null.
     */
    private fun findEqualBundle(items: List<LotteryBundle>, item: LotteryBundle): LotteryBundle? {
        return items.firstOrNull { it.equalsId(item) }
    }

    private fun containsBundle(items: List<LotteryBundle>, item: LotteryBundle): Boolean {
        return findEqualBundle(items, item) != null
    }

    /**
     * The size is read before clearing because itemCount reads bundles.size, which is 0 afterwards
     * and would remove no rows.
     */
    fun clearBundles() {
        val size = itemCount
        bundles.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Decides which branch of the non-quick-one binding runs; the default reads
     * isWaitConfirmation.
     */
    protected open fun isWaitingConfirmation(item: LotteryBundle): Boolean {
        return item.isWaitConfirmation
    }

    /**
     * Drops items whose id is already in the list, but does not dedupe within addItems itself.
     * With 3 bundles held and 2 offered, one already present, it returns (3, 1); it returns null
     * when nothing is new.
     */
    fun addBundles(addItems: List<LotteryBundle>): Pair<Int, Int>? {
        val newItems = addItems.filterNot { containsBundle(bundles, it) }
        if (newItems.isEmpty()) {
            return null
        }

        val startPos = bundles.size
        bundles.addAll(newItems)
        return Pair(startPos, newItems.size)
    }

    override fun getItemCount(): Int {
        return bundles.size
    }

    /**
     * Checks both confirmation flags directly and does not consult the overridable
     * isWaitingConfirmation.
     */
    fun hasWaitingConfirmation(): Boolean {
        return bundles.firstOrNull {
            it.isWaitConfirmation || it.isWaitConfirmationQuickOne
        } != null
    }

    private fun ignoreClick(view: View) {}

    /**
     * Cooperative takes priority over gift; a null isGift counts as not a gift. INVISIBLE keeps
     * the label's space in the layout.
     */
    open fun applyLabelImage(imageView: ImageView, item: LotteryBundle) {
        if (item.isCooperative) {
            // 共同購入画像
            imageView.setImageResource(R.drawable.label_cooperative_purchase)
        } else if (item.isGift == true) {
            // ギフト画像を表示
            imageView.setImageResource(R.drawable.label_gift_purchase)
        } else {
            imageView.visibility = View.INVISIBLE
            return
        }

        imageView.visibility = View.VISIBLE
    }

    /**
     * Hides the status image, keeping its space, while the bundle waits for confirmation.
     */
    open fun applyConfirmationVisibility(view: View, item: LotteryBundle) {
        val visibility = if (item.isWaitConfirmation) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        view.visibility = visibility
    }

    override fun onBindViewHolder(holder: LotteryBundleViewHolder, position: Int) {
        val res = holder.itemView.resources
        val bundle = bundles[position]

        // A null type is looked up as an empty string.
        val type = LotteryBundleType.of(bundle.type ?: "")

        // The comparison is case-sensitive against the raw type string.
        if (bundle.type.equals(LotteryBundleType.Quickone.code, false)) {
            holder.labelImage.visibility = View.GONE
            holder.statusImage.visibility = View.GONE
            holder.todayText.visibility = View.INVISIBLE
            holder.daysLeftText.visibility = View.INVISIBLE
            holder.cardLayout.setBackgroundResource(R.drawable.selector_card)
            // The listener keeps the position and bundle as of this bind.
            holder.cardLayout.setOnClickListener {
                callback.onCardClick(holder, position, bundle)
            }
            holder.todayText.visibility = View.INVISIBLE
            holder.daysLeftText.visibility = View.GONE
            holder.toDetailImage.visibility = View.VISIBLE
            // Shows the share icon for unconfirmed bundles, quick-one or regular, and the arrow
            // for every other status.
            holder.toDetailImage.setImageResource(
                if (bundle.lotteryBundleStatus != LotteryBundleStatus.UnconfirmedQuickOne.code &&
                    bundle.lotteryBundleStatus != LotteryBundleStatus.Unconfirmed.code)
                    R.drawable.label_arrow else R.drawable.icon_share_gray
            )
            loadImage(holder.logoImage, bundle.logoUrl, type.getHeaderLogoResId())
            val color = ContextCompat.getColor(holder.itemView.context, R.color.textColor)
            holder.info1Text.setTextColor(color)
            holder.info2Text.setTextColor(color)
            holder.info3Text.setTextColor(color)
            val saleBlockName = if (bundle.saleBlockName != null) bundle.saleBlockName else ""
            holder.info1Text.text = res.getString(
                R.string.format_lottery_info1,
                bundle.serialNumber,
                saleBlockName)
            holder.info2Text.text = res.getString(
                R.string.format_lottery_quick_one_info1,
                bundle.nameAlias)
            // Dashes in the end date become slashes; a null date is passed to the format as null.
            holder.info3Text.text = res.getString(
                R.string.format_lottery_quick_one_info2,
                if (bundle.confirmationEndDate != null)
                    bundle.confirmationEndDate?.replace("-", "/")
                else
                    null)
            // Won bundles, quick-one or regular, show winningCount and all others show
            // purchasedCounts, both as strings.
            holder.numberText.text = res.getString(
                R.string.format_lottery_count,
                if (bundle.lotteryBundleStatus != LotteryBundleStatus.IsWonQuickOne.code
                    && bundle.lotteryBundleStatus != LotteryBundleStatus.IsWon.code)
                    bundle.purchasedCounts.toString() else bundle.winningCount().toString()
            )

            // The tag marks that a remote load was started, so onViewRecycled knows to cancel it.
            if (bundle.thumbnailUrl != null) {
                holder.bundlesImage.tag = bundle.thumbnailUrl
                loadImage(
                    holder.bundlesImage,
                    bundle.thumbnailUrl,
                    R.drawable.default_logo_quickone_400x184)
            } else {
                // Without a thumbnail URL, the type's bundled cover image is shown.
                holder.bundlesImage.setImageResource(type.lotteryCoverImageResource)
            }
        } else {
            applyLabelImage(holder.labelImage, bundle)
            applyConfirmationVisibility(holder.statusImage, bundle)

            // Uses the overridable hook, while applyConfirmationVisibility above reads the
            // property directly.
            val isWaitConfirmation = isWaitingConfirmation(bundle)

            if (isWaitConfirmation) {
                holder.toDetailImage.visibility = View.VISIBLE
                holder.toDetailImage.setImageResource(R.drawable.label_arrow)
                holder.todayText.visibility = View.INVISIBLE
                holder.daysLeftText.visibility = View.INVISIBLE
                holder.cardLayout.setBackgroundResource(R.drawable.selector_card)
                holder.cardLayout.setOnClickListener {
                    callback.onCardClick(holder, position, bundle)
                }
            } else {
                holder.toDetailImage.visibility = View.INVISIBLE

                // A daysLeft of 0 shows the today text; otherwise, for example, 3 is passed as "3"
                // to format_days_left.
                if (bundle.daysLeft == 0L) {
                    holder.todayText.visibility = View.VISIBLE
                    holder.daysLeftText.visibility = View.INVISIBLE
                } else {
                    holder.todayText.visibility = View.INVISIBLE
                    holder.daysLeftText.visibility = View.VISIBLE
                    holder.daysLeftText.text =
                        res.getString(R.string.format_days_left, bundle.daysLeft.toString())
                }

                holder.cardLayout.setBackgroundResource(R.drawable.shape_frame_white)
                // Replaces any listener a recycled holder still carries from a clickable bind, so
                // this card ignores clicks.
                holder.cardLayout.setOnClickListener {
                    ignoreClick(it)
                }
            }

            // Cards waiting for confirmation use the normal text color; the others use the
            // before-drawing color.
            val textColorRes = if (isWaitConfirmation) {
                R.color.textColor
            } else {
                R.color.beforeDrawingColor
            }

            val color = ContextCompat.getColor(holder.itemView.context, textColorRes)
            holder.info1Text.setTextColor(color)
            holder.info2Text.setTextColor(color)
            holder.info3Text.setTextColor(color)

            val type = LotteryBundleType.of(bundle.type ?: "")
            loadImage(holder.logoImage, bundle.logoUrl, type.getHeaderLogoResId())

            // The sale block name appears only for paper types.
            val saleBlockName = if (type.isPaper) bundle.saleBlockName ?: "" else ""
            holder.info1Text.text = res.getString(
                R.string.format_lottery_info1,
                bundle.serialNumber,
                saleBlockName
            )
            holder.info2Text.text = bundle.nameAlias
            holder.info3Text.text = res.getString(
                R.string.format_lottery_info3,
                bundle.drawingDate?.replace("-", "/")
            )
            // Here only IsWon selects winningCount, and the number is passed to the format without
            // conversion.
            val resId = if (type.isPaper) R.string.format_lottery_count
            else R.string.format_lottery_number
            val number =
                if (bundle.lotteryBundleStatus == LotteryBundleStatus.IsWon.code) bundle.winningCount()
                else bundle.purchasedCounts

            holder.numberText.text = res.getString(resId, number)

            if (bundle.thumbnailUrl != null) {
                holder.bundlesImage.tag = bundle.thumbnailUrl
                loadImage(
                    holder.bundlesImage,
                    bundle.thumbnailUrl,
                    R.drawable.default_logo_jumbo_400x184)
            } else {
                holder.bundlesImage.setImageResource(type.lotteryCoverImageResource)
            }
        }

        // Lets code holding only the item view get back to its holder.
        holder.itemView.tag = holder
    }

    /**
     * The thumbnail height is set once, at creation: a cardWidth of 400 gives (400 / 200) * 92 =
     * 184. Later width changes leave existing holders unchanged.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryBundleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_lottery_bundle_card, parent, false)
        return LotteryBundleViewHolder(view).apply {
            // Thumbnail keeps a 200:92 aspect ratio relative to the card width
            val layoutParams = this.bundlesImage.layoutParams
            layoutParams.height = ((cardWidth / 200) * 92).toInt()
            this.bundlesImage.layoutParams = layoutParams
        }
    }

    /**
     * The logo load is always cancelled; the thumbnail load is cancelled only when a tag shows one
     * was started.
     */
    override fun onViewRecycled(holder: LotteryBundleViewHolder) {
        cancelLoadImage(holder.logoImage)

        if (holder.bundlesImage.tag != null) {
            cancelLoadImage(holder.bundlesImage)
            holder.bundlesImage.tag = null
        }
    }

    /**
     * Returns the index the first bundle with a matching id had before removal, or -1 if none
     * matches; it does not notify.
     */
    fun removeBundle(ids: LotteryIds): Int {
        val bundle = bundles.firstOrNull { it.equalsId(ids) }

        if (bundle != null) {
            val index = bundles.indexOf(bundle)
            bundles.remove(bundle)
            return index
        }

        return -1
    }

    /**
     * Indices are gathered before any removal, so they are positions in the old list: removing
     * rows 1 and 3 returns {1, 3}. The sets collapse repeated matches.
     */
    fun removeBundles(removeItems: List<LotteryBundle>): Set<Int> {
        val removeIndexs = mutableSetOf<Int>()
        val removeBundles = mutableSetOf<LotteryBundle>()
        removeItems.forEach {
            val bundle = findEqualBundle(bundles, it)
            if (bundle != null) {
                removeIndexs.add(bundles.indexOf(bundle))
                removeBundles.add(bundle)
            }
        }

        removeBundles.forEach { bundles.remove(it) }
        return removeIndexs
    }

    /**
     * Only holders created after this call use the new width.
     */
    fun updateCardWidth(width: Float) {
        cardWidth = width
    }
}
