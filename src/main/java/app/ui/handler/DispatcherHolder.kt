package app.ui.handler

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A coroutine dispatcher that runs its blocks on an Android thread.
 */
abstract class DispatcherHolder : CoroutineDispatcher()
