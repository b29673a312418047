package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ua.zenvenix.net.json.GsonFactory
import com.ua.zenvenix.route.RouteImpl

/** The card for a route read from the server's form: name, place, length, climb and date. */
@Composable
internal fun RouteListCardSamplePreview() {
    val route = remember {
        GsonFactory.newRouteInstance().fromJson(
            """{"name":"Lakefront Tempo","distance":8030.0,"city":"Chicago","state":"IL",""" +
                """"total_ascent":145.0,"_links":{"self":[{"href":"/v7.1/route/1001/","id":"1001"}]}}""",
            RouteImpl::class.java,
        )
    }
    RouteListCard(route = route, onClick = {}, modifier = Modifier.fillMaxWidth())
}

/** The card for a route with no fields at all, to check the layout without text or numbers. */
@Composable
internal fun RouteListCardEmptyPreview() {
    val route = remember { RouteImpl() }
    RouteListCard(route = route, onClick = {}, modifier = Modifier.fillMaxWidth())
}
