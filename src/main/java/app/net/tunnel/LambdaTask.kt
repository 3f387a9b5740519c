/*
 * Dispatches on `kind` to one of twenty numbered bodies (0 to 19), with every other value going to
 * a final fallback, so one class can serve as many different callbacks. `receiver` and `argument`
 * are fixed when the object is built, and `p0` arrives with each call; each branch casts them to
 * the types it expects. Some branches return `Unit`, some return an `m.Handle` or `m.Empty`, kinds
 * 16 and 17 return a `JSONObject`, and the fallback returns a `v.Binding`, so the caller must know
 * which kind it created. Kinds 16 and 17 make blocking HTTP requests to `<base>/app.php` on the
 * calling thread.
 */
package app.net.tunnel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import j.ControlMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n3.LifecycleObserverTask
import org.json.JSONObject
import app.vpn.ui.VpnViewModel
import app.vpn.ApiClient
import app.vpn.FormEncoder
import h0.f1 as BooleanState
import h0.l1_2 as SelectionListener
import z2.InsetsAnimations
import z2.InsetsListeners
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

/**
 * The casts in `invoke` are unchecked against `kind`, so a receiver or argument of the wrong type
 * fails with a ClassCastException only when the callback runs, not when the object is built.
 */
class LambdaTask(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : i4.c_2 {

    // The scope is accepted but not kept; only the receiver and the client are stored.
    constructor(receiver: Any?, scope: CoroutineScope, apiClient: ApiClient, kind: Int) : this(kind, receiver, apiClient)

    /**
     * Forwards to `invoke`, so calls through either entry point take the same branch and return
     * the same result.
     */
    override fun f(p0: Any?): Any? = invoke(p0)

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val cacheEntry = receiver as CacheEntry
                val consumer = argument as ControlMap?
                cacheEntry.complete(p0)
                consumer?.accept(p0)
                Unit
            }

            1 -> {
                val cacheStore = receiver as CacheStore
                var th = argument as Throwable?
                val th2 = p0 as Throwable?
                synchronized(cacheStore.lock) {
                    val server: Throwable? = th
                    if (server != null) {
                        // `p0` is attached as suppressed only when it is a non-cancellation
                        // throwable. For example, if the argument is an IOException and `p0` is a
                        // CancellationException, the IOException is stored unchanged. If the
                        // argument is null, the stored cause is null whatever `p0` is.
                        th2?.let { if (it !is CancellationException) it else null }?.let {
                            server.addSuppressed(it)
                        }
                    } else {
                        th = null
                    }
                    cacheStore.closeCause = th
                    cacheStore.state.value = ServiceState.ShutDown
                }
                Unit
            }

            2 -> {
                val subscription = receiver as m.Subscription
                val listener = argument as m.Listener
                // The listener is added before the flag is set to true. The returned handle
                // carries both objects.
                subscription.registry.add(listener)
                subscription.flag.value = true
                m.Handle(0, subscription, listener)
            }

            3 -> {
                val coroutineTask = receiver as CoroutineScope
                val item = argument as m.Tracker
                // `launch` returns at once, so this branch does not wait for the tracker's block
                // to run and returns `m.Empty` immediately.
                coroutineTask.launch(block = d0.Block(item, null) as suspend CoroutineScope.() -> Unit)
                m.Empty()
            }

            4 -> {
                val batch = receiver as m.Tracker
                val scope = argument as m.Tracker
                // The tracker is appended to the batch before the handle is created, so the handle
                // refers to an entry that is already stored.
                batch.items.add(scope)
                m.Handle(1, batch, scope)
            }

            5 -> {
                val event = receiver as m.Tracker
                val action = argument as m.Item
                // Creates a handle without changing either object.
                m.Handle(2, event, action)
            }

            6 -> {
                val string1 = receiver as a1.Frame
                val wrapper = argument as a1.Style
                val factory = p0 as r1.Canvas
                // The canvas state is saved before drawing. The frame and style are drawn with
                // 0.0f, a null argument and 60.
                factory.save()
                a0.HashUtils.draw(factory, string1, wrapper, 0.0f, null, 60)
                Unit
            }

            7 -> {
                val runnable = receiver as a1.Wrapper
                val listener = argument as a1.Style
                val string1 = p0 as r1.Canvas
                string1.save()
                // Same drawing call as kind 6, except that it draws the wrapper's `inner` frame.
                a0.HashUtils.draw(string1, runnable.inner, listener, 0.0f, null, 60)
                Unit
            }

            8 -> {
                val requester = receiver as q.Loader
                val cause = argument as q.Request
                requester.cancel(cause)
                Unit
            }

            9 -> {
                val s21 = receiver as p.Collector
                val strategy = argument as p.Subscriber
                s21.owner.remove(strategy)
                Unit
            }

            10 -> {
                val unlink = receiver as p.Slot
                val map = argument as p.Measure
                val asInt = (p0 as p.Offset).packed
                // The packed offset goes through `getRoot(1, ...)` when the orientation is
                // Horizontal and through `getRoot(2, ...)` for any other orientation. The result
                // is then passed to `update` with 1.
                unlink.update(1, if (map.kind == p.Orientation.Horizontal) z0.Packing.getRoot(1, asInt) else z0.Packing.getRoot(2, asInt))
                Unit
            }

            11 -> {
                val unlink2 = receiver as p.Slider
                val function2 = argument as (Float) -> Any?
                val f = unlink2.offset
                // The offset is reset before the callback runs. For example, an offset of 3.5 is
                // passed as 3.5 while the slider already reads 0.0, so a nested read cannot see
                // the same amount twice.
                unlink2.offset = 0.0f
                function2.invoke(f)
                Unit
            }

            12 -> {
                val working = receiver as LifecycleOwner
                val runnable2 = argument as VpnViewModel
                val i = 1
                // Builds a lifecycle observer from the view model with mode 1, adds it to the
                // owner's lifecycle and returns a handle over the owner and the observer.
                val arg = LifecycleObserverTask(i, runnable2)
                working.lifecycle.addObserver(arg)
                m.Handle(3, working, arg)
            }

            13 -> {
                val boolState = receiver as BooleanState
                val listener2 = argument as SelectionListener
                val id = p0 as Int
                // The state is cleared before `h` receives the id.
                boolState.value = false
                listener2.h(id)
                Unit
            }

            14 -> {
                val attachable = receiver as app.placement.Widget
                val stage = argument as p1.Surface
                val source = p0 as p1.Placer
                val k = attachable.radius
                if (attachable.vertical) {
                    // Radius and offset are converted to pixels through the same placer. Only
                    // `vertical` decides which placement call is made.
                    p1.Placer.placeVertical(source, stage, a0.HashUtils.toPixels(k, source), a0.HashUtils.toPixels(attachable.offset, source))
                } else {
                    p1.Placer.placeHorizontal(source, stage, a0.HashUtils.toPixels(k, source), a0.HashUtils.toPixels(attachable.offset, source))
                }
                Unit
            }

            15 -> {
                val window = receiver as app.placement.Group
                val view = argument as View
                val listener3 = window.listener
                // Listeners are attached only for the first user.
                if (window._attachCount == 0) {
                    InsetsListeners.setOnApply(view, listener3)
                    // A view that is already attached gets its insets re-dispatched right away.
                    // One that is not yet attached relies on the attach listener added next.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener3)
                    InsetsAnimations.setCallback(view, listener3)
                }
                // The count goes up on every call, so later calls add no duplicate listeners.
                window._attachCount++
                m.Handle(4, window, view)
            }

            16 -> {
                val string1 = receiver as String
                val apiClient = argument as ApiClient
                val str3 = p0 as String
                // An empty receiver gives a bare `B/app.php`. Receiver `x=1` with base `B` gives
                // `B/app.php?x=1`.
                val httpURLConnection = URL(if (string1.length == 0) "$str3/app.php" else "$str3/app.php?$string1")
                    .openConnection() as HttpURLConnection
                httpURLConnection.setRequestMethod("GET")
                // Timeouts are in milliseconds: 12 s to connect and 15 s to read.
                httpURLConnection.setConnectTimeout(12000)
                httpURLConnection.setReadTimeout(15000)
                httpURLConnection.setRequestProperty("Accept", "application/json")
                httpURLConnection.setRequestProperty("User-Agent", "ChuyiTunnel/1.0 (Android)")
                httpURLConnection.setInstanceFollowRedirects(true)
                // Must run before `responseCode`, because that call opens the connection and a
                // socket factory set afterwards would not apply.
                ApiClient.applySslFactory(apiClient, httpURLConnection)
                val jSONObject = try {
                    val responseCode = httpURLConnection.responseCode
                    // Only 2xx codes read the normal stream. Any other code reads `errorStream`,
                    // which may be null.
                    val stream = if (200 <= responseCode && responseCode < 300) {
                        httpURLConnection.inputStream
                    } else {
                        httpURLConnection.errorStream
                    }
                    // A null stream becomes empty text, so it ends up in the same blank-body
                    // IOException.
                    val readText = stream?.bufferedReader()?.use { it.readText() } ?: ""
                    if (readText.isBlank()) {
                        throw IOException("服务端无响应（HTTP ${responseCode}）")
                    }
                    // Parsing is wrapped so that a malformed body surfaces as an IOException with
                    // the status code, not as a JSONException.
                    val body = runCatching { JSONObject(readText) }
                    if (body.exceptionOrNull() != null) {
                        throw IOException("返回格式异常（HTTP ${responseCode}）")
                    }
                    body.getOrNull() as JSONObject
                } catch (th4: Throwable) {
                    // The connection is closed on every failure path before the throwable is
                    // rethrown unchanged. The success path closes it just after the try.
                    httpURLConnection.disconnect()
                    throw th4
                }
                httpURLConnection.disconnect()
                jSONObject
            }

            17 -> {
                val map2 = receiver as Map<String?, String?>
                val apiClient2 = argument as ApiClient
                val str5 = p0 as String
                val httpURLConnection2 = URL("$str5/app.php").openConnection() as HttpURLConnection
                httpURLConnection2.setRequestMethod("POST")
                httpURLConnection2.setConnectTimeout(12000)
                // The POST read timeout is 20 s, longer than the GET branch's 15 s.
                httpURLConnection2.setReadTimeout(20000)
                httpURLConnection2.setDoOutput(true)
                httpURLConnection2.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                httpURLConnection2.setRequestProperty("Accept", "application/json")
                httpURLConnection2.setRequestProperty("User-Agent", "ChuyiTunnel/1.0 (Android)")
                ApiClient.applySslFactory(apiClient2, httpURLConnection2)
                val jSONObject = try {
                    // Each map entry is turned into text by a new `FormEncoder`, and the parts are
                    // joined with `&`. An empty map sends an empty body.
                    val stringJoinToString = map2.entries.joinToString("&") { FormEncoder(apiClient2, 1).invoke(it) as CharSequence }
                    val output = httpURLConnection2.outputStream
                    // `use` closes the request body before `responseCode` is read, so the full
                    // form is sent first.
                    output.use { it.write(stringJoinToString.toByteArray(Charsets.UTF_8)) }
                    // Status handling, body checks and disconnect follow the same rules as kind
                    // 16.
                    val responseCode2 = httpURLConnection2.responseCode
                    val stream2 = if (200 <= responseCode2 && responseCode2 < 300) {
                        httpURLConnection2.inputStream
                    } else {
                        httpURLConnection2.errorStream
                    }
                    val readText2 = stream2?.bufferedReader()?.use { it.readText() } ?: ""
                    if (readText2.isBlank()) {
                        throw IOException("服务端无响应（HTTP ${responseCode2}）")
                    }
                    val body = runCatching { JSONObject(readText2) }
                    if (body.exceptionOrNull() != null) {
                        throw IOException("返回格式异常（HTTP ${responseCode2}）")
                    }
                    body.getOrNull() as JSONObject
                } catch (th8: Throwable) {
                    httpURLConnection2.disconnect()
                    throw th8
                }
                httpURLConnection2.disconnect()
                jSONObject
            }

            18 -> {
                val uiScheduler = receiver as u4.UiScheduler
                val runnable3 = argument as Runnable
                // Removes only pending posts of this exact Runnable from the scheduler's handler.
                uiScheduler.handler.removeCallbacks(runnable3)
                Unit
            }

            19 -> {
                val binding = receiver as v.Binding
                // The argument is tracked as an untyped value, and the returned handle wraps the
                // binding and the argument.
                binding.holder.track(argument)
                m.Handle(7, binding, argument)
            }

            else -> {
                // Reached for any kind outside 0 to 19. It builds a new binding from the source,
                // the map passed in `p0` and the target.
                val targetOutput = receiver as q0.Source
                val input = argument as q0.Target
                val output = p0 as Map<*, *>
                v.Binding(targetOutput, output, input)
            }
        }
    }

}
