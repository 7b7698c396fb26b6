/*
 * Declares an empty Banners class with no state or behaviour.
 */
package jp.calvaza.android.data

class Banners
