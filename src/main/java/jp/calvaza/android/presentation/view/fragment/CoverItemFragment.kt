/*
 * Shows one lottery's cover image in a fragment built by newInstance, which stores the given
 * LotteryDetail in the arguments under "model". createView inflates the binding, and then
 * onViewCreated calls loadCoverImage. That method loads the model's thumbnail URL when there is
 * one, with a fallback drawable chosen by lottery type. With no URL it sets the type's own cover
 * resource directly.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import jp.calvaza.android.R
import app.lottery.model.LotteryDetail
import binding.ViewLotteryCoverItemBinding
import jp.calvaza.android.utils.cancelLoadImage
import jp.calvaza.android.utils.loadImage

class CoverItemFragment : PrizeResultFragment() {

    /**
     * Assigned in createView, so loadCoverImage must not run before the view is created.
     */
    private lateinit var coverItemBinding: ViewLotteryCoverItemBinding

    override fun onPrizeShown() {
    }

    fun loadCoverImage() {
        // Clears any earlier request on the view first, so a repeated call starts from a fresh
        // load.
        coverItemBinding.thumbnail.cancelLoadImage()
        val thumbnailUrl = model.getThumbnailUrl()
        if (thumbnailUrl != null) {
            // The backup drawable is handed to loadImage together with the URL; quickone types get
            // the quickone logo and every other type gets the jumbo logo.
            val backupImgId = if (model.getType().isQuickone)
                R.drawable.default_logo_quickone_400x184 else R.drawable.default_logo_jumbo_400x184
            coverItemBinding.thumbnail.loadImage(thumbnailUrl, backupImgId)
        } else {
            coverItemBinding.thumbnail.setImageResource(model.getType().lotteryCoverImageResource)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCoverImage()
    }

    override fun createView(inflater: LayoutInflater): View {
        coverItemBinding = ViewLotteryCoverItemBinding.inflate(inflater)
        return coverItemBinding.root
    }

    companion object {

        fun newInstance(model: LotteryDetail): Fragment {
            val fragment = CoverItemFragment()
            val bundle = Bundle()
            bundle.putParcelable("model", model)
            fragment.arguments = bundle
            return fragment
        }
    }

}
