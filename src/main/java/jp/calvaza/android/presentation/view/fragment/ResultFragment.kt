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
        fun newInstance(model: LotteryDetail): Fragment {
            val fm = ResultFragment()
            val bundle = Bundle()
            bundle.putParcelable("model", model)
            fm.arguments = bundle
            return fm
        }
    }

    private lateinit var binding: LotteryDetailItemPaperBinding

    override fun onPrizeShown() {
        binding.footer.winningRank.text = model.winningRank
        binding.footer.winningRank.visibility = when {
            model.hasWinningPrice() -> View.VISIBLE
            else -> View.INVISIBLE
        }

        binding.footer.winningPrice.text = winningPriceText
        binding.footer.winningPrice.visibility = when {
            model.hasWinningPrice() -> View.VISIBLE
            else -> View.INVISIBLE
        }

        binding.footer.lossLabel.visibility = when {
            model.hasWinningPrice() -> View.INVISIBLE
            else -> View.VISIBLE
        }

        if (!model.isConfirmed) {
            when {
                model.hasWinningPrice() -> {
                    binding.footer.winningRank.startAnimation(scaleFadeAnimation)
                    binding.footer.winningPrice.startAnimation(scaleFadeAnimation)
                }
                else -> {
                    binding.footer.lossLabel.startAnimation(slideFadeAnimation)
                }
            }
        }

        model.isConfirmed = true

        binding.lotteryNumberBackground.setImageResource(
            when {
                model.hasWinningPrice() -> R.drawable.bg_result_pink
                else -> R.drawable.bg_result_blue
            }
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindTexts() {
        binding.serialNumberText.text = model.serialNumber
        binding.saleBlockNameText.text = model.saleBlockName

        binding.nameArias.text = model.nameAlias
        binding.purchasedType.setText(
            when (model.purchasedType) {
                PatternType.RenbanKenkumi.code -> R.string.text_renban_kenkumi
                PatternType.BaraKenkumi.code -> R.string.text_bara_kenkumi
                PatternType.Renban.code -> R.string.text_renban
                PatternType.Bara.code -> R.string.text_bara
                PatternType.TateBara.code -> R.string.text_tate_bara
                PatternType.Tokuren.code -> R.string.text_tokuren
                else -> R.string.text_toku_bara
            }
        )
        binding.footer.winningRank.visibility = View.INVISIBLE

        binding.unit.text = resources.getString(R.string.text_format_unit, model.unit)
        binding.lotterySet.text = resources.getString(R.string.text_format_set, model.set)
        binding.jumboNumber.text = model.jumboNumber
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 画面の更新
        bindTexts()

        if (model.isConfirmed) {
            onPrizeShown()
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LotteryDetailItemPaperBinding.inflate(inflater)
        return binding.root
    }
}
