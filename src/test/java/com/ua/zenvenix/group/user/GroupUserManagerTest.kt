package com.ua.zenvenix.group.user

import android.os.Looper
import com.google.gson.JsonParser
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.GroupRef
import com.ua.zenvenix.premium.UaProviderPremiumImpl
import com.ua.zenvenix.user.UserRef
import com.velvadex.stubs.server.LocalApiServer
import java.util.EnumSet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The challenge membership job: the data SDK's group-user manager, as the provider makes it, sends
 * a user's membership of a challenge to the local server, lists the challenge's members and ends
 * the membership.
 */
@RunWith(RobolectricTestRunner::class)
class GroupUserManagerTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private lateinit var manager: GroupUserManager

    @Before
    fun setUp() {
        server = LocalApiServer.start()
        manager = UaProviderPremiumImpl("client", "secret", RuntimeEnvironment.getApplication(), http, null,
            EnumSet.noneOf(UaProviderPremiumImpl.Feature::class.java)).groupUserManager
    }

    @After
    fun tearDown() = server.close()

    private fun call(method: String, path: String, json: String? = null): String? =
        http.newCall(Request.Builder().url(server.baseUrl() + path.removePrefix("/"))
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { if (it.isSuccessful) it.body?.string() else null }

    /** Runs the main looper, where the manager answers its callbacks, until the answer came. */
    private fun <T> await(start: ((T?, UaException?) -> Unit) -> Unit): T {
        var answer: Pair<T?, UaException?>? = null
        start { entity, ex -> answer = entity to ex }
        val deadline = System.currentTimeMillis() + 30_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val (entity, ex) = answer ?: throw AssertionError("no answer")
        if (ex != null) throw ex
        return entity!!
    }

    @Test
    fun aUserJoinsAChallengeIsListedAmongItsMembersAndLeavesIt() {
        val joining = GroupUserImpl.Builder()
            .setGroupRef(GroupRef.getBuilder().setGroupId("55").build())
            .setUserRef(UserRef.getBuilder().setId("42").build())
            .build()
        val created = await<GroupUser> { done ->
            manager.createGroupUser(joining, CreateCallback { entity, ex -> done(entity, ex) })
        }
        assertEquals("55", created.groupRef.id)
        assertEquals("42", created.userRef.id)
        val kept = checkNotNull(call("GET", created.ref.href))

        // The server lists the challenge's members under the collection.
        val listRef = GroupUserListRef.Builder().setId("55").setType(GroupUserListRef.Type.GROUP).build()
        call("PUT", "/v7.0/group_user/", """{"_embedded":{"group_users":[$kept]},"total_count":1,"_links":{}}""")
        val members = await<EntityList<GroupUser>> { done ->
            manager.fetchGroupUserList(listRef, FetchCallback { entity, ex -> done(entity, ex) })
        }
        assertEquals(listOf("42"), members.all.map { it.userRef.id })
        assertEquals(created.ref.id, members.all[0].ref.id)

        assertEquals(created.ref.id, manager.deleteGroupUser(members.all[0].ref).id)
        assertNull(call("GET", created.ref.href))
        assertEquals("55", JsonParser.parseString(kept).asJsonObject.getAsJsonObject("_links")
            .getAsJsonArray("group")[0].asJsonObject.get("id").asString)
    }
}
