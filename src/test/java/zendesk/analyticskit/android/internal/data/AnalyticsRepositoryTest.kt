package zendesk.analyticskit.android.internal.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import zendesk.analyticskit.android.internal.storage.AnalyticsStorage
import zendesk.analyticskit.android.model.AnalyticsEvent
import zendesk.analyticskit.android.model.AnalyticsSettings
import zendesk.analyticskit.android.model.UserAction
import zendesk.analyticskit.android.model.Value

class AnalyticsRepositoryTest {

    private fun event(uuid: String) = AnalyticsEvent(
        buid = "b", uuid = uuid, version = "1", channel = "android", timestamp = "t",
        language = "en-GB",
        userAction = UserAction("cat", "tap", "label", Value("14", "ch", "conv", "phone", "user", "src"))
    )

    @Test
    fun eventsAreKeptUntilABatchIsFullThenSentAndRemoved() = runBlocking {
        val storage = AnalyticsStorage()
        val service = AnalyticsService()
        val repository = AnalyticsRepository(
            AnalyticsSettings(clientId = "client-1", threshold = 2), service, storage,
            CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined
        )

        repository.process(event("e1"))
        assertEquals(0, service.sent.size)
        assertEquals(1, storage.getAnalyticsEvents().size)

        repository.process(event("e2"))
        assertEquals(1, service.sent.size)
        val (clientId, batch) = service.sent[0]
        assertEquals("client-1", clientId)
        assertEquals(listOf("e1", "e2"), batch.events.map { it.uuid })
        assertEquals("en-GB", batch.events[0].acceptLanguage)
        assertEquals(0, storage.getAnalyticsEvents().size)
    }
}
