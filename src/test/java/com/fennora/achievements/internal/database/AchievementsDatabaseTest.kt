package com.fennora.achievements.internal.database

import androidx.test.core.app.ApplicationProvider
import com.fennora.achievements.internal.constants.AchievementsConstants
import com.fennora.achievements.internal.model.Achievement
import com.fennora.achievements.internal.model.Collection
import com.fennora.achievements.internal.model.Group
import com.fennora.achievements.internal.model.UserAchievement
import com.fennora.achievements.sdk.constants.CollectionSlug
import com.fennora.achievements.sdk.model.CombinedUacfCollection
import com.fennora.achievements.sdk.model.UacfCollection
import com.fennora.achievements.sdk.model.UacfUserAchievement
import com.fennora.core.database.SQLiteDatabaseWrapper
import com.fennora.core.mapping.GsonMappableIso8601Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AchievementsDatabaseTest {

    private lateinit var helper: MainDbOpenHelper
    private lateinit var db: SQLiteDatabaseWrapper

    @Before
    fun open() {
        helper = MainDbOpenHelper(ApplicationProvider.getApplicationContext())
        db = helper.writableDatabaseWrapper
    }

    @After
    fun close() = helper.close()

    private fun achievement(id: String, vararg tags: String) = Achievement().apply {
        this.id = id
        name = "name $id"
        weight = 3
        type = "distance"
        descriptions = mapOf(AchievementsConstants.EARNED to "did $id", AchievementsConstants.UNEARNED to "do $id")
        imageUrls = mapOf(
            AchievementsConstants.EARNED_LARGE to "e/$id", AchievementsConstants.UNEARNED_LARGE to "u/$id",
            AchievementsConstants.EARNED_SMALL to "es/$id", AchievementsConstants.UNEARNED_SMALL to "us/$id")
        this.tags = tags.toList()
    }

    private fun group(id: String, vararg achievements: Achievement) = Group().apply {
        this.id = id
        name = "group $id"
        description = "about $id"
        weight = 1
        type = mapOf("name" to "run", "description" to "running")
        this.achievements = achievements.toList()
    }

    private fun userAchievement(id: String, awardedAt: Long, context: Map<String, String> = emptyMap()) =
        UserAchievement(id, "user-1", "ach-$id", GsonMappableIso8601Date.newInstance(awardedAt), false, context)

    @Test
    fun collectionStoredWithItsGroupsAchievementsAndTagsComesBackBySlug() {
        val collection = Collection().apply {
            id = "c1"; name = "Hovr"; slug = CollectionSlug.HOVR.name
            groups = listOf(group("g1", achievement("a1", "run", "5k"), achievement("a2")), group("g2", achievement("a3")))
        }
        CollectionsTable(db).overwrite(listOf(collection))

        val loaded = CollectionsTable(db).returnCollections(CollectionSlug.HOVR).single()
        val sdk = UacfCollection(loaded)

        assertEquals("Hovr", sdk.name)
        assertEquals(listOf("g1", "g2"), sdk.groups.map { it.id }.sorted())
        val g1 = sdk.groups.first { it.id == "g1" }
        assertEquals("running", loaded.groups.first { it.id == "g1" }.type["description"])
        assertEquals(setOf("a1", "a2"), g1.achievements.map { it.id }.toSet())
        val a1 = g1.achievements.first { it.id == "a1" }
        assertEquals(listOf("run", "5k"), a1.tags)
        assertEquals("do a1", a1.unearnedDescrption)
        assertEquals("es/a1", a1.earnedSmallImageUrl)
        // a combined collection of the stored collection with no user achievements leaves each unearned
        assertEquals(2, CombinedUacfCollection(sdk, emptyList<UacfUserAchievement>(), null).combinedUacfGroups.size)
    }

    @Test
    fun overwritesReplaceRowsWithTheSameIdAndTheirTagsAndContext() {
        val achievements = AchievementsTable(db)
        achievements.overwrite(listOf(achievement("a'1", "old")))
        achievements.overwrite(listOf(achievement("a'1", "new", "newer").apply { name = "renamed" }))

        val loaded = achievements.returnAchievements()
        assertEquals(1, loaded.size)
        assertEquals("renamed", loaded[0].name)
        assertEquals(listOf("new", "newer"), loaded[0].tags)
        assertNull(achievements.returnAchievement("missing"))

        val users = UserAchievementsTable(db)
        users.insertOrUpdateUserAchievement(userAchievement("u'1", 1000, mapOf("shoe" to "A")))
        users.insertOrUpdateUserAchievement(userAchievement("u'1", 1000, mapOf("shoe" to "B")))
        assertEquals(mapOf("shoe" to "B"), users.returnUserAchievement("u'1")!!.context)
        assertEquals(1, users.returnUserAchievements(null).size)
    }

    @Test
    fun aStoredAchievementComesBackWithItsType() {
        AchievementsTable(db).overwrite(listOf(achievement("a1")))

        assertEquals("distance", AchievementsTable(db).returnAchievement("a1")!!.type)
    }

    @Test
    fun userAchievementsFromTheServerAreSyncedAndDateFilterIsStrict() {
        val users = UserAchievementsTable(db)
        users.insertOrUpdateUserAchievement(userAchievement("local", 2000))
        users.overwrite(listOf(userAchievement("server", 1000)))

        assertEquals(listOf("local"), users.returnUnsyncedUserAchievements().map { it.id })
        assertEquals(listOf("local"), users.returnUserAchievements(java.util.Date(1000)).map { it.id })
        assertEquals(2000L, users.returnUserAchievement("local")!!.awardedDate.time)
    }

    @Test
    fun clearEmptiesEveryTableButKeepsTheSchema() {
        CollectionsTable(db).overwrite(listOf(Collection().apply { id = "c"; name = "n"; slug = "s"; groups = listOf(group("g", achievement("a", "t"))) }))
        UserAchievementsTable(db).insertOrUpdateUserAchievement(userAchievement("u", 5, mapOf("k" to "v")))

        helper.clear(db)

        assertTrue(CollectionsTable(db).returnCollections(null).isEmpty())
        assertTrue(AchievementsTable(db).returnAchievements().isEmpty())
        assertTrue(UserAchievementsTable(db).returnUserAchievements(null).isEmpty())
        assertFalse(TagsTable(db).any(null))
        assertTrue(ContextTable(db).returnContext("u").isEmpty())
    }
}
