package mvi

/**
 * Marker of the state a screen renders (the S of BaseFragment).
 */
interface ViewState
