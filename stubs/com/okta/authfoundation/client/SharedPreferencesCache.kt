// Stand-in for okta-mobile-kotlin's SharedPreferencesCache: here it keeps the stand-in
// credential's token on disk, in the app's shared preferences file "okta_stand_in".
package com.okta.authfoundation.client

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesCache(val preferences: SharedPreferences) {
    companion object {
        fun create(context: Context): SharedPreferencesCache =
            SharedPreferencesCache(context.getSharedPreferences("okta_stand_in", Context.MODE_PRIVATE))
    }
}
