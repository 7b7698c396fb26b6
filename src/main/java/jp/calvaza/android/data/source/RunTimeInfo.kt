/*
 * Mutable in-memory screen state in which every field has a default, so RunTimeInfo() gives a
 * fresh state, as Environment.init does.
 */
package jp.calvaza.android.data.source

data class RunTimeInfo(
    var mSelectedMissionTab:Int = 0,

    var mIsDialogShowingFlag:Boolean = false,

    // select bottom
    var mIsSelectBottomNavigation:Boolean = false,

    var mNoticeFactionFlag:String = "1",

    // show notification or dialog in splash activity
    var mIsSplashActivityFlag:Boolean = false,

    var mIsNotificationShowingFlag:Boolean = false,

    val mNotificationList:ArrayList<String> = ArrayList() ,

    var mOriginalScreenID:String = "screen_code" ,

    var mIsSelectBottomForSCWMTAP131:Boolean = false ,

    // login button
    var mIsLoginBtnFlag:Boolean  = false
)
