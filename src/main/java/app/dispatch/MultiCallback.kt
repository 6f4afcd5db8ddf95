/*
 * Routes many Android, camera, database and reflection callbacks through one class whose type code
 * picks the behaviour and whose instance field holds the object that behaviour acts on. Each
 * callback method casts instance to the type it expects and forwards to it, so a mismatched type
 * and instance pair fails with a ClassCastException at call time. Methods that switch on type
 * treat every value without its own branch as the final else case. The camera paths mostly hand a
 * future completer to the target and return a short string tag that names the future.
 */
package app.dispatch

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageCaptureException
import androidx.core.view.updateLayoutParams
import androidx.preference.Preference
import callbacks.ResultHandler
import cameracore.ImageAvailableListener
import cameracore.ImageSource
import cameracore.StillCaptureSubmitter
import camerapipeline.AePrecaptureTask
import camerapipeline.CapturePipeline
import camerapipeline.CompleterCallback
import camerapipeline.PostCaptureTask
import camerapipeline.PrecaptureTrigger
import camerapipeline.ResultWaiter
import camerapipeline.ZeroShutterLagControl
import camerastream.ImageQueue
import surface.SurfaceRequestData as PreviewSurfaceRequest
import capturerequest.RequestErrorTask
import capturerequest.RequestRecord
import checks.StateChecks
import com.kylecorry.andromeda.camera.PreviewSession
import com.kylecorry.trail_sense.main.MainActivity
import com.google.android.material.navigation.NavigationBarView
import com.kylecorry.trail_sense.tools.pedometer.ui.PedometerSettingsFragment
import com.google.gson.internal.ObjectConstructor as InstanceFactory
import common.ResultCheck
import com.google.gson.internal.UnsafeAllocator as UnsafeInstantiator
import concurrent.ListenableResult
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as OpenHelperCallback
import flash.FlashUiCallback
import futures.AsyncTransform
import futures.ImmediateResult
import futures.TimeoutFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import imagecapture.CaptureImageHandler
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener as CommitContentListener
import logging.Logger as CameraLog
import androidx.core.os.CancellationSignal.OnCancelListener as CancelListener
import androidx.preference.Preference.OnPreferenceClickListener as PreferenceClickListener
import preview.TextureViewSurface
import processing.SettableSurface
import processing.SurfaceOutputEntry
import com.google.gson.internal.reflect.ReflectionHelper
import settings.SettingAction
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as OpenHelperFactory
import sqliteframework.FrameworkOpenHelper
import tasks.DispatchTask
import threading.ThreadChecks
import viewcompat.ContentInfoBuilder
import androidx.core.view.inputmethod.InputContentInfoCompat as InputContentInfoHolder
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import viewcompat.LegacyContentInfoBuilder
import viewcompat.PlatformContentInfoBuilder
import androidx.core.view.ViewCompat as ViewContentSupport
import androidx.core.view.WindowInsetsCompat as WindowInsetsHolder
import androidx.appcompat.widget.AppCompatEditText as ContentEditText
import work.CancellableTask
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The type code is fixed at construction. Only onImageAvailable, onPreferenceClick, construct,
 * attachCompleter and provideSurface read it; the other callbacks assume instance is one specific
 * class.
 */
class MultiCallback(val type: Int, val instance: Any) : PreferenceClickListener,
    ImageAvailableListener, OpenHelperFactory, CommitContentListener, CallbackToFutureAdapter.Resolver<Any?>,
    InstanceFactory<Any>, CancelListener, InsetsListener, AsyncTransform, NavigationBarView.OnItemSelectedListener {

    /** A bottom-navigation tap navigates the NavController held as instance to the item's destination. */
    override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean =
        androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, instance as androidx.navigation.NavController)

    /**
     * Builds the type-22 form, whose attachCompleter submits a still capture through submitter.
     */
    constructor(pipeline: CapturePipeline, submitter: StillCaptureSubmitter) : this(22, submitter)

    /**
     * The insets are returned unchanged, so views further down the hierarchy still receive them.
     * The bottom inset is not turned into a margin here; the activity applies it.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsHolder): WindowInsetsHolder {
        // Apply the insets as margins and hand the bottom inset to the activity
        with(instance as MainActivity) {
            val safeInsets = windowInsets.getInsets(647)
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = safeInsets.top
                leftMargin = safeInsets.left
                rightMargin = safeInsets.right
            }
            // The bottom inset is stored before updateBottomInset runs, so that call reads the new
            // value.
            bottomInset = safeInsets.bottom
            updateBottomInset()
            return windowInsets
        }
    }

    /**
     * A null or false input returns an already-completed null result at once; only true waits for
     * a capture result.
     */
    override fun apply(input: Any?): ListenableResult {
        with(instance as CapturePipeline) {
            val shouldWait = input as Boolean?
            if (shouldWait == true) {
                val timeoutNs = timeoutNanos
                val timeoutScheduler = scheduler
                val sessionControl = control
                val resultCheck = ResultCheck(22)
                // The conversion truncates, so a timeout of 1,500,000 ns becomes 1 ms, and
                // anything under 1,000,000 ns becomes 0 ms.
                val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNs)
                val resultWaiter = ResultWaiter(resultCheck)
                // The waiter is registered as a result listener before its future is read, so
                // results that arrive from this point on can complete it.
                sessionControl.addResultListener(resultWaiter)
                val removeWaiterTask = DispatchTask(sessionControl, 15, resultWaiter)
                val controlExecutor = sessionControl.executor
                val resultFuture = resultWaiter.future
                // This task is queued on the control's executor once the waiter's future finishes,
                // whichever way it finishes.
                resultFuture.delegate.addListener(removeWaiterTask, controlExecutor)
                // The waiter's future is wrapped with the scheduler and the millisecond timeout
                // before it is returned.
                return android.support.v4.media.session.a_2.v(
                    TimeoutFuture(resultFuture, timeoutScheduler, timeoutMillis, 1)
                )
            } else {
                return ImmediateResult.NULL_RESULT
            }
        }
    }

    override fun onCancel() {
        with(instance as CancellableTask) {
            cancel()
        }
    }

    override fun onImageAvailable(imageSource: ImageSource) {
        // Type 2 feeds an image queue, type 4 feeds a capture handler, and every other type feeds
        // zero-shutter-lag buffering.
        when (type) {
            2 -> {
                with(instance as ImageQueue) {
                    // The count is raised under the queue's lock before the read, so code that
                    // holds the same lock sees the new image counted.
                    synchronized(lock) {
                        availableImageCount++
                    }
                    readImages(imageSource)
                }
            }
            4 -> {
                with(instance as CaptureImageHandler) {
                    try {
                        // A null image and an IllegalStateException both fail the current request
                        // with the same message; only the exception path attaches a cause.
                        val image = imageSource.acquireLatestImage()
                        if (image != null) {
                            handleImage(image)
                        } else {
                            sendCaptureError(this, ImageCaptureException("Failed to acquire latest image", null))
                        }
                    } catch (e: IllegalStateException) {
                        sendCaptureError(this, ImageCaptureException("Failed to acquire latest image", e))
                    }
                }
            }
            else -> {
                with(instance as ZeroShutterLagControl) {
                    try {
                        // A null image is dropped silently. A failure is only logged, so the
                        // source keeps delivering later images.
                        imageSource.acquireLatestImage()?.let(imageBuffer::enqueue)
                    } catch (e: IllegalStateException) {
                        CameraLog.error(
                            "ZslControlImpl",
                            "Failed to acquire latest image IllegalStateException = ${e.message}"
                        )
                    }
                }
            }
        }
    }

    // Fails the handler's current request, retrying it while retries remain
    private fun sendCaptureError(handler: CaptureImageHandler, exception: ImageCaptureException) {
        // Nothing happens when the handler has no current request.
        val request = handler.currentRequest as RequestRecord?
        if (request != null) {
            val requestId = request.requestId
            ThreadChecks.checkMainThread()
            // The request is read again and its id compared, so the error only affects the request
            // that was current when this call began.
            val current = handler.currentRequest as RequestRecord?
            if (current != null && current.requestId == requestId) {
                val callback = current.callback
                val pictureRequest = callback.request
                ThreadChecks.checkMainThread()
                // An aborted callback is left alone, so its retry count stays the same and no
                // error is reported.
                if (!callback.aborted) {
                    ThreadChecks.checkMainThread()
                    val remaining = pictureRequest.remainingRetries
                    val retry: Boolean
                    // With 2 retries left the count drops to 1 and the request is retried; with 0
                    // left the error is posted to the app executor instead.
                    if (remaining > 0) {
                        pictureRequest.remainingRetries = remaining - 1
                        retry = true
                    } else {
                        retry = false
                    }
                    if (!retry) {
                        ThreadChecks.checkMainThread()
                        pictureRequest.appExecutor.execute(RequestErrorTask(pictureRequest, exception, 3))
                    }
                    // The callback is completed and its future failed in both cases. A retry is
                    // queued only after the failure has been set.
                    callback.markComplete()
                    callback.completer.setException(exception)
                    if (retry) {
                        callback.retryControl.retryRequest(pictureRequest)
                    }
                }
            }
        }
    }

    /**
     * Type 9 runs a setting action; every other type opens the system details page for this app.
     * The click is always reported as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (type) {
            9 -> {
                (instance as SettingAction).execute()
            }
            else -> {
                with(instance as PedometerSettingsFragment) {
                    val context = requireContext()
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // Builds a URI with the "package" scheme and this app's package name.
                        data = Uri.fromParts("package", context.packageName, null)
                    }.also {
                        launchForResult(it, ResultHandler(19))
                    }
                }
            }
        }
        return true
    }

    /**
     * Type 12 calls a no-argument constructor through reflection; every other type allocates the
     * Class held in instance without calling a constructor. Each failure is rethrown as a
     * RuntimeException that names the constructor or class.
     */
    override fun construct(): Any {
        when (type) {
            12 -> {
                val constructorTarget = instance as Constructor<*>
                return try {
                    constructorTarget.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" +
                                ReflectionHelper.constructorToString(constructorTarget) +
                                "' with no args", e
                    )
                } catch (e: InvocationTargetException) {
                    // The InvocationTargetException wrapper is dropped, so the cause is whatever
                    // the constructor itself threw.
                    throw RuntimeException(
                        ("Failed to invoke constructor '" +
                                ReflectionHelper.constructorToString(constructorTarget) +
                                "' with no args"),
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
            else -> {
                (instance as Class<*>).run {
                    try {
                        // The Class object itself is passed to the allocator.
                        return UnsafeInstantiator.INSTANCE.newInstance(instance)
                    } catch (e: Exception) {
                        throw RuntimeException(
                            ("Unable to create instance of $instance. " + ("Registering an InstanceCreator or a TypeAdapter for this" + " type, or adding a no-args constructor may fix this problem.")),
                            e
                        )
                    }
                }
            }
        }
    }

    /**
     * Rejects a null or empty database name before building the helper; the context, name and
     * callback pass through unchanged.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val context = instance as Context
        val name = configuration.name as String?
        val callback = configuration.callback as OpenHelperCallback
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkOpenHelper(context, name, callback, true, true)
    }

    /**
     * The string each branch returns serves only as the tag of the future that
     * CallbackToFutureAdapter creates; how the future completes depends on who later uses the
     * stored completer.
     */
    override fun attachCompleter(futureCompleter: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (type) {
            10 -> {
                with(instance as SettableSurface) {
                    completer = futureCompleter
                }
                // The tag includes the surface's hash code so that different futures can be told
                // apart.
                return "SettableFuture hashCode: ${instance.hashCode()}"
            }
            11 -> {
                with(instance as SurfaceOutputEntry) {
                    closeCompleter = futureCompleter
                }
                return "SurfaceOutputImpl close future complete"
            }
            17 -> {
                with(instance as TextureViewSurface) {
                    frameCompleter.set(futureCompleter)
                }
                return "textureViewImpl_waitForNextFrame"
            }
            18 -> {
                with(instance as camerapipeline.SessionControl) {
                    // The completer goes to a task on the session executor, so the future
                    // completes only once that task has run.
                    executor.execute(DispatchTask(this, 8, futureCompleter))
                }
                return "updateSessionConfigAsync"
            }
            20 -> {
                with(instance as AePrecaptureTask) {
                    control.focusControl.triggerAePrecapture(futureCompleter)
                    // The flag is set right after the trigger is requested, without waiting for
                    // the future.
                    state.precaptureTriggered = true
                }
                return "AePreCapture"
            }
            21 -> {
                with(instance as PostCaptureTask) {
                    control.flashControl.onCaptureDone()
                    // The future is completed with null right after the flash control is told the
                    // capture is done, so the caller's future is already finished when this
                    // returns.
                    futureCompleter.set(null)
                }
                return "invokePostCaptureFuture"
            }
            22 -> {
                with(instance as StillCaptureSubmitter) {
                    submit(CompleterCallback(0, futureCompleter))
                }
                return "submitStillCapture"
            }
            24 -> {
                with(instance as ResultWaiter) {
                    completer = futureCompleter
                }
                return "waitFor3AResult"
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                with(instance as AtomicReference<Any?>) {
                    set(FlashUiCallback(1, futureCompleter))
                }
                return "OnScreenFlashUiApplied"
            }
            26 -> {
                with(instance as androidx.camera.camera2.internal.CaptureSession) {
                    // Under the session's lock, a second release while a completer is still
                    // pending fails the state check instead of replacing the first completer.
                    synchronized(a) {
                        StateChecks.checkState(
                            "Release completer expected to be null",
                            k == null
                        )
                        k = futureCompleter
                        return "Release[session=$instance]"
                    }
                }
            }
            else -> {
                // Catches every type without its own branch, so an unknown code is treated as a
                // precapture trigger.
                with(instance as PrecaptureTrigger) {
                    executor.execute(DispatchTask(instance, 16, futureCompleter))
                }
                return "triggerAePrecapture"
            }
        }
    }

    /**
     * Type 1 forwards to another MultiCallback held as instance, and this can chain until a non-1
     * callback reaches a preview session.
     */
    fun provideSurface(request: PreviewSurfaceRequest) {
        when (type) {
            1 -> {
                with(instance as MultiCallback) {
                    provideSurface(request)
                }
            }
            else -> {
                with(instance as PreviewSession) {
                    surfaceRequest = request
                    // The request and flag are set before startPreview so the preview start can
                    // use the surface request.
                    hasSurfaceRequest = true
                    startPreview()
                }
            }
        }
    }

    /**
     * Returns true only when the view consumes all of the content, because performReceiveContent
     * returns null when nothing remains. It returns false if the permission request throws.
     */
    override fun onCommitContent(inputContentInfoCompat: InputContentInfoHolder, flags: Int, opts: Bundle?): Boolean {
        val editText = instance as ContentEditText
        var newOpts = opts
        // Flag 1 asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                inputContentInfoCompat.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }

            // The caller's Bundle is copied rather than changed, and a new Bundle is made when
            // none was given; either way the wrapped content info is added to it.
            val inputContentInfo = inputContentInfoCompat.unwrap() as Parcelable?
            if (opts == null) {
                newOpts = Bundle()
            } else {
                newOpts = Bundle(opts)
            }
            newOpts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo
            )
        }

        val info = inputContentInfoCompat
        val clip = ClipData(info.getDescription(), ClipData.Item(info.getContentUri()))
        // On API 31 and later the platform builder is used; older versions fill the legacy
        // builder's fields directly with the same clip and source.
        val contentInfo: ContentInfoBuilder = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PlatformContentInfoBuilder(clip, 2)
            else -> LegacyContentInfoBuilder().also {
                it.clip = clip
                it.source = 2
            }
        }
        contentInfo.setLinkUri(info.getLinkUri())
        contentInfo.setExtras(newOpts)
        return ViewContentSupport.performReceiveContent(editText, contentInfo.build()) == null
    }

}
