package contract

/**
 * The shop detail intents under the name the shop screen imports; the cases are declared in
 * intent.StartupIntent2.
 */
typealias StartupIntent = intent.StartupIntent2
