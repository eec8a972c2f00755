package co.welvanix.repository

import co.welvanix.ChildProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChildProfileDaoTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun savedProfileIsFoundByChildAndParentId() {
        val dao = KoinContextHandler.get().get<ChildProfileDao>()
        dao.save(ChildProfile().apply { childID = 42; parentId = 7; childFirstName = "Mia" })
        dao.save(ChildProfile().apply { childID = 43; parentId = 8; childFirstName = "Leo" })

        assertEquals("Mia", dao.findByChildId(42)!!.childFirstName)
        assertEquals(listOf(43), dao.findByParentId(8).map { it.childID })
    }
}
