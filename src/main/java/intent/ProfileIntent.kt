/*
 * Profile actions, sealed with a single payload-free case.
 */
package intent

sealed class ProfileIntent {

    object EditProfileIntent : ProfileIntent()     //プロフィールページに

}
