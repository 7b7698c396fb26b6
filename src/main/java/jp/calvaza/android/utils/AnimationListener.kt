/*
 * Gives every Animation.AnimationListener callback an empty default, so implementers override only
 * the ones they need.
 */
package jp.calvaza.android.utils

import android.view.animation.Animation

interface AnimationListener : Animation.AnimationListener{

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}
}
