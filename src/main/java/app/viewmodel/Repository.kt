/*
 * Bundles a scheduler provider and two data sources into one value; as a data class, its equality
 * compares all three.
 */
package app.viewmodel

import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.SchedulerProvider

data class Repository(
    val scheduler: SchedulerProvider,
    val takarakujiDataSource: TakarakujiDataSource,
    val applicationDataSource: ApplicationDataSource
)
