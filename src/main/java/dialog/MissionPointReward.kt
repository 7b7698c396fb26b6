package dialog

/**
 * Params of MissionPointRewardDialog. The reward shown comes from the dialog's own arguments, so
 * nothing is read from this.
 */
class MissionPointReward
