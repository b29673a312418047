package com.velvadex.core.navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Event bus for cross-module navigation communication.
 *
 * Navigation requests are emitted as [NavigationDestination]s and exposed
 * to consumers through [navigationEvents].
 */
class NavigationEventBus {
        /**
         * The flow has no replay and room for one buffered event, so tryEmit never suspends. When
         * a subscriber has not yet taken the buffered event, a second emit fails and returns
         * false. With no subscribers at all, the event is dropped and tryEmit still returns true.
         */
        private val _navigationEvents = MutableSharedFlow<NavigationDestination>(extraBufferCapacity = 1)
        /**
         * Exposed read-only so consumers can collect destinations but only emit() can send them.
         */
        val navigationEvents: SharedFlow<NavigationDestination> = _navigationEvents.asSharedFlow()

        /**
         * Emit a navigation event.
         *
         * @param destination The navigation destination to navigate to.
         * @return true if the event was emitted successfully.
         */
        fun emit(destination: NavigationDestination): Boolean = _navigationEvents.tryEmit(destination)
    }
