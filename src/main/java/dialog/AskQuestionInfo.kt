package dialog

/**
 * Params of AskQuestionDialog. The dialog reads nothing from it.
 */
class AskQuestionInfo
