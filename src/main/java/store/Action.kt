package store

/**
 * Marker of what a view model takes in from its intents.
 */
interface Action
