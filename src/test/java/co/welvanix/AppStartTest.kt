package co.welvanix

import co.welvanix.api.ParentApi
import co.welvanix.api.SecurityApi
import co.welvanix.repository.ChildProfileDao
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun applicationStartsKoinWithTheApiAndTheDaos() {
        assertTrue(RuntimeEnvironment.getApplication() is PlanoApplication)
        val koin = KoinContextHandler.get()
        koin.get<ParentApi>()
        koin.get<SecurityApi>()
        koin.get<ChildProfileDao>()
    }
}
