/*
 * Shows a paper-ticket style lottery result. bindTexts fills in the serial, sale block, alias,
 * purchase type, unit, set and jumbo number, and hides the rank. onPrizeShown then shows the rank
 * and price or the loss text, and tints the number background pink for a win or blue otherwise.
 * The model's confirmed flag lets only the first reveal animate, and onViewCreated calls
 * onPrizeShown again for an already confirmed model. binding is set in createView and must exist
 * before either method runs.
 */
package jp.calvaza.android.presentation.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import binding.LotteryDetailItemPaperBinding
import jp.calvaza.android.R
import app.lottery.model.LotteryDetail
import app.lottery.model.PatternType

class ResultFragment : PrizeResultFragment() {
    companion object {
        /**
         * The detail is stored as a Parcelable in the arguments Bundle, so it survives fragment
         * recreation.
         */
        fun newInstance(model: LotteryDetail): Fragment {
            val fm = ResultFragment()
            val bundle = Bundle()
            bundle.putParcelable("model", model)
            fm.arguments = bundle
            return fm
        }
    }

    /**
     * Assigned in createView; the footer and background views are reached through it.
     */
    private lateinit var binding: LotteryDetailItemPaperBinding

    override fun onPrizeShown() {
        binding.footer.winningRankText.text = model.getWinningRank()
        binding.footer.winningRankText.visibility = when {
            model.hasWinningPrice() -> View.VISIBLE
            else -> View.INVISIBLE
        }

        binding.footer.winningPriceText.text = winningPriceText
        binding.footer.winningPriceText.visibility = when {
            model.hasWinningPrice() -> View.VISIBLE
            else -> View.INVISIBLE
        }

        binding.footer.lossText.visibility = when {
            model.hasWinningPrice() -> View.INVISIBLE
            else -> View.VISIBLE
        }

        // Animation plays only before confirmation; a repeat call just sets text and visibility.
        if (!model.isConfirmed()) {
            when {
                model.hasWinningPrice() -> {
                    binding.footer.winningRankText.startAnimation(getScaleFadeAnimation())
                    binding.footer.winningPriceText.startAnimation(getScaleFadeAnimation())
                }
                else -> {
                    binding.footer.lossText.startAnimation(getSlideFadeAnimation())
                }
            }
        }

        // Set after choosing whether to animate, so any later call for this model shows the result
        // statically.
        model.setConfirmed(true)

        // The background is chosen on every call, whether or not the model was confirmed before.
        binding.lotteryNumberBackground.setImageResource(
            when {
                model.hasWinningPrice() -> R.drawable.bg_result_pink
                else -> R.drawable.bg_result_blue
            }
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindTexts() {
        binding.serialNumberText.text = model.getSerialNumber()
        binding.saleBlockNameText.text = model.getSaleBlockName()

        binding.nameArias.text = model.getNameAlias()
        binding.purchasedType.setText(
            when (model.getPurchasedType()) {
                PatternType.RenbanKenkumi.getCode() -> R.string.text_renban_kenkumi
                PatternType.BaraKenkumi.getCode() -> R.string.text_bara_kenkumi
                PatternType.Renban.getCode() -> R.string.text_renban
                PatternType.Bara.getCode() -> R.string.text_bara
                PatternType.TateBara.getCode() -> R.string.text_tate_bara
                PatternType.Tokuren.getCode() -> R.string.text_tokuren
                else -> R.string.text_toku_bara
            }
        )
        // Keeps the rank hidden until onPrizeShown decides its visibility; the price and loss text
        // are not touched here.
        binding.footer.winningRankText.visibility = View.INVISIBLE

        binding.unit.text = resources.getString(R.string.text_format_unit, model.getUnit())
        binding.lotterySet.text = resources.getString(R.string.text_format_set, model.getSet())
        binding.jumboNumber.text = model.getJumboNumber()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 画面の更新
        bindTexts()

        // A confirmed model is revealed at once and without animation.
        if (model.isConfirmed()) {
            onPrizeShown()
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LotteryDetailItemPaperBinding.inflate(inflater)
        return binding.root
    }
}
