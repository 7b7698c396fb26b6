package dialog

/**
 * Params of MissionLoginDialog. The dialog reads nothing from it.
 */
class MissionLoginInfo
