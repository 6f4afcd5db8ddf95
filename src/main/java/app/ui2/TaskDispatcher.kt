/*
 * Acts as one callback object for several listener and future-completion interfaces: the type code
 * fixed at construction picks which body a callback runs, and target and arg hold the two values
 * that body casts and uses. Preference handlers refresh the theme, show a license dialog, navigate
 * to a tool or run an action's click lambda, while image handlers pass a wrapping reader on to an
 * inner listener. Completer and transform handlers hand a future's completer to camera, surface,
 * GL or executor work, or chain a follow-up future, and return a tag describing it. An instance
 * built with a code that a method does not list reaches that method's else branch and its casts.
 */
package app.ui2

import actions.PreferenceAction
import shared.Dialogs
import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.text.SpannableString
import android.util.Log
import android.view.Surface
import androidx.camera.camera2.internal.CaptureSession
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import androidx.camera.core.processing.util.GLUtils.InputFormat
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import androidx.window.layout.u_2
import androidx.work.DirectExecutor
import androidx.core.os.CancellationSignal.OnCancelListener
import androidx.preference.Preference.OnPreferenceClickListener
import camera.CameraInfoSource
import camera.CaptureConfigData
import camera.CaptureRequestHandler
import cameracore.ImageAvailableListener
import cameracore.ImageSource as ImageReaderSource
import camera.RunnableTask
import androidx.camera.core.impl.DeferrableSurface
import capture.CaptureSessionBase
import capture.ScreenFlashTask
import capture.SimpleAction
import capture.ZoomController
import com.kylecorry.trail_sense.settings.licenses.LicenseFragment
import com.kylecorry.trail_sense.settings.ui.SettingsFragment
import com.kylecorry.trail_sense.settings.ui.ThemeSettingsFragment
import concurrent.ListenableResult as PendingSignal
import androidx.preference.Preference.OnPreferenceChangeListener
import concurrent.ListenableResult as ResultFuture
import app.dispatch.MultiCallback
import dual.DualFrameProcessor
import executors.ExecutorProvider
import fragments.EffectOperation
import futures.AsyncTransform
import futures.FailedFuture
import futures.FutureUtils
import futures.TimeoutFuture
import gl.GlChecks
import licenses.LibraryLicense
import androidx.navigation.fragment.NavHostFragment
import nodes.ProcessingNode
import pipeline.WrappedImageReader
import preview.CaptureResultCallback
import preview.TextureViewSurface as TextureViewPreview
import processing.DefaultFrameProcessor
import processing.SnapshotRequest
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import shared.UserPreferences
import shared.FragmentExtensions
import surface.ColorRange
import surface.ForwardingImageReader
import surface.SurfaceRequestData
import surface.TransformationDetails
import surface.TransformationUpdateListener
import android.text.util.Linkify
import tools.ToolItem
import util.FlagRunnable
import logging.Logger
import work.ForegroundTask
import zoom.ZoomValue
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback implementation; [type] selects which body each callback runs,
 * with [target] and [arg] as the captured values.
 */
class TaskDispatcher : OnPreferenceChangeListener, ImageAvailableListener, TransformationUpdateListener,
    Resolver<Any?>, AsyncTransform, OnPreferenceClickListener, OnCancelListener {
    /**
     * Chooses the branch in each multi-way method; because codes not listed there fall to the else
     * branch, a code built for another interface makes that branch cast target and arg to types
     * they may not have.
     */
    val type: Int
    /**
     * Cast separately by each branch, so a wrong type fails with ClassCastException only when the
     * callback fires, not when the dispatcher is built.
     */
    val target: Any?
    val arg: Any?

    constructor(target: Any?, type: Int, arg: Any?) {
        this.type = type
        this.target = target
        this.arg = arg
    }

    /**
     * Ignores both type and the new value o: the main activity's theme is refreshed, then the
     * optional switch is set from the value stored in the fragment's preferences, so the switch
     * shows what the preferences hold.
     */
    override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
        val fragment = target as ThemeSettingsFragment
        val preference1 = arg as SwitchPreferenceCompat?
        FragmentExtensions.getMainActivity(fragment).refreshTheme()
        if (preference1 != null) {
            preference1.setChecked(
                (fragment.prefs.value as UserPreferences).getSwitchValue()
            )
        }
        // Returning true lets the preference framework accept and store the new value.
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        when (type) {
            19 -> {
                val license = target as LibraryLicense
                val fragment = arg as LicenseFragment
                // Summary and full license text are joined by a blank line, and web URLs in the
                // result become clickable spans before the dialog shows the text.
                val string = SpannableString.valueOf(license.summary + "\n\n" + license.license.fullText())
                Linkify.addLinks(string, Linkify.WEB_URLS)
                Dialogs.show(
                    fragment.requireContext(),
                    license.name,
                    string,
                    null,
                    null,
                    null,
                    true,
                    true,
                    null
                )
            }

            20 -> {
                val fragment = target as SettingsFragment
                val tool = arg as ToolItem
                // Navigates the fragment's nav controller to the tool's destination id without
                // arguments.
                FragmentExtensions.navigateWithAnimation(
                    NavHostFragment.findNavController(fragment),
                    tool.navId,
                    null
                )
            }

            else -> {
                // Any code other than 19 or 20 lands here, treating target as a PreferenceAction;
                // a null onClick turns the click into a no-op.
                val action = target as PreferenceAction
                val context = arg as Context
                val callback = action.onClick
                if (callback != null) {
                    callback.invoke(context)
                }
            }
        }
        // Every branch reports the click as handled.
        return true
    }

    /**
     * The incoming reader is never passed on: each branch calls the inner listener with the
     * wrapping reader held in target, so the listener always sees the wrapper.
     */
    override fun onImageAvailable(reader: ImageReaderSource) {
        when (type) {
            2 -> {
                val forwarding = target as ForwardingImageReader
                val listener = arg as ImageAvailableListener
                listener.onImageAvailable(forwarding)
            }

            else -> {
                val wrapped = target as WrappedImageReader
                val listener = arg as ImageAvailableListener
                listener.onImageAvailable(wrapped)
            }
        }
    }

    /**
     * Called by CallbackToFutureAdapter: each branch keeps the completer or hands it to queued
     * work so the future can be finished later, and the returned value serves as the future's tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (type) {
            1 -> {
                val core = target as androidx.camera.core.CameraX
                val context = arg as Context
                val executor: Executor = core.d
                // Start time is read before the init task is queued and handed to it together with
                // the context, the CameraX instance, the completer and the executor.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(
                    androidx.camera.core.a_2(1, elapsedRealtime, context, core, completer, executor)
                )
                return "CameraX initInternal"
            }

            3 -> {
                // The completer is parked in the shared reference, so whoever reads that reference
                // finishes the future; the request's hash code makes the tag differ per request.
                val request = target as SurfaceRequestData
                (arg as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }

            5 -> {
                val executor = target as Executor
                val task = arg as ForegroundTask
                // The same flag goes both to the cancellation listener, run by DirectExecutor on
                // the cancelling thread, and to the queued task, which ties cancelling the future
                // to the work.
                val flag = AtomicBoolean(false)
                completer.addCancellationListener(
                    FlagRunnable(flag, 0),
                    DirectExecutor.INSTANCE
                )
                executor.execute(
                    RunnableTask(
                        flag,
                        completer,
                        task,
                        1
                    )
                )
                return "setForegroundAsync"
            }

            6 -> {
                val executor = target as Executor
                val lambda = arg as () -> Any?
                val flag = AtomicBoolean(false)
                completer.addCancellationListener(
                    FlagRunnable(flag, 1),
                    DirectExecutor.INSTANCE
                )
                executor.execute(
                    RunnableTask(
                        flag,
                        completer,
                        lambda as () -> Any?
                    )
                )
                // Unit is this completer's tag instead of a descriptive string.
                return Unit
            }

            7 -> {
                val processor = target as DefaultFrameProcessor
                val range = arg as ColorRange
                val map = Collections.emptyMap<Any?, Any?>()
                // GL renderer initialization goes through the processor's executeSafely, with
                // SimpleAction(0) as the second argument; the task carries the completer that
                // finishes the future.
                processor.executeSafely(
                    RunnableTask(processor, range, completer),
                    SimpleAction(0)
                )
                return "Init GlRenderer"
            }

            // Same path as type 7, but for the dual frame processor.
            9 -> {
                val processor = target as DualFrameProcessor
                val range = arg as ColorRange
                val map = Collections.emptyMap<Any?, Any?>()
                processor.executeSafely(
                    RunnableTask(processor, range, completer),
                    SimpleAction(0)
                )
                return "Init GlRenderer"
            }

            12 -> {
                val info = target as CameraInfoSource
                val list = arg as ArrayList<CaptureResultCallback>
                // The callback is first added to the caller's list, then registered on the camera
                // info with a direct executor, so the list holds every callback created this way.
                val callback = CaptureResultCallback(completer, info)
                list.add(callback)
                info.addCaptureCallback(
                    ExecutorProvider.directExecutor(),
                    callback
                )
                return "waitForCaptureResult"
            }

            13 -> {
                val preview = target as TextureViewPreview
                val surface = arg as Surface
                Logger.debug("TextureViewImpl", "Surface set on Preview.")
                // Offers the surface to the preview's current surface request, passing the
                // completer inside the object given as the third argument.
                preview.surfaceRequest.provideSurface(
                    surface,
                    ExecutorProvider.directExecutor(),
                    u_2(3, completer)
                )
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]"
            }

            15 -> {
                val task = target as ScreenFlashTask
                val reference = arg as AtomicReference<*>
                // The task, the shared reference and the completer are posted together to the
                // main-thread executor.
                ExecutorProvider.mainThreadExecutor().execute(
                    RunnableTask(
                        task,
                        reference,
                        completer,
                        19
                    )
                )
                return "OnScreenFlashStart"
            }

            else -> {
                // Fallback branch: the zoom ratio change runs on the controller's own executor
                // with the completer and the requested value.
                val zoom = target as ZoomController
                val value = arg as ZoomValue
                zoom.executor.execute(
                    RunnableTask(
                        zoom,
                        completer,
                        value,
                        20
                    )
                )
                return "setZoomRatio"
            }
        }
    }

    override fun apply(o: Any?): ResultFuture {
        when (type) {
            11 -> {
                val handler = target as CaptureRequestHandler
                val list = arg as ArrayList<CaptureConfigData>
                val v1 = o as Void?
                val multiCallback = handler.callback as MultiCallback
                // Both options are read from the first capture config only, so an empty list
                // throws IndexOutOfBoundsException here.
                val qualityOptions = list.get(0).options
                val qualityOption = CaptureConfigData.JPEG_QUALITY
                // Falls back to 100 when the option is not set
                var qualityValue: Any?
                try {
                    qualityValue = qualityOptions.retrieveOption(qualityOption)
                } catch (e: IllegalArgumentException) {
                    qualityValue = 100
                }
                // requireNonNull throws NullPointerException if the option is present but null;
                // only a missing option takes the fallback.
                val integer = qualityValue as Int?
                Objects.requireNonNull(integer)
                val jpegQuality = integer!!.toInt()
                val rotationOptions = list.get(0).options
                val rotationOption = CaptureConfigData.ROTATION
                // Falls back to 0 when the option is not set
                var rotationValue: Any?
                try {
                    rotationValue = rotationOptions.retrieveOption(rotationOption)
                } catch (e2: IllegalArgumentException) {
                    rotationValue = 0
                }
                val integer2 = rotationValue as Int?
                Objects.requireNonNull(integer2)
                val rotationDegrees = integer2!!.toInt()
                // A snapshot needs the node's active entry; without one the result is an already
                // failed future. Example: with neither option set, the request uses quality 100
                // and rotation 0.
                val entry = (multiCallback.instance as ProcessingNode).activeEntry
                return if (entry != null) {
                    val processor = entry.processor as DefaultFrameProcessor
                    FutureUtils.nonCancelling(
                        android.support.v4.media.session.a_2.v(SnapshotRequest(processor, jpegQuality, rotationDegrees))
                    )
                } else {
                    val exception =
                        Exception("Failed to take picture: pipeline is not ready.")
                    FailedFuture(1, exception)
                }
            }

            14 -> {
                // o is ignored; the deferrable surface is closed between the two session calls,
                // and the future from the second call is returned.
                val session = target as CaptureSession
                val surface = arg as DeferrableSurface
                val v1 = o as Void?
                session.a()
                surface.close()
                return session.m()
            }

            16 -> {
                val task = target as ScreenFlashTask
                val signal = arg as PendingSignal
                // 3 seconds becomes 3000 ms, passed with the task's scheduler as the timeout for
                // waiting on the signal.
                val toMillis = TimeUnit.SECONDS.toMillis(3.toLong())
                val executorService: ScheduledExecutorService = task.scheduler
                return android.support.v4.media.session.a_2.v(TimeoutFuture(signal, executorService, toMillis, 1))
            }

            else -> {
                // Fallback branch: o holds the resolved surfaces and arg the requested
                // DeferrableSurfaces in the same order, so an index in one matches the other.
                val session = target as CaptureSessionBase
                val list2 = arg as ArrayList<*>
                val list3 = o as List<*>
                Logger.debug(
                    "SyncCaptureSessionBase",
                    "[" + session + "] getSurface done with results: " + list3
                )
                val result: ResultFuture
                // Checks run in order: an empty list fails with IllegalArgumentException, any null
                // fails with SurfaceClosedException, otherwise the list passes through unchanged.
                // Example: results [s0, null, null] report only arg's entry at index 1, since
                // indexOf finds the first null.
                if (list3.isEmpty()) {
                    val exception =
                        IllegalArgumentException("Unable to open capture session without surfaces")
                    result = FailedFuture(1, exception)
                } else if (list3.contains(null)) {
                    // Report the surface whose result came back empty
                    val surfaceClosedException = SurfaceClosedException(
                        "Surface closed",
                        list2.get(list3.indexOf(null)) as DeferrableSurface
                    )
                    result = FailedFuture(1, surfaceClosedException)
                } else {
                    result = FutureUtils.immediate(list3)
                }
                return result
            }
        }
    }

    /**
     * YUV input is chosen only when the request's color range is ten-bit HDR and the
     * transformation has a camera transform; every other case uses DEFAULT.
     */
    override fun applyInputFormat(info: TransformationDetails) {
        val processor = target as DefaultFrameProcessor
        val request = arg as SurfaceRequestData
        var format: InputFormat
        if (request.colorRange.isTenBitHdr() && info.hasCameraTransform) {
            format = InputFormat.YUV
        } else {
            format = InputFormat.DEFAULT
        }
        val renderer = processor.renderer
        // The renderer's initialized flag and its GL thread go through the checks before any state
        // changes.
        GlChecks.checkInitialized(renderer.initialized as AtomicBoolean, true)
        GlChecks.checkGlThread(renderer.glThread as Thread)
        // Only an actual change of format stores it and rebinds the external texture, so repeated
        // updates with the same format leave the renderer as it is.
        if (renderer.inputFormat !== format) {
            renderer.inputFormat = format
            renderer.useTexture(renderer.externalTextureId)
        }
    }

    /**
     * Cancelling ends the animator, which Animator.end jumps to its final values; the message is
     * logged only when the gating check returns true.
     */
    override fun onCancel() {
        val animator = target as Animator
        val operation = arg as EffectOperation
        animator.end()
        if (androidx.fragment.app.d_2.J(2)) {
            Log.v(
                "FragmentManager",
                "Animator from operation " + operation + " has been canceled."
            )
        }
    }

    /**
     * Shortcut constructors fix the type code: 6 runs a lambda on an executor with a cancellation
     * flag.
     */
    constructor(executor: Executor, action: () -> Any?) : this(executor, 6, action)

    /**
     * 7 pairs a DefaultFrameProcessor with its color range for GL renderer initialization.
     */
    constructor(processor: DefaultFrameProcessor, range: ColorRange) : this(processor, 7, range) {
        val map = Collections.emptyMap<Any?, Any?>()
    }

    /**
     * 9 does the same for a DualFrameProcessor.
     */
    constructor(processor: DualFrameProcessor, range: ColorRange) : this(processor, 9, range) {
        val map = Collections.emptyMap<Any?, Any?>()
    }

    /**
     * Builds a type 12 dispatcher from the camera info and callback list that waitForCaptureResult
     * uses.
     */
    constructor(view: androidx.camera.view.PreviewStreamStateObserver, info: CameraInfoSource, list: ArrayList<*>) : this(
        info,
        12,
        list
    )
}
