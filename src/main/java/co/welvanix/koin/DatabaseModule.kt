/*
 * Registers twelve DAOs as Koin singletons, each built once on first injection and then shared,
 * and exposes the module through a getter.
 */
package co.welvanix.koin

import co.welvanix.repository.AlertSummaryDao
import co.welvanix.repository.AppInfoDao
import co.welvanix.repository.ChildProfileDao
import co.welvanix.repository.CityDao
import co.welvanix.repository.CountryDao
import co.welvanix.repository.EyeDegreeDao
import co.welvanix.repository.LanguageDao
import co.welvanix.repository.ProfileDao
import co.welvanix.repository.ProfileForWatchDao
import co.welvanix.repository.ScheduleDao
import co.welvanix.repository.ScreenTimeBreakDownDao
import co.welvanix.repository.TimeDataDao
import org.koin.dsl.module

/**
 * Private, so callers reach it only via getDatabaseModule, which returns this same instance.
 */
private val databaseModule = module {
    // No DAO takes constructor arguments, so declaration order here does not matter.
    single { CountryDao() }
    single { CityDao() }
    single { ChildProfileDao() }
    single { ProfileDao() }
    single { AppInfoDao() }
    single { EyeDegreeDao() }
    single { LanguageDao() }
    single { ScheduleDao() }
    single { ProfileForWatchDao() }
    single { TimeDataDao() }
    single { AlertSummaryDao() }
    single { ScreenTimeBreakDownDao() }
}

fun getDatabaseModule() = databaseModule
