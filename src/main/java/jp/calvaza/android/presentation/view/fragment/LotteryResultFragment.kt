/*
 * Shows one lottery entry: serial number with sale block, name alias, play sequence, reference ID
 * and draw date. It then reveals either the rank and price or a loss label in the footer. The
 * lifecycle matches the Loto result screen: createView assigns the binding, onViewCreated binds
 * the text, and a model that is already confirmed gets onPrizeShown immediately. onPrizeShown
 * animates only when the model is not yet confirmed, then marks it confirmed.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import binding.ViewLotteryDetailItemQuickoneBinding
import jp.calvaza.android.R
import app.lottery.model.LotteryDetail

class LotteryResultFragment : PrizeResultFragment() {

	companion object {
		fun newInstance(model: LotteryDetail): Fragment {
			return LotteryResultFragment().apply {
				arguments = Bundle().apply {
					putParcelable("model", model)
				}
			}
		}
	}

	private lateinit var binding: ViewLotteryDetailItemQuickoneBinding

	override fun onPrizeShown() {
		binding.footer.apply {

			winningRankText.text = model.getWinningRank()
			winningRankText.visibility = if (model.hasWinningPrice()) View.VISIBLE else View.INVISIBLE

			winningPriceText.text = this@LotteryResultFragment.winningPriceText
			winningPriceText.visibility = if (model.hasWinningPrice()) View.VISIBLE else View.INVISIBLE

			// The loss label is the inverse of rank and price: shown only when there is no winning
			// price.
			lossText.visibility = if (model.hasWinningPrice()) View.INVISIBLE else View.VISIBLE

			// 初回表示時のみアニメーションする
			if (!model.isConfirmed()) {
				if (model.hasWinningPrice()) {
					winningRankText.startAnimation(getScaleFadeAnimation())
					winningPriceText.startAnimation(getScaleFadeAnimation())
				} else {
					lossText.startAnimation(getSlideFadeAnimation())
				}
			}

			// This follows the animation check so a first reveal still animates; on later views
			// the check sees true and shows the result without animation.
			model.setConfirmed(true)
		}
	}

	/**
	 * The rank text is hidden here and becomes visible only through onPrizeShown when there is a
	 * winning price.
	 */
	fun bindLotteryInfo() {
		// 組番号とセールブロック名称を表示
		binding.serialNumberText.text = resources.getString(R.string.format_lottery_serial_number_sale_block_name, model.getSerialNumber(), model.getSaleBlockName())

		// 抽選名を表示
		binding.nameArias.text = resources.getString(R.string.format_lottery_name_alias, model.getNameAlias())

		// 当せんランクを非表示
		binding.footer.winningRankText.visibility = View.INVISIBLE

		// プレイ順を表示
		binding.unit.text =  resources.getString(R.string.format_lottery_play_sequence, model.getPlaySequence().toString())

		// リファレンスIDを表示
		binding.lotterySet.text =  resources.getString(R.string.format_lottery_reference_id, model.getReferenceId())

		// 抽選日を表示
		binding.jumboNumber.text = when({
			// The flag is nullable, so only true selects the bulk-result wording. False and null
			// both fall to the dated format.
			val isBulkResult: Boolean? = model.getIsBulkResult()
			isBulkResult
		}()) {
			// The bulk wording takes no argument. The other branch turns dashes into slashes, so
			// "YYYY-MM-DD" becomes "YYYY/MM/DD".
			true -> resources.getString(R.string.format_lottery_game_play_date2)
			else -> resources.getString(R.string.format_lottery_game_play_date1, model.getGamePlayDate()?.replace("-", "/"))
		}
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindLotteryInfo()

		// On a re-shown fragment this restores the result state without replaying the animations.
		if (model.isConfirmed()) {
			onPrizeShown()
		}
	}

	override fun createView(inflater: LayoutInflater): View {
		binding = ViewLotteryDetailItemQuickoneBinding.inflate(inflater)
		return binding.root
	}
}
