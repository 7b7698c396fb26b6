/*
 * Shows the result of one four-number lottery game. onViewCreated wraps four layout groups in
 * QooCostumeView holders. bindResult fills in the purchase count, the serial and one costume per
 * number, and onPrizeShown reveals either the rank and price or the loss label. The model's
 * confirmed flag links these steps: the first reveal animates and then sets the flag, so later
 * binds and restored views skip the animation and show per-number hit frames. binding (set in
 * createView) and viewHolders must both exist before either binding method runs.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import binding.LotteryGameItemBinding
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.view.QooCostumeView
import jp.calvaza.android.utils.QooCostume
import jp.calvaza.android.utils.numberToAlphabet
import app.lottery.model.LotteryDetail

class NumberResultFragment : PrizeResultFragment() {
    companion object {
        /**
         * The detail travels as a Parcelable in the arguments Bundle, which the framework keeps
         * across fragment recreation.
         */
        fun newInstance(model: LotteryDetail): Fragment {
            val fm = NumberResultFragment()
            val bundle = Bundle()
            bundle.putParcelable("model", model)
            fm.arguments = bundle
            return fm
        }
    }

    // データクラス
    data class SelectedItem(
        val qooCostume1: QooCostume,
        val qooCostume2: QooCostume,
        val qooCostume3: QooCostume,
        val qooCostume4: QooCostume,
        val isQuickPick: Boolean
    )

    // 番号の当選判定
    private fun isHit(index: Int): Boolean = model.getWinningNumber()[index] == model.getNumbersNumber()[index]

    // 当選判定の表示を更新
    private fun updateMarks() {
        // While unconfirmed, the frames keep the orange or blue that bindResult gave them.
        if (!model.isConfirmed()) {
            return
        }

        // Holder i matches position i in both number lists, which are compared position by
        // position, not as sets. For example, winning 1,2,3,4 against purchased 1,5,3,0 gives pink
        // at 0 and 2 and gray at 1 and 3, replacing any orange quick-pick frame.
        viewHolders.forEachIndexed { index, viewHolder ->
            val frameColor = when {
                isHit(index) -> QooCostumeView.FrameColor.Pink
                else -> QooCostumeView.FrameColor.Gray
            }

            viewHolder.setFrameColor(frameColor)
        }
    }

    /**
     * Assigned in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LotteryGameItemBinding

    // ビュー参照
    private lateinit var viewHolders: List<QooCostumeView>

    // ナンバーリング番号情報に変換
    private fun toSelectedItem(detail: LotteryDetail): SelectedItem {
        // Needs at least four numbers; a shorter list throws IndexOutOfBoundsException at the
        // first missing index.
        val numbers = detail.getNumbersNumber()
        return SelectedItem(
            QooCostume.of(numbers[0]),
            QooCostume.of(numbers[1]),
            QooCostume.of(numbers[2]),
            QooCostume.of(numbers[3]),
            model.isQuickPick()
        )
    }

    override fun onPrizeShown() {
        binding.winningRank.text = model.getWinningRank()
        binding.winningRank.visibility = when {
            model.hasWinningPrice() -> View.VISIBLE
            else -> View.INVISIBLE
        }

        binding.winningPrice.text = winningPriceText
        binding.winningPrice.visibility = when {
            model.hasWinningPrice() -> View.VISIBLE
            else -> View.INVISIBLE
        }

        binding.lossLabel.visibility = when {
            model.hasWinningPrice() -> View.INVISIBLE
            else -> View.VISIBLE
        }

        // Only the first reveal animates; for an already confirmed model, such as a restored view,
        // visibility is set without motion.
        if (!model.isConfirmed()) {
            when {
                model.hasWinningPrice() -> {
                    binding.winningRank.startAnimation(getScaleFadeAnimation())
                    binding.winningPrice.startAnimation(getScaleFadeAnimation())
                }
                else -> {
                    binding.lossLabel.startAnimation(getSlideFadeAnimation())
                }
            }
        }

        // Must come before updateMarks, which returns early while the model is unconfirmed.
        model.setConfirmed(true)
        updateMarks()
    }

    fun bindResult() {
        val info = toSelectedItem(model)

        binding.purchasedCount.text =
            resources.getString(R.string.text_format_numbers_lottery_count, model.getCount())
        binding.serial.text = model.getId().numberToAlphabet()

        // Orange for a quick pick takes precedence over blue. A confirmed manual pick keeps its
        // frames here and gets pink or gray from updateMarks below.
        if (info.isQuickPick) {
            viewHolders.forEach { it.setFrameColor(QooCostumeView.FrameColor.Orange) }
        } else if (!model.isConfirmed()) {
            viewHolders.forEach { it.setFrameColor(QooCostumeView.FrameColor.Blue) }
        }

        viewHolders[0].setCostume(info.qooCostume1)
        viewHolders[1].setCostume(info.qooCostume2)
        viewHolders[2].setCostume(info.qooCostume3)
        viewHolders[3].setCostume(info.qooCostume4)

        // Repaints the hit frames right away when the model is already confirmed.
        updateMarks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val group1: ViewGroup = view.findViewById(R.id.gamePurchasedMark1)
        val group2: ViewGroup = view.findViewById(R.id.gamePurchasedMark2)
        val group3: ViewGroup = view.findViewById(R.id.gamePurchasedMark3)
        val group4: ViewGroup = view.findViewById(R.id.gamePurchasedMark4)

        // This order ties holder index to number position: group 1 shows number 0, and group 4
        // shows number 3.
        viewHolders = listOf(
            QooCostumeView(group1),
            QooCostumeView(group2),
            QooCostumeView(group3),
            QooCostumeView(group4)
        )

        // 画面の更新
        bindResult()

        // Restores the revealed state for a confirmed model; the animation is skipped because the
        // flag is already set.
        if (model.isConfirmed()) {
            onPrizeShown()
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LotteryGameItemBinding.inflate(inflater)
        return binding.root
    }
}
