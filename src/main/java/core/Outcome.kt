package core

/**
 * Marker of what a view model's processor emits and its reducer folds into the view state.
 */
interface Outcome
