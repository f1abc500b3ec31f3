package config

/**
 * Developer switch of the login screen: true goes straight to the app without signing in.
 * Shipped builds keep it false.
 */
const val skipLogin = false
