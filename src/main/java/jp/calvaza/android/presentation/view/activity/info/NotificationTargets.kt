/*
 * A parcelable pair holding a type string and an enabled flag.
 */
package jp.calvaza.android.presentation.view.activity.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationTargets(var type: String, var isEnabled: Boolean): Parcelable
