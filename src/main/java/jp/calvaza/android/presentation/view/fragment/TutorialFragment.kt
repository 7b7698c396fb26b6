/*
 * Acts as the first tutorial slide: it supplies its screen name and class ids and plays animations
 * on the welcome text and the image. The end listener is attached only to the image's
 * exitAnimationSet.
 */
package jp.calvaza.android.presentation.view.fragment

import android.view.LayoutInflater
import android.view.View
import binding.Tutorial1Binding
import jp.calvaza.android.R

open class TutorialFragment : BaseTutorialSlideFragment() {

	private lateinit var binding: Tutorial1Binding

	override val screenClassId get() = R.string.screen_class_tutorial1
	override val screenNameRes get() = R.string.screen_name_tutorial1

	override fun animateOut(toNext: Boolean) {
		binding.welcomeText.startAnimation(slideInAnimation)
		binding.qooImage.startAnimation(enterAnimationSet)
	}

	override fun animateIn(toNext: Boolean, callback: FilterFragment.AnimationEndListener) {
		binding.welcomeText.startAnimation(slideOutAnimation)
		exitAnimationSet.apply {
			setAnimationListener(callback)
			// With fillAfter off, the image returns to its unanimated state after the set ends.
			fillAfter = false
			binding.qooImage.startAnimation(this)
		}
	}

	override fun onResume() {
		super.onResume()
		// Replays the slideInAnimation and enterAnimationSet pair each time the page resumes.
		animateOut(false)
	}

	override fun inflateView(inflater: LayoutInflater): View {
		binding = Tutorial1Binding.inflate(inflater)
		return binding.root
	}
}
