/*
 * Shows one lottery ticket line and, once its result is confirmed, colours each number ball by
 * whether it won. populateViews fills the id, count, numbers and bet method text from the model
 * held by PrizeResultFragment. onPrizeShown reveals either the rank and price or the no-prize
 * view, animating only the first reveal. Both paths end in updateBallFrames, which does nothing
 * until the model is confirmed and then picks a matching rule by bet style: offset for mini, by
 * position for straight, and by counted membership for the rest. The confirmed flag lives on the
 * model, so a recreated view skips the animation and repaints the frames directly.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.lottery.model.BetMethod
import app.lottery.model.LotteryDetail
import binding.LotoResultBinding
import java.util.LinkedList
import jp.calvaza.android.R
import jp.calvaza.android.utils.numberToAlphabet

class LotteryNumbersFragment: PrizeResultFragment() {

    private lateinit var binding: LotoResultBinding

    /**
     * Gives a won ball the pink half frame and any other ball the loss frame. Every ball colour
     * goes through this except the mini placeholder and the quick-pick orange.
     */
    private fun frameDrawableFor(won: Boolean): Int {
        return if (won) R.drawable.shape_frame_pink_half else R.drawable.shape_frame_loss_half
    }

    private fun updateBallFrames() {
        if (!model.isConfirmed()) return

        // Mini uses only balls two and three, judged by matchesOffset 0 and 1, while ball one
        // holds the placeholder and is always gray.
        if (model.isNumbersMini()) {
            binding.textNumberOne.setBackgroundResource(R.drawable.shape_frame_gray_10)
            binding.textNumberTwo.setBackgroundResource(frameDrawableFor(model.matchesOffset(0)))
            binding.textNumberThree.setBackgroundResource(frameDrawableFor(model.matchesOffset(1)))
        } else if (model.isNumbersStraight()) {
            binding.textNumberOne.setBackgroundResource(frameDrawableFor(model.matchesAt(0)))
            binding.textNumberTwo.setBackgroundResource(frameDrawableFor(model.matchesAt(1)))
            binding.textNumberThree.setBackgroundResource(frameDrawableFor(model.matchesAt(2)))
            if (model.isNumbers4()) {
                binding.textNumberFour.setBackgroundResource(frameDrawableFor(model.matchesAt(3)))
            }
        } else {
            // The remaining methods match by value. A fresh list of winning numbers is consumed
            // ball by ball, so a repeated chosen number cannot claim the same winning number
            // twice.
            val winningNumbers = collectWinningNumbers(model)
            binding.textNumberOne.setBackgroundResource(resolveBallBackground(model, 0, winningNumbers))
            binding.textNumberTwo.setBackgroundResource(resolveBallBackground(model, 1, winningNumbers))
            binding.textNumberThree.setBackgroundResource(resolveBallBackground(model, 2, winningNumbers))
            if (model.isNumbers4()) {
                binding.textNumberFour.setBackgroundResource(resolveBallBackground(model, 3, winningNumbers))
            }
        }
    }

    override fun onPrizeShown() {
        binding.textWinningRank.text = model.getWinningRank()
        binding.textWinningRank.visibility = if (model.hasWinningPrice()) View.VISIBLE else View.INVISIBLE

        binding.textWinningPrice.text = winningPriceText
        binding.textWinningPrice.visibility = if (model.hasWinningPrice()) View.VISIBLE else View.INVISIBLE

        binding.noPrizeView.visibility = if (model.hasWinningPrice()) View.INVISIBLE else View.VISIBLE

        // Animations run only while the model is unconfirmed, that is, on the first reveal. After
        // setConfirmed(true), a later call such as the one from onViewCreated sets the views
        // without animating.
        if (!model.isConfirmed()) {
            if (model.hasWinningPrice()) {
                binding.textWinningRank.startAnimation(getScaleFadeAnimation())
                binding.textWinningPrice.startAnimation(getScaleFadeAnimation())
            } else {
                binding.noPrizeView.startAnimation(getSlideFadeAnimation())
            }
        }

        // The flag must be set before updateBallFrames, which returns early on an unconfirmed
        // model and would otherwise leave the frames unpainted.
        model.setConfirmed(true)
        updateBallFrames()
    }

    /**
     * Copies the first three winning numbers, or four for Numbers4, into a new LinkedList, so
     * removals in resolveBallBackground never change the model. A shorter source throws on
     * indexing.
     */
    fun collectWinningNumbers(model: LotteryDetail): MutableList<Int> {
        val winningNumbers: MutableList<Int> = LinkedList<Int>()
        winningNumbers.add(model.getWinningNumber()[0])
        winningNumbers.add(model.getWinningNumber()[1])
        winningNumbers.add(model.getWinningNumber()[2])
        if (model.isNumbers4()) {
            winningNumbers.add(model.getWinningNumber()[3])
        }
        return winningNumbers
    }

    /**
     * A ball wins only if isWinningHit flags its index and its number is still in the list, and
     * each win removes one occurrence. Example: with winning 1,1,5 and chosen 1,1,1, all flagged,
     * the first two balls each remove a 1 and win, while the third finds no 1 left and gets the
     * loss frame.
     */
    fun resolveBallBackground(
        model: LotteryDetail,
        targetIndex: Int,
        winningNumbers: MutableList<Int>
    ): Int {
        val num = model.getNumbersNumber()[targetIndex]
        val won = if (model.isWinningHit(targetIndex) && winningNumbers.contains(num)) {
            winningNumbers.remove(num)
            true
        } else {
            false
        }
        return frameDrawableFor(won)
    }

    fun populateViews() {
        binding.textLotteryId.text = numberToAlphabet(model.getId())
        binding.idLabel.visibility = View.VISIBLE
        binding.countLabel.visibility = View.VISIBLE
        val count: Int = model.getCount()
        binding.textLotteryCount.text = resources.getString(R.string.text_format_numbers_lottery_count, count)

        // Quick-pick tickets get orange frames only before confirmation. After confirmation,
        // updateBallFrames at the end overwrites them with win or loss frames.
        if (model.isQuickPick() && (!model.isConfirmed())) {
            binding.textNumberOne.setBackgroundResource(R.drawable.shape_frame_orange_half)
            binding.textNumberTwo.setBackgroundResource(R.drawable.shape_frame_orange_half)
            binding.textNumberThree.setBackgroundResource(R.drawable.shape_frame_orange_half)
            binding.textNumberFour.setBackgroundResource(R.drawable.shape_frame_orange_half)
        }

        // Mini shows a dash in ball one and shifts the first two model numbers into balls two and
        // three, matching the offset frames in updateBallFrames. Ball four is made visible only
        // for Numbers4.
        if (model.isNumbersMini()) {
            binding.textNumberOne.text = "-"
            binding.textNumberTwo.text = model.getNumberOne().toString()
            binding.textNumberThree.text = model.getNumberTwo().toString()
        } else {
            binding.textNumberOne.text = model.getNumberOne().toString()
            binding.textNumberTwo.text = model.getNumberTwo().toString()
            binding.textNumberThree.text = model.getNumberThree().toString()
            if (model.isNumbers4()) {
                binding.textNumberFour.text = model.getNumberFour().toString()
                binding.textNumberFour.visibility = View.VISIBLE
            }
        }

        // Any code other than straight, box or set, including an unknown one, is labelled as mini.
        binding.textOrderType.text = when (model.getOrderType()) {
            BetMethod.Straight.getCode() -> binding.textOrderType.resources.getString(R.string.text_numbers_straight)
            BetMethod.Box.getCode() -> binding.textOrderType.resources.getString(R.string.text_numbers_box)
            BetMethod.Set.getCode() -> binding.textOrderType.resources.getString(R.string.text_numbers_set)
            else -> binding.textOrderType.resources.getString(R.string.text_numbers_mini)
        }

        updateBallFrames()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views are filled first, so that onPrizeShown, run at once for an already confirmed
        // model, only adds the prize state on top and does not replay the animations.
        populateViews()

        if (model.isConfirmed()) {
            onPrizeShown()
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LotoResultBinding.inflate(inflater)
        return binding.root
    }

    companion object FACTORY {
        /**
         * Passes the detail as a parcelable argument under the key "model" rather than as a field,
         * so it survives fragment recreation.
         */
        fun newInstance(model: LotteryDetail): Fragment =
            LotteryNumbersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("model", model)
                }
            }
    }
}
