/*
 * Coroutine dispatcher backed by an Android Handler: dispatch posts each block to the handler's
 * queue, and isDispatchNeeded decides when that post can be skipped.
 */
package app.ui.handler

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutine blocks on the handler's thread by posting them to it. With invokeImmediately,
 * a block that is already on that thread runs at once.
 */
class HandlerDispatcher(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : DispatcherHolder() {

    /**
     * Example: with invokeImmediately false this is always true. With it true, a caller already on
     * the handler's looper gets false and runs the block in place.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    /**
     * Uses name when given, else the handler's own text.
     */
    override fun toString(): String = name ?: handler.toString()
}
