/*
 * Holds one shared Gson that maps camelCase fields to snake_case JSON names, so userName reads and
 * writes as user_name.
 */
package jp.calvaza.android.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JsonUtil {
    val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
}
