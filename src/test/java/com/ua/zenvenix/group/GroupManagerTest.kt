package com.ua.zenvenix.group

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.group.invite.GroupInviteBuilder
import com.ua.zenvenix.group.invite.GroupInviteJsonParser
import com.ua.zenvenix.group.invite.GroupInviteJsonWriter
import com.ua.zenvenix.group.invite.GroupInviteListJsonParser
import com.ua.zenvenix.group.invite.GroupInviteListRef
import com.ua.zenvenix.group.invite.GroupInviteManagerImpl
import com.ua.zenvenix.group.invite.GroupInviteService
import com.ua.zenvenix.group.objective.GroupObjectiveBuilder
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.user.UserRef
import com.ua.zenvenix.util.TimeSource
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The group job: a challenge group is created on a server on this machine that keeps it, listed
 * among the user's groups, ended, and its invites are sent as one batch and fetched back.
 */
@RunWith(RobolectricTestRunner::class)
class GroupManagerTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    private val groups = ConcurrentHashMap<String, JsonObject>()
    private val invites = CopyOnWriteArrayList<JsonObject>()

    private fun answer(exchange: com.sun.net.httpserver.HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.0/group/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val id = exchange.requestURI.path.removePrefix("/v7.0/group/").trimEnd('/')
            when {
                exchange.requestMethod == "POST" -> {
                    val group = JsonParser.parseString(body).asJsonObject
                    val newId = "${groups.size + 1}"
                    group.add("_links", JsonParser.parseString(
                        """{"self":[{"href":"/v7.0/group/$newId/","id":"$newId"}],"group_owner":[{"id":"42"}]}"""))
                    groups[newId] = group
                    answer(exchange, 201, group.toString())
                }
                exchange.requestMethod == "GET" && id.isEmpty() ->
                    answer(exchange, 200, """{"_embedded":{"groups":[${groups.values.joinToString(",")}]},"total_count":${groups.size}}""")
                exchange.requestMethod == "GET" && groups.containsKey(id) -> answer(exchange, 200, groups.getValue(id).toString())
                exchange.requestMethod == "PATCH" && groups.containsKey(id) -> {
                    val group = groups.getValue(id)
                    val change = JsonParser.parseString(body).asJsonObject
                    change.getAsJsonObject("group_objective")?.entrySet()?.forEach { (k, v) -> group.getAsJsonObject("group_objective").add(k, v) }
                    answer(exchange, 200, group.toString())
                }
                else -> answer(exchange, 404, """{"error":"not found"}""")
            }
        }
        server.createContext("/v7.0/group_invite/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            if (exchange.requestMethod == "PATCH") {
                val sent = JsonParser.parseString(body).asJsonObject.getAsJsonObject("_embedded").getAsJsonArray("group_invites")
                val made = JsonArray()
                sent.forEach { invite ->
                    val kept = invite.asJsonObject.deepCopy()
                    kept.getAsJsonObject("_links").add("self", JsonParser.parseString("""[{"href":"/v7.0/group_invite/${invites.size + 1}/","id":"${invites.size + 1}"}]"""))
                    invites += kept
                    made.add(kept)
                }
                answer(exchange, 200, """{"_embedded":{"group_invites":$made}}""")
            } else {
                val group = exchange.requestURI.query.removePrefix("group_id=")
                val ofGroup = invites.filter { it.getAsJsonObject("_links").getAsJsonArray("group")[0].asJsonObject["id"].asString == group }
                answer(exchange, 200, """{"_embedded":{"group_invites":[${ofGroup.joinToString(",")}]}}""")
            }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private val urls by lazy { UrlBuilderImpl("http://127.0.0.1:${server.address.port}/") }
    private val executor = Executors.newSingleThreadExecutor()
    private val now = 1_780_000_000_000L

    private fun groupManager() = GroupManagerImpl(
        CacheSettings(CachePolicy.NETWORK_ONLY, 60_000L), Cache(), null,
        GroupService(OkHttpClient(), null, urls, GroupJsonParser(), GroupJsonWriter(), GroupListJsonParser()),
        executor, TimeSource { now })

    @Test
    fun createsListsAndEndsAChallengeAndInvitesFriendsToIt() {
        val manager = groupManager()
        val created = manager.createGroup(GroupBuilder()
            .setName("June miles").setDescription("").setInvitationRequired(false)
            .setGroupObjective(GroupObjectiveBuilder().setStartDate(Date(now - 86_400_000L)).setEndDate(Date(now + 86_400_000L)).build())
            .build())
        assertEquals("1", created.ref.id)
        assertEquals("42", created.groupOwnerRef.id)

        val mine = manager.fetchGroupList(GroupListRef.getBuilder().setUser("42").setGroupViewType(GroupViewType.IN_PROGRESS).build())
        assertEquals("GET /v7.0/group/?user_id=42&view=in_progress", requests.last())
        assertEquals(listOf("June miles"), mine.all.map { it.name })

        val ended = manager.endGroupChallenge(GroupRef.getBuilder().setGroupId("1").build())
        assertEquals("PATCH /v7.0/group/1/", requests.last())
        assertEquals(now, ended.groupObjective.endDate.time)
        assertEquals(now - 86_400_000L, ended.groupObjective.startDate.time)

        val inviteManager = GroupInviteManagerImpl(CacheSettings(CachePolicy.NETWORK_ONLY, 0L), null,
            GroupInviteService(OkHttpClient(), null, urls, GroupInviteJsonParser(), GroupInviteJsonWriter(), GroupInviteListJsonParser()),
            executor)
        val batch = GroupInviteBuilder()
        listOf("7", "8").forEach { batch.addGroupInvite(UserRef.getBuilder().setId(it).build(), created.ref) }
        val made = inviteManager.patchGroupInvite(batch.build())
        assertEquals("PATCH /v7.0/group_invite/", requests.last())
        assertEquals(listOf("7", "8"), made.all.map { it.userRef.id })

        val ofGroup = inviteManager.fetchGroupInviteList(GroupInviteListRef.Builder().setId("1").setType(GroupInviteListRef.Type.GROUP).build())
        assertEquals(listOf("1", "2"), ofGroup.all.map { it.ref.id })
        assertEquals("1", ofGroup.get(0).groupRef.id)
    }

    @Test
    fun aGroupTheServerDoesNotHaveFailsAndAListNeedsItsUser() {
        try {
            groupManager().fetchGroup(GroupRef.getBuilder().setGroupId("404").build())
            fail("a missing group must fail")
        } catch (expected: UaException) {
            assertNotNull(expected.message)
        }
        try {
            GroupListRef.getBuilder().setGroupViewType(GroupViewType.COMPLETED).build()
            fail("a list without its user must be refused")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
