/*
 * Marker event objects that carry no data; only their identity matters.
 */
package jp.calvaza.android.utils

class Events {
    object ToBookMovingEvent

    object ChangeCanPlaySoundEffectEvent
}
