package api.request

import store.Action

/**
 * Single object subtype; every LoadDeviceIdAction reference is the same instance.
 */
sealed class DeviceAction : Action {

    object LoadDeviceIdAction : DeviceAction()

}
