/*
 * Shows one Loto ticket line: its set letter, line count and purchased numbers, then reveals the
 * winning rank and price or a loss frame and colors each number by hit. newInstance stores the
 * LotteryDetail under "model" in the arguments. createView must run first because it assigns the
 * binding. onViewCreated then fills the numbers and replays the reveal at once for an already
 * confirmed model. The model's confirmed flag is the shared state: onPrizeShown sets it, and
 * bindPurchasedNumbers styles nothing until it is set.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import binding.LotoResultBinding
import jp.calvaza.android.R
import jp.calvaza.android.utils.numberToAlphabet
import app.lottery.model.LotteryDetail

class LotoResultFragment : PrizeResultFragment() {

	companion object {
		fun newInstance(model: LotteryDetail): Fragment {
			return LotoResultFragment().apply {
				arguments = Bundle().apply {
					putParcelable("model", model)
				}
			}
		}
	}

	private lateinit var binding: LotoResultBinding

	/**
	 * Styles slots 0–4 always, slot 5 for Loto6 or Loto7, and slot 6 only for Loto7. These are the
	 * same slots that bindNumbers fills and makes visible.
	 */
	private fun bindPurchasedNumbers() {
		if (!model.isConfirmed()) {
			return
		}
		styleNumberView(binding.lotoPurchasedNumber1, 0)
		styleNumberView(binding.lotoPurchasedNumber2, 1)
		styleNumberView(binding.lotoPurchasedNumber3, 2)
		styleNumberView(binding.lotoPurchasedNumber4, 3)
		styleNumberView(binding.lotoPurchasedNumber5, 4)

		if (model.isLoto6() || model.isLoto7()) {
			styleNumberView(binding.lotoPurchasedNumber6, 5)
			if (model.isLoto7()) {
				styleNumberView(binding.lotoPurchasedNumber7, 6)
			}
		}
	}

	/**
	 * A winning hit wins over a bonus hit for the background, but the pink text color depends only
	 * on the bonus check. For example, a slot that is both a winning and a bonus hit gets
	 * shape_frame_oval_pink with pink text.
	 */
	private fun styleNumberView(view: TextView, target: Int) {
		val isBonusHit = model.isBonusHit(target)
		val background = when {
			model.isWinningHit(target) -> R.drawable.shape_frame_oval_pink
			isBonusHit -> R.drawable.shape_oval_pink_frame
			else -> R.drawable.shape_frame_oval_loss
		}
		view.setBackgroundResource(background)
		if (isBonusHit) {
			view.setTextColor(ContextCompat.getColor(view.context, R.color.pink))
		}
	}

	override fun onPrizeShown() {
		binding.apply {

			winningRankText.text = model.getWinningRank()
			winningRankText.visibility = if (model.hasWinningPrice()) View.VISIBLE else View.INVISIBLE

			winningPriceText.text = this@LotoResultFragment.winningPriceText
			winningPriceText.visibility = if (model.hasWinningPrice()) View.VISIBLE else View.INVISIBLE

			winningPriceFrame.visibility = if (model.hasWinningPrice()) View.INVISIBLE else View.VISIBLE

			// 初回表示時のみアニメーションする
			if (!model.isConfirmed()) {
				if (model.hasWinningPrice()) {
					winningRankText.startAnimation(getScaleFadeAnimation())
					winningPriceText.startAnimation(getScaleFadeAnimation())
				} else {
					winningPriceFrame.startAnimation(getSlideFadeAnimation())
				}
			}

			// This must come after the animation check, which reads the pre-reveal state. Setting
			// it earlier would skip the first-time animations.
			model.setConfirmed(true)

			// Runs after setConfirmed; it styles nothing while isConfirmed is still false.
			bindPurchasedNumbers()
		}
	}

	/**
	 * The quick-pick orange is applied to all seven slots, including hidden ones. Once confirmed,
	 * bindPurchasedNumbers overrides these backgrounds with hit or loss shapes.
	 */
	fun bindNumbers() {
		// セット記号表示
		binding.setLetter.text = numberToAlphabet(model.getId())
		binding.setLetterBackground.visibility  = View.VISIBLE
		binding.setDivider.visibility  = View.VISIBLE

		// 口数表示
		val count = model.getCount()
		binding.countText.text =  resources.getString(R.string.text_format_numbers_lottery_count, count)

		// 購入した数字を表示
		if (model.isQuickPick()) {
			// クイックピックの場合
			binding.lotoPurchasedNumber1.setBackgroundResource(R.drawable.shape_frame_oval_orange)
			binding.lotoPurchasedNumber2.setBackgroundResource(R.drawable.shape_frame_oval_orange)
			binding.lotoPurchasedNumber3.setBackgroundResource(R.drawable.shape_frame_oval_orange)
			binding.lotoPurchasedNumber4.setBackgroundResource(R.drawable.shape_frame_oval_orange)
			binding.lotoPurchasedNumber5.setBackgroundResource(R.drawable.shape_frame_oval_orange)
			binding.lotoPurchasedNumber6.setBackgroundResource(R.drawable.shape_frame_oval_orange)
			binding.lotoPurchasedNumber7.setBackgroundResource(R.drawable.shape_frame_oval_orange)
		}
		// getNumbersNumber must hold at least 5 entries, 6 for Loto6 and 7 for Loto7, or the
		// indexing throws. Slots 6 and 7 are only ever made visible here, never hidden.
		binding.lotoPurchasedNumber1.text = model.getNumbersNumber()[0].toString()
		binding.lotoPurchasedNumber2.text = model.getNumbersNumber()[1].toString()
		binding.lotoPurchasedNumber3.text = model.getNumbersNumber()[2].toString()
		binding.lotoPurchasedNumber4.text = model.getNumbersNumber()[3].toString()
		binding.lotoPurchasedNumber5.text = model.getNumbersNumber()[4].toString()
		if (model.isLoto6() || model.isLoto7()) {
			binding.lotoPurchasedNumber6.text = model.getNumbersNumber()[5].toString()
			binding.lotoPurchasedNumber6.visibility = View.VISIBLE
			if (model.isLoto7()) {
				binding.lotoPurchasedNumber7.text = model.getNumbersNumber()[6].toString()
				binding.lotoPurchasedNumber7.visibility = View.VISIBLE
			}
		}

		// On a first display this returns without styling. Styling waits for onPrizeShown.
		bindPurchasedNumbers()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindNumbers()

		// For a model confirmed earlier, onPrizeShown runs immediately and finds isConfirmed true,
		// so it skips the animations.
		if (model.isConfirmed()) {
			onPrizeShown()
		}
	}

	override fun createView(inflater: LayoutInflater): View {
		// Touching binding before this assignment throws, because the property is lateinit.
		binding = LotoResultBinding.inflate(inflater)
		return binding.root
	}
}
