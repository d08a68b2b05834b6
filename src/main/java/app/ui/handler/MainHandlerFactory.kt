/*
 * Builds Handlers on a given Looper, asking for asynchronous message delivery when requested. On
 * API 28 and later it calls a static factory, on older versions a three-argument constructor, and
 * it falls back to a plain Handler if that constructor is absent. Both lookups use reflection.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

object MainHandlerFactory {
    init {
        val mainHandlerHolder: DispatcherHolder? =
            runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper(), true), null, false) }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        // API 28+ offers a factory for async handlers; older versions use the three-argument constructor.
        if (Build.VERSION.SDK_INT >= 28) {
            // Invoked with a null receiver because createAsync is static; the result is cast to
            // Handler.
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val constructor = try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async Handler.
            return Handler(looper)
        }
        // The true argument is the async flag, and the callback is left null.
        return constructor.newInstance(looper, null, true)
    }
}
