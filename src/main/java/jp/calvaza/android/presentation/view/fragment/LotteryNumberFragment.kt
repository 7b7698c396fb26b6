/*
 * Shows one purchased lottery ticket: its serial, purchase count and eight chosen numbers, and
 * then its prize result. The ticket comes from `model`, a LotteryDetail passed in the arguments.
 * On view creation, bindNumbers fills the numbers and frames. onPrizeShown then reveals the rank
 * and price, or the loss label, and marks the ticket confirmed. Only a confirmed ticket gets its
 * won or lost number frames. The reveal animation plays only before confirmation, so a ticket that
 * is already confirmed when its view is rebuilt shows its result at once with no animation.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import binding.LotteryBingoItemBinding
import jp.calvaza.android.R
import jp.calvaza.android.utils.numberToAlphabet
import app.lottery.model.LotteryDetail

class LotteryNumberFragment: PrizeResultFragment() {

    companion object LotteryNumberFragmentFactory {
        /**
         * The detail is handed over as a Parcelable argument under the "model" key.
         */
        fun newInstance(model: LotteryDetail): Fragment {
            return LotteryNumberFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("model", model)
                }
            }
        }
    }

    private lateinit var binding: LotteryBingoItemBinding

    override fun createView(inflater: LayoutInflater): View {
        binding = LotteryBingoItemBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Picks the pink frame for a number that matched and the loss frame for any other number.
     */
    private fun frameDrawable(won: Boolean): Int {
        return if (won) R.drawable.shape_frame_pink_half else R.drawable.shape_frame_loss_half
    }

    /**
     * Does nothing before confirmation, so an unrevealed ticket keeps its plain or quick-pick
     * frames. Index 0 to 7 maps to purchasedNumber1 to purchasedNumber8.
     */
    private fun applyNumberFrames() {
        if (!model.isConfirmed()) return
        binding.purchasedNumber1.setBackgroundResource(frameDrawable(model.matchesAt(0)))
        binding.purchasedNumber2.setBackgroundResource(frameDrawable(model.matchesAt(1)))
        binding.purchasedNumber3.setBackgroundResource(frameDrawable(model.matchesAt(2)))
        binding.purchasedNumber4.setBackgroundResource(frameDrawable(model.matchesAt(3)))
        binding.purchasedNumber5.setBackgroundResource(frameDrawable(model.matchesAt(4)))
        binding.purchasedNumber6.setBackgroundResource(frameDrawable(model.matchesAt(5)))
        binding.purchasedNumber7.setBackgroundResource(frameDrawable(model.matchesAt(6)))
        binding.purchasedNumber8.setBackgroundResource(frameDrawable(model.matchesAt(7)))
    }

    /**
     * The rank and price are shown only when there is a prize, and the loss label is shown only
     * when there is none. Views are set INVISIBLE, not GONE, so the layout does not shift between
     * the two outcomes.
     */
    override fun onPrizeShown() {
        binding.winningRank.text = model.getWinningRank()
        binding.winningRank.visibility = if (model.hasWinningPrice()) View.VISIBLE else View.INVISIBLE
        binding.winningPrice.text = winningPriceText
        binding.winningPrice.visibility = if (model.hasWinningPrice()) View.VISIBLE else View.INVISIBLE
        binding.lossLabel.visibility = if (model.hasWinningPrice()) View.INVISIBLE else View.VISIBLE
        // Animation plays only on the first reveal. Once confirmed, later calls just set the final
        // state.
        if (!model.isConfirmed()) {
            if (model.hasWinningPrice()) {
                binding.winningRank.startAnimation(getScaleFadeAnimation())
                binding.winningPrice.startAnimation(getScaleFadeAnimation())
            } else {
                binding.lossLabel.startAnimation(getSlideFadeAnimation())
            }
        }
        // This must run before applyNumberFrames, which returns early while the ticket is
        // unconfirmed. Otherwise the first reveal would leave the frames unchanged.
        model.setConfirmed(true)
        applyNumberFrames()
    }

    /**
     * Expects getNumbersNumber to hold at least eight entries. Each entry is turned into a plain
     * integer string with toInt() before display.
     */
    fun bindNumbers() {
        binding.serial.text = numberToAlphabet(model.getId())
        val count = model.getCount()
        binding.purchasedCount.text = resources.getString(R.string.text_format_numbers_lottery_count, count)
        binding.purchasedNumber1.text = model.getNumbersNumber()[0].toInt().toString()
        binding.purchasedNumber2.text = model.getNumbersNumber()[1].toInt().toString()
        binding.purchasedNumber3.text = model.getNumbersNumber()[2].toInt().toString()
        binding.purchasedNumber4.text = model.getNumbersNumber()[3].toInt().toString()
        binding.purchasedNumber5.text = model.getNumbersNumber()[4].toInt().toString()
        binding.purchasedNumber6.text = model.getNumbersNumber()[5].toInt().toString()
        binding.purchasedNumber7.text = model.getNumbersNumber()[6].toInt().toString()
        binding.purchasedNumber8.text = model.getNumbersNumber()[7].toInt().toString()
        // Orange quick-pick frames apply only before the reveal. On a confirmed ticket,
        // applyNumberFrames replaces them with won or lost frames.
        if (model.isQuickPick() && !model.isConfirmed()) {
            binding.purchasedNumber1.setBackgroundResource(R.drawable.shape_frame_orange_half)
            binding.purchasedNumber2.setBackgroundResource(R.drawable.shape_frame_orange_half)
            binding.purchasedNumber3.setBackgroundResource(R.drawable.shape_frame_orange_half)
            binding.purchasedNumber4.setBackgroundResource(R.drawable.shape_frame_orange_half)
            binding.purchasedNumber5.setBackgroundResource(R.drawable.shape_frame_orange_half)
            binding.purchasedNumber6.setBackgroundResource(R.drawable.shape_frame_orange_half)
            binding.purchasedNumber7.setBackgroundResource(R.drawable.shape_frame_orange_half)
            binding.purchasedNumber8.setBackgroundResource(R.drawable.shape_frame_orange_half)
        }
        applyNumberFrames()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindNumbers()
        // A ticket already confirmed, for example after the view is recreated, goes straight to
        // its result. onPrizeShown then skips the animations because the flag is set.
        if (model.isConfirmed()) {
            onPrizeShown()
        }
    }
}
