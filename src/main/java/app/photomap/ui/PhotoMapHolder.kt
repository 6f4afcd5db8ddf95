package app.photomap.ui

import app.iterable.MetadataItem
import app.iterable.x0_2
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.CameraControl
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Preconditions
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.a1_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.i1_2
import androidx.lifecycle.j1_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl
import beaconactions.BeaconActionClick
import beaconlist.BeaconActionCallback
import beacons.Beacon
import calibration.CalibrationPoint
import calibration.PercentPosition
import chartlabels.RangeChartStartTime
import chartranges.RangeValueMapper
import chartvalues.TemperatureChartStartTime
import cloudmodel.PrecipitationModel
import clouds.CloudDetails
import cloudservice.CloudRepository
import com.kylecorry.andromeda.core.sensors.Quality
import com.kylecorry.andromeda.views.chart.Chart
import com.kylecorry.sol.science.meteorology.clouds.CloudGenus
import com.kylecorry.sol.units.DistanceUnits
import com.kylecorry.sol.units.TemperatureUnits
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.shared.colors.AppColor
import com.kylecorry.trail_sense.shared.io.FileStorage
import com.kylecorry.trail_sense.shared.views.ErrorBannerView
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconOwner
import com.kylecorry.trail_sense.tools.paths.domain.LineStyle
import com.kylecorry.trail_sense.tools.photo_maps.infrastructure.MapRepository
import com.kylecorry.trail_sense.tools.tools.infrastructure.Tools
import factories.ContextLazyInitializer
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.utils.SerialExecutor
import coordinates.Coordinate
import kotlinx.coroutines.asCoroutineDispatcher
import initializers.PreferencesInitializer
import java.time.Duration
import java.time.Instant
import com.kylecorry.trail_sense.tools.photo_maps.ui.MapCalibrationView
import o2.FragmentManagerViewModel
import pathlines.PathLine
import pathrender.PathRenderer
import probability.ProbabilityConverter
import readings.ReadingValueMapper
import shared.DistanceUtils
import shared.Formatter
import shared.UserPreferences
import shared.PrecipitationFormatter
import state.ContextState
import throttle.LocationThrottle
import throttle.TimeThrottle
import units.DistanceConversions
import v.ZoomImpl
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.ExecutorService
import kotlin.reflect.KClass

class PhotoMapHolder : androidx.viewbinding.ViewBinding, n9.ListItemMapper<Beacon>, ZoomImpl {

    companion object {
        @JvmField
        var instance: PhotoMapHolder? = null

        @JvmStatic
        fun getInstance(): PhotoMapHolder {
            if (instance == null) {
                instance = PhotoMapHolder(2)
            }
            return instance!!
        }
    }

    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    constructor(context: Context, repo: MapRepository, name: String) {
        kind = 5
        first = context
        second = repo
        third = name
        fourth = FileStorage.getInstance(context)
    }

    fun getSystemIdInfo(id: p4.WorkGenerationalId): p4.SystemIdInfo? {
        val workSpecId = id.workSpecId
        val generation = id.generation
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2)
        statement.bindString(1, workSpecId)
        statement.bindLong(2, generation.toLong())
        val database: androidx.room.RoomDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = database.query(statement)
        val info = try {
            val workSpecIdIndex = android.support.v4.media.session.a_2.t(cursor, "work_spec_id")
            val generationIndex = android.support.v4.media.session.a_2.t(cursor, "generation")
            val systemIdIndex = android.support.v4.media.session.a_2.t(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = cursor.getString(workSpecIdIndex)
                val storedGeneration = cursor.getInt(generationIndex)
                val systemId = cursor.getInt(systemIdIndex)
                p4.SystemIdInfo(storedWorkSpecId, storedGeneration, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            statement.release()
        }
        return info
    }

    fun getViewModel(modelClass: KClass<*>, key: String): e1_2 {
        return synchronized(fourth as s3.f_2) {
            val store = first as j1_2
            var viewModel = store.a.get(key) as e1_2?
            if (modelClass.isInstance(viewModel)) {
                if (second is a1_2) {
                    checkNotNull(viewModel)
                }
            } else {
                val extras = u2.MutableCreationExtras(third as u2.CreationExtras)
                extras.map.put(i1_2.b, key)
                val factory = second as h1_2
                viewModel = try {
                    factory.c(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.b(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.a(modelClass.java)
                    }
                }
                val previous = (first as j1_2).a.put(key, viewModel) as e1_2?
                previous?.a()
            }
            viewModel as e1_2
        }
    }

    fun insertSystemIdInfo(info: p4.SystemIdInfo) {
        val database: androidx.room.RoomDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as p4.b_2).i(info)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun isCurrentSnackbar(callback: c6.SnackbarCallback?): Boolean {
        val record = third as c6.SnackbarRecord?
        return record != null && callback != null && record.callback.get() === callback
    }

    fun getTextLength(): Int {
        return (third as wn.SpannableBuilder).text.length
    }

    @Suppress("UNCHECKED_CAST")
    fun makeActive(stateManager: androidx.fragment.app.e_2) {
        val fragment = stateManager.c
        val who = fragment.R
        val active = second as HashMap<String, androidx.fragment.app.e_2?>
        if (active[who] != null) {
            return
        }
        active[fragment.R] = stateManager
        if (androidx.fragment.app.d_2.J(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun makeInactive(stateManager: androidx.fragment.app.e_2) {
        val active = second as HashMap<String, androidx.fragment.app.e_2?>
        val fragment = stateManager.c
        if (fragment.o0) {
            (fourth as FragmentManagerViewModel).removeRetainedFragment(fragment)
        }
        if (active[fragment.R] === stateManager && active.put(fragment.R, null) != null
            && androidx.fragment.app.d_2.J(2)
        ) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    fun mapBeacon(value: Beacon): n9.ListItem {
        val context = first as Context
        val units = ((fourth as Lazy<*>).value as UserPreferences).getDistanceUnits()
        val location = (second as x8.IGPS).getLocation()
        val actionCallback = BeaconActionCallback(this, 11, value)
        val isTemporary = value.isTemporary
        val id = value.id
        val name = value.name
        val owner = value.owner
        val beaconIcon = value.icon
        val color = value.color
        val icon: n9.ResourceListIcon
        if (owner == BeaconOwner.User) {
            icon = if (beaconIcon != null) {
                val foreground = Tools.contrastingColor(color)
                n9.ResourceListIcon(beaconIcon.icon, foreground, color, 0.0f, 14.400001f, 0.0f, null)
            } else {
                n9.ResourceListIcon(R.drawable.bubble, color, null, 0.0f, 0.0f, 0.0f, null)
            }
        } else {
            val formatter = Formatter.getInstance(context)
            // The signal quality is read back from the formatted quality in the beacon's name
            var quality = Quality.Poor
            if (!name.contains(formatter.formatQuality(quality), false)) {
                quality = Quality.Moderate
                if (!name.contains(formatter.formatQuality(quality), false)) {
                    quality = Quality.Good
                    if (!name.contains(formatter.formatQuality(quality), false)) {
                        quality = Quality.Unknown
                    }
                }
            }
            val signalColor = when (quality.ordinal) {
                0 -> AppColor.Red.color
                1 -> -2240980
                2 -> AppColor.Green.color
                3 -> AppColor.Red.color
                else -> throw NoWhenBranchMatchedException()
            }
            val foreground = Tools.contrastingColor(signalColor)
            val signalIcon = when (quality) {
                Quality.Poor -> R.drawable.signal_cellular_1
                Quality.Moderate -> R.drawable.signal_cellular_2
                Quality.Good -> R.drawable.signal_cellular_3
                else -> R.drawable.signal_cellular_outline
            }
            icon = n9.ResourceListIcon(signalIcon, foreground, signalColor, 0.0f, 14.400001f, 0.0f, null)
        }
        val formatter = Formatter.getInstance(context)
        val beaconLocation = value.coordinate
        val meters = g1_2.distanceAndBearing(beaconLocation, location, 0.0f, true, 0).b
        val distance = DistanceUtils.toRelativeDistance(
            DistanceConversions.convert(android.support.v4.media.session.a_2.C(meters, DistanceUnits.Meters), units)
        )
        val distanceUnits = DistanceConversions.getUnits(distance)
        val distanceText = formatter.formatDistance(distance, if (distanceUnits.meters > 100.0f) 2 else 0, false)
        val visibilityIcon: n9.ResourceListIcon? = if (!isTemporary) {
            val visibilityRes = if (value.isVisible) R.drawable.ic_visible else R.drawable.ic_not_visible
            val typedValue = g1_2.resolveAttribute(context.theme, android.R.attr.textColorSecondary, true)
            val resourceId = typedValue.resourceId
            val tint = if (resourceId == 0) typedValue.data else context.getColor(resourceId)
            n9.ResourceListIcon(visibilityRes, tint, null, 0.0f, 0.0f, 0.0f, BeaconActionClick(actionCallback, 2))
        } else {
            null
        }
        val menu = if (isTemporary) {
            val navigate = n9.ListMenuItem(context.getString(R.string.navigate), BeaconActionClick(actionCallback, 5))
            val share = context.getString(R.string.share_ellipsis)
            listOf(navigate, n9.ListMenuItem(share, BeaconActionClick(actionCallback, 6)))
        } else {
            val navigate = n9.ListMenuItem(context.getString(R.string.navigate), BeaconActionClick(actionCallback, 7))
            val share = n9.ListMenuItem(context.getString(R.string.share_ellipsis), BeaconActionClick(actionCallback, 8))
            val edit = n9.ListMenuItem(context.getString(R.string.edit), BeaconActionClick(actionCallback, 9))
            val move = n9.ListMenuItem(context.getString(R.string.move_to), BeaconActionClick(actionCallback, 0))
            val delete = context.getString(R.string.delete)
            listOf(navigate, share, edit, move, n9.ListMenuItem(delete, BeaconActionClick(actionCallback, 1)))
        }
        val onClick = BeaconActionClick(actionCallback, 3)
        val onLongClick = BeaconActionClick(actionCallback, 4)
        return n9.ListItem(
            id, name, distanceText, icon, null, null, null, null, null, visibilityIcon, menu, onClick,
            onLongClick
        )
    }

    fun onActionItemClicked(mode: androidx.appcompat.view.ActionMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            androidx.appcompat.view.menu.MenuItemWrapperICS(second as Context, item as androidx.core.internal.view.SupportMenuItem)
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun onCreateActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val menus = fourth as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = androidx.appcompat.view.menu.MenuWrapperICS(second as Context, menu as androidx.core.internal.view.SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    fun pauseTimeout(callback: c6.SnackbarCallback?) {
        synchronized(first!!) {
            if (isCurrentSnackbar(callback)) {
                val record = third as c6.SnackbarRecord
                if (!record.paused) {
                    record.paused = true
                    (second as Handler).removeCallbacksAndMessages(record)
                }
            }
        }
    }

    fun plot(raw: ArrayList<*>?, data: List<*>) {
        val rawLayer: l9.b_2 = third as l9.g_2
        val latest = data.firstOrNull() as lb.Reading<*>?
        val startTime = latest?.time ?: Instant.now()
        second = startTime
        val values = chartdata.ChartData.mapSeries(data, startTime, ReadingValueMapper(13))
        val range = chartdata.ChartData.getYRange(values, 5.0f, 10.0f)
        val chart = first as Chart
        val minimum = (range.first as Number).toFloat()
        val maximum = (range.second as Number).toFloat()
        chart.W(minimum, maximum, 5, true)
        if (raw != null) {
            rawLayer.f(chartdata.ChartData.mapSeries(raw, second as Instant, ReadingValueMapper(13)))
        } else {
            rawLayer.f(emptyList<Any>())
        }
        (fourth as l9.g_2).f(values)
        (first as Chart).invalidate()
    }

    fun plotWithRange(data: List<*>, range: ba.Range) {
        val latest = data.firstOrNull() as lb.Reading<*>?
        second = latest?.time ?: Instant.now()
        (fourth as l9.a_2).f(getRangeValues(data, range))
        (first as Chart).invalidate()
    }

    @Suppress("UNCHECKED_CAST")
    fun release(item: Any?) {
        synchronized(fourth!!) {
            if ((second as ArrayList<Any?>).remove(item)) {
                (third as LinkedHashSet<Any?>).add(item)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun renderPath(points: ArrayList<*>, line: List<*>): PathLine {
        val center = p4.CoordinateBounds.from(points).center()
        val projection = second as (Any?) -> Any?
        val projectedCenter = projection(center) as x7.PixelCoordinate
        val renderer = fourth as PathRenderer
        val projected = points.map { projection(it as Coordinate) as x7.PixelCoordinate }
        renderer.render(projected, first as ha.ICanvasDrawer, line, projectedCenter, third as Float?, null, null)
        return PathLine(center, line, null, null, LineStyle.Solid, Color.BLACK, 1.0f)
    }

    @Suppress("UNCHECKED_CAST")
    fun setCalibration(calibration: List<*>) {
        third = calibration
        second = calibration.toMutableList()
        val selected = fourth as LinkedHashSet<Int>
        selected.clear()
        selected.addAll((second as ArrayList<*>).indices)
        fillCalibrationPoints()
    }

    fun restoreTimeout(callback: c6.SnackbarCallback?) {
        synchronized(first!!) {
            if (isCurrentSnackbar(callback)) {
                val record = third as c6.SnackbarRecord
                if (record.paused) {
                    record.paused = false
                    scheduleTimeout(record)
                }
            }
        }
    }

    fun scheduleTimeout(record: c6.SnackbarRecord) {
        val handler = second as Handler
        var duration = record.duration
        // An indefinite snackbar is never timed out
        if (duration == -2) {
            return
        }
        if (duration <= 0) {
            duration = if (duration == -1) {
                1500
            } else {
                2750
            }
        }
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    @Suppress("UNCHECKED_CAST")
    fun setSavedState(key: String, state: Bundle?): Bundle? {
        val states = third as HashMap<String, Bundle>
        if (state != null) {
            return states.put(key, state)
        }
        return states.remove(key)
    }

    fun setSpansForNode(node: n4.Node, start: Int) {
        val nodeClass = node.javaClass
        val markwon = first as wn.MarkwonConfiguration
        val factory = markwon.spansFactory.factories.get(nodeClass) as wn.SpanFactory?
        if (factory != null) {
            val spans = factory.getSpans(markwon, second as wn.RenderProps)
            val builder = third as wn.SpannableBuilder
            wn.SpannableBuilder.setSpans(builder, spans, start, builder.text.length)
        }
    }

    fun showCloudDetails(genus: CloudGenus?) {
        val context = first as Context
        val details = third as CloudDetails
        val repository = second as CloudRepository
        val precipitation: List<*> = if (genus == null) {
            emptyList<Any>()
        } else {
            (repository.model as PrecipitationModel).getPrecipitation(genus)
        }
        val title = details.getName(genus)
        val description = details.getDescription(genus)
        val extra = details.getDetails(genus)
        val formatter = fourth as Formatter
        val probability = if (genus == null) {
            ProbabilityConverter.fromChance(0.0f)
        } else {
            ProbabilityConverter.fromChance((repository.model as PrecipitationModel).getChance(genus))
        }
        val chance = when (probability.ordinal) {
            0 -> formatter.getStrings().getString(R.string.never)
            1 -> formatter.getStrings().getString(R.string.low)
            2 -> formatter.getStrings().getString(R.string.moderate)
            3 -> formatter.getStrings().getString(R.string.high)
            4 -> formatter.getStrings().getString(R.string.always)
            else -> throw NoWhenBranchMatchedException()
        }
        shared.Dialogs.show(
            context, title,
            description + "\n\n" + extra + "\n\n"
                    + g1_2.concat(
                context.getString(R.string.precipitation_chance, chance), "\n\n",
                if (precipitation.isEmpty()) context.getString(R.string.precipitation_none)
                else precipitation.joinToString("\n", transform = PrecipitationFormatter(formatter, 1))
            ), null, null, null, true, true, null
        )
    }

    fun showNextSnackbar() {
        val next = fourth as c6.SnackbarRecord?
        if (next != null) {
            third = next
            fourth = null
            val callback = next.callback.get() as c6.SnackbarCallback?
            if (callback != null) {
                val handler = c6.BottomBarHandler.handler
                handler.sendMessage(handler.obtainMessage(0, callback.bar))
                return
            }
            third = null
        }
    }

    fun updatePageActions() {
        val previousAction = second as e4.j
        val nextAction = first as e4.j
        val pager = fourth as ViewPager2
        var backwardId = android.R.id.accessibilityActionPageLeft
        x0_2.j(pager, android.R.id.accessibilityActionPageLeft)
        var isRtl = false
        x0_2.h(pager, 0)
        x0_2.j(pager, android.R.id.accessibilityActionPageRight)
        x0_2.h(pager, 0)
        x0_2.j(pager, android.R.id.accessibilityActionPageUp)
        x0_2.h(pager, 0)
        x0_2.j(pager, android.R.id.accessibilityActionPageDown)
        x0_2.h(pager, 0)
        if (pager.adapter != null) {
            val itemCount = pager.adapter!!.itemCount
            if (itemCount != 0 && pager.isUserInputEnabled) {
                if (pager.orientation == 0) {
                    if (pager.layoutDirection == 1) {
                        isRtl = true
                    }
                    val forwardId = if (isRtl) android.R.id.accessibilityActionPageLeft
                    else android.R.id.accessibilityActionPageRight
                    if (isRtl) {
                        backwardId = android.R.id.accessibilityActionPageRight
                    }
                    if (pager.currentItem < itemCount - 1) {
                        x0_2.k(pager, AccessibilityNodeInfoCompat.AccessibilityActionCompat(forwardId, null), nextAction)
                    }
                    if (pager.currentItem > 0) {
                        x0_2.k(pager, AccessibilityNodeInfoCompat.AccessibilityActionCompat(backwardId, null), previousAction)
                        return
                    }
                } else {
                    if (pager.currentItem < itemCount - 1) {
                        x0_2.k(pager, AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null), nextAction)
                    }
                    if (pager.currentItem > 0) {
                        x0_2.k(pager, AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null), previousAction)
                    }
                }
            }
        }
    }

    fun visit(node: n4.Node) {
        val visitor = (fourth as Map<*, *>)[node.javaClass] as wn.NodeVisitor?
        if (visitor != null) {
            visitor.visit(this, node)
            return
        }
        visitChildren(node)
    }

    fun visitChildren(parent: n4.Node) {
        var next: n4.Node?
        var child = parent.firstChild as n4.Node?
        while (child != null) {
            next = child.next as n4.Node?
            child.accept(this)
            child = next
        }
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
        if (third as CallbackToFutureAdapter.Completer<Any?>? != null) {
            val request: CaptureRequest? = result.request
            val cropRegion = if (request == null) null else request.get(CaptureRequest.SCALER_CROP_REGION)
            val pendingRegion = fourth as Rect?
            if (pendingRegion != null && pendingRegion.equals(cropRegion)) {
                (third as CallbackToFutureAdapter.Completer<Any?>).set(null)
                third = null
                fourth = null
            }
        }
    }

    override fun setZoomRatio(zoomRatio: Float, completer: CallbackToFutureAdapter.Completer<Any?>) {
        val activeArray = (first as w.CameraCharacteristicsCompat).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
        val cropWidth = activeArray.width() / zoomRatio
        val cropHeight = activeArray.height() / zoomRatio
        val left = (activeArray.width() - cropWidth) / 2.0f
        val top = (activeArray.height() - cropHeight) / 2.0f
        second = Rect(left.toInt(), top.toInt(), (left + cropWidth).toInt(), (top + cropHeight).toInt())
        val previous = third as CallbackToFutureAdapter.Completer<Any?>?
        previous?.setException(CameraControl.OperationCanceledException("There is a new zoomRatio being set"))
        fourth = second as Rect?
        third = completer
    }

    override fun addRequestOption(builder: b0.Camera2ImplConfigBuilder) {
        val cropRegion = second as Rect?
        if (cropRegion != null) {
            builder.setCaptureRequestOption(CaptureRequest.SCALER_CROP_REGION, cropRegion)
        }
    }

    override fun getMaxZoom(): Float {
        val maxZoom = (first as w.CameraCharacteristicsCompat).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) {
            return 1.0f
        }
        if (maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }

    override fun getMinZoom(): Float {
        return 1.0f
    }

    override fun resetZoom() {
        fourth = null
        second = null
        val completer = third as CallbackToFutureAdapter.Completer<Any?>?
        if (completer != null) {
            completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
            third = null
        }
    }

    override fun map(value: Beacon): n9.ListItem {
        return mapBeacon(value)
    }

    override fun getRoot(): View {
        return when (kind) {
            12 -> first as LinearLayout
            13 -> first as ConstraintLayout
            14 -> first as ConstraintLayout
            15 -> first as ErrorBannerView
            else -> first as uc.a_2
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addFragment(fragment: o2.q_2) {
        if ((first as ArrayList<o2.q_2>).contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(first as ArrayList<o2.q_2>) {
            (first as ArrayList<o2.q_2>).add(fragment)
        }
        fragment.X = true
    }

    fun blockEnd(node: n4.Node) {
        if (node.next as n4.Node? != null) {
            ensureNewLine()
            (third as wn.SpannableBuilder).append('\n')
        }
    }

    fun cancelSnackbar(record: c6.SnackbarRecord, event: Int): Boolean {
        val callback = record.callback.get() as c6.SnackbarCallback?
        if (callback != null) {
            (second as Handler).removeCallbacksAndMessages(record)
            val handler = c6.BottomBarHandler.handler
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.bar))
            return true
        }
        return false
    }

    fun getRangeValues(list: List<*>, range: ba.Range): List<*> {
        val margin = ((range.end as Number).toFloat() - (range.start as Number).toFloat()) * 0.25f
        val padding = if (margin < 0.2f) 0.2f else margin
        return chartdata.ChartData.mapSeries(list, second as Instant, RangeValueMapper(range, padding))
    }

    @Suppress("UNCHECKED_CAST")
    fun sortDependencies(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (sorted.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val dependencies = (second as SimpleArrayMap<Any?, Any?>).get(node) as ArrayList<Any?>?
        if (dependencies != null) {
            val size = dependencies.size
            for (index in 0 until size) {
                sortDependencies(dependencies[index], sorted, visiting)
            }
        }
        visiting.remove(node)
        sorted.add(node)
    }

    @Suppress("UNCHECKED_CAST")
    fun check(name: String, location: Coordinate, time: Long, force: Boolean): Boolean {
        val throttle = synchronized(second!!) {
            val throttles = first as LinkedHashMap<String, Any?>
            var existing = throttles[name]
            if (existing == null) {
                existing = LocationThrottle()
                throttles[name] = existing
            }
            existing as LocationThrottle
        }
        return throttle.check(location, time, force)
    }

    fun ensureNewLine() {
        val builder = third as wn.SpannableBuilder
        val text = builder.text
        if (text.length > 0 && '\n' != text[text.length - 1]) {
            builder.append('\n')
        }
    }

    fun execute(runnable: Runnable) {
        (first as SerialExecutor).execute(runnable)
    }

    @Suppress("UNCHECKED_CAST")
    fun fillCalibrationPoints() {
        while ((second as ArrayList<Any?>).size < 2) {
            (second as ArrayList<Any?>).add(CalibrationPoint(Coordinate(0.0, 0.0), PercentPosition(0.5f, 0.5f)))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun findActiveFragment(who: String): o2.q_2? {
        val stateManager = (second as HashMap<String, androidx.fragment.app.e_2?>)[who]
        if (stateManager != null) {
            return stateManager.c
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun findFragmentByWho(who: String): o2.q_2? {
        for (stateManager in (second as HashMap<String, androidx.fragment.app.e_2?>).values) {
            if (stateManager != null) {
                var fragment: o2.q_2? = stateManager.c
                if (who != fragment!!.R) {
                    fragment = fragment.h0_3.c.findFragmentByWho(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun isElapsed(key: String?, threshold: Duration): Boolean {
        val throttle = synchronized(fourth!!) {
            val throttles = third as LinkedHashMap<String?, Any?>
            var existing = throttles[key]
            if (existing == null) {
                existing = TimeThrottle()
                throttles[key] = existing
            }
            existing as TimeThrottle
        }
        val now = Instant.now()
        return throttle.check(now, threshold)
    }

    @Suppress("UNCHECKED_CAST")
    fun acquire(): Any? {
        synchronized(fourth!!) {
            val item = (third as LinkedHashSet<Any?>).firstOrNull()
            if (item == null) {
                val created = (first as () -> Any?).invoke()
                (second as ArrayList<Any?>).add(created)
                return created
            }
            (third as LinkedHashSet<Any?>).remove(item)
            (second as ArrayList<Any?>).add(item)
            return item
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getActionModeWrapper(mode: androidx.appcompat.view.ActionMode): n.e_2 {
        val wrappers = third as ArrayList<n.e_2?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index]
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = n.e_2(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    @Suppress("UNCHECKED_CAST")
    fun getActiveStateManagers(): ArrayList<androidx.fragment.app.e_2> {
        val list = ArrayList<androidx.fragment.app.e_2>()
        for (stateManager in (second as HashMap<String, androidx.fragment.app.e_2?>).values) {
            if (stateManager != null) {
                list.add(stateManager)
            }
        }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    fun getActiveFragments(): ArrayList<o2.q_2?> {
        val list = ArrayList<o2.q_2?>()
        for (stateManager in (second as HashMap<String, androidx.fragment.app.e_2?>).values) {
            if (stateManager != null) {
                list.add(stateManager.c)
                continue
            }
            list.add(null)
        }
        return list
    }

    fun getSelectedPoints(): List<Any?> {
        val points = second as ArrayList<*>
        val selected = ArrayList<Any?>()
        points.forEachIndexed { index, point ->
            if ((fourth as LinkedHashSet<*>).contains(index)) {
                selected.add(point)
            }
        }
        return selected
    }

    fun getAddedFragments(): List<*> {
        if ((first as ArrayList<*>).isEmpty()) {
            return Collections.EMPTY_LIST
        }
        synchronized(first as ArrayList<*>) {
            return ArrayList(first as ArrayList<*>)
        }
    }

    constructor(root: ViewGroup, view: View, secondView: View, thirdView: View, fourthView: View, kind: Int) {
        this.kind = kind
        first = root
        second = secondView
        third = thirdView
        fourth = fourthView
    }

    constructor(factory: () -> Any?) {
        kind = 8
        first = factory
        second = ArrayList<Any?>()
        third = LinkedHashSet<Any?>()
        fourth = Any()
    }

    constructor(calibrationView: MapCalibrationView) {
        kind = 1
        first = calibrationView
        second = ArrayList<Any?>()
        third = emptyList<Any>()
        fourth = LinkedHashSet<Int>()
        fillCalibrationPoints()
    }

    constructor(drawer: ha.ICanvasDrawer, projection: (Any?) -> Any?, scale: Float?) {
        kind = 17
        first = drawer
        second = projection
        third = scale
        fourth = PathRenderer()
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                first = context
                second = CloudRepository(6)
                third = CloudDetails(context)
                fourth = Formatter.getInstance(context)
                return
            }

            else -> {
                first = context
                second = lazy(ContextLazyInitializer(this, 0))
                third = lazy(ContextLazyInitializer(this, 1))
                fourth = ContextState()
                return
            }
        }
    }

    constructor(chart: Chart) {
        kind = 24
        first = chart
        second = Instant.now()
        val context = chart.context
        val color: Int
        if (UserPreferences(context).usesThemeColors()) {
            val themeContext = chart.context
            val typedValue = g1_2.resolveAttribute(themeContext.theme, R.attr.colorPrimaryVariant, true)
            val resourceId = typedValue.resourceId
            color = if (resourceId == 0) typedValue.data else themeContext.getColor(resourceId)
        } else {
            color = -6239489
        }
        val empty = emptyList<Any>()
        val textContext = chart.context
        val textValue = g1_2.resolveAttribute(textContext.theme, android.R.attr.textColorPrimary, true)
        val textResourceId = textValue.resourceId
        val textColor = if (textResourceId == 0) textValue.data else textContext.getColor(textResourceId)
        val labelLayer = l9.i_2(empty, textColor)
        third = labelLayer
        val fillColor = Color.argb(50, Color.red(color), Color.green(color), Color.blue(color))
        val areaLayer = l9.a_2(empty, color, fillColor)
        fourth = areaLayer
        chart.W(0.0f, 1.0f, 0, false)
        val labelContext = chart.context
        val labelCallback = RangeChartStartTime(5, this)
        chart.U(7, true, AxisFormatter(labelContext, labelCallback))
        val emptyText = chart.context.getString(R.string.no_data)
        chart.setEmptyText(emptyText)
        chart.Z(areaLayer, labelLayer)
        chart.setShouldRerenderEveryCycle(false)
    }

    constructor(context: Context, gps: x8.IGPS, onAction: (Any?, Any?) -> Any?) {
        kind = 21
        first = context
        second = gps
        third = onAction
        fourth = lazy(PreferencesInitializer(18, this))
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = p4.b_2(database, 2)
        third = p4.h_2(database, 0)
        fourth = p4.h_2(database, 1)
    }

    constructor(store: j1_2, factory: h1_2, defaultExtras: u2.CreationExtras) {
        kind = 22
        first = store
        second = factory
        third = defaultExtras
        fourth = s3.f_2(20)
    }

    @Suppress("UNCHECKED_CAST")
    constructor(other: PhotoMapHolder) {
        kind = 29
        val plugins = other.first as ArrayList<Any?>
        val types = other.fourth as Set<Class<*>>
        val combined = ArrayList<Any?>()
        combined.addAll(plugins)
        for (type in types) {
            combined.add(up.DocumentParser.NODES_TO_CORE_FACTORIES.get(type))
        }
        first = combined
        third = we.c_2()
        fourth = other.third as ArrayList<*>
        second = other.second as ArrayList<*>
        val config = p4.c_2(second as ArrayList<*>, 24, Collections.EMPTY_MAP)
        up.InlineParserImpl(config)
    }

    constructor(layout: ConstraintLayout, title: TextView, image: ImageView, subtitle: TextView) {
        kind = 14
        first = layout
        second = title
        third = image
        fourth = subtitle
    }

    constructor(service: ExecutorService) {
        kind = 20
        third = Handler(Looper.getMainLooper())
        fourth = g0.MainThreadExecutor(1, this)
        val executor = SerialExecutor(service)
        first = executor
        second = executor.asCoroutineDispatcher()
    }

    constructor(chart: Chart, showFreezing: Boolean) {
        kind = 6
        first = chart
        val context = chart.context
        val typedValue = g1_2.resolveAttribute(context.theme, R.attr.colorPrimaryVariant, true)
        val resourceId = typedValue.resourceId
        val color = if (resourceId == 0) typedValue.data else context.getColor(resourceId)
        second = Instant.now()
        val empty = emptyList<Any>()
        val rawColor = Color.argb(50, Color.red(-6381922), Color.green(-6381922), Color.blue(-6381922))
        val rawLayer = l9.g_2(empty, rawColor)
        third = rawLayer
        val dataLayer = l9.g_2(empty, color)
        fourth = dataLayer
        val thresholdColor = Color.argb(50, Color.red(-6381922), Color.green(-6381922), Color.blue(-6381922))
        val thresholdLayer = l9.ThresholdLayer(thresholdColor)
        val labelContext = chart.context
        val labelCallback = TemperatureChartStartTime(8, this)
        chart.U(5, true, AxisFormatter(labelContext, labelCallback))
        chart.W(null, null, 5, true)
        val emptyText = chart.context.getString(R.string.no_data)
        chart.setEmptyText(emptyText)
        if (showFreezing) {
            val freezing = android.support.v4.media.session.a_2.C(0.0f, TemperatureUnits.C)
            val unitsContext = chart.context
            thresholdLayer.value = android.support.v4.media.session.a_2.B(
                measures.Temperature.convert(freezing, UserPreferences(unitsContext).getTemperatureUnits())
            )
            thresholdLayer.visible = true
            chart.Z(thresholdLayer, rawLayer, dataLayer)
        } else {
            chart.Z(rawLayer, dataLayer)
        }
        chart.setShouldRerenderEveryCycle(false)
    }

    constructor(
        view: ErrorBannerView, button: Button, banner: ErrorBannerView, closeButton: ImageButton,
        icon: ImageView, message: TextView
    ) {
        kind = 15
        first = view
        second = button
        third = icon
        fourth = message
    }

    constructor(characteristics: w.CameraCharacteristicsCompat) {
        kind = 23
        second = null
        fourth = null
        first = characteristics
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                first = androidx.core.util.Pools.SimplePool<Any?>(10)
                second = SimpleArrayMap<Any?, Any?>(0)
                third = ArrayList<Any?>()
                fourth = HashSet<Any?>()
                return
            }

            18 -> return

            19 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                return
            }

            26 -> {
                first = ArrayMap<Any?, Any?>(0)
                second = SparseArray<Any?>()
                third = LongSparseArray<Any?>()
                fourth = ArrayMap<Any?, Any?>(0)
                return
            }

            27 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = Any()
                third = LinkedHashMap<Any?, Any?>()
                fourth = Any()
                LinkedHashMap<Any?, Any?>()
                return
            }

            28 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
                third = ArrayList<Any?>()
                fourth = up.DocumentParser.CORE_FACTORY_TYPES
                return
            }

            else -> {
                first = Any()
                second = Handler(Looper.getMainLooper(), c6.SnackbarHandlerCallback(0, this))
                return
            }
        }
    }

    constructor(markwon: wn.MarkwonConfiguration, configuration: wn.RenderProps, builder: wn.SpannableBuilder, visitors: Map<*, *>, unused: we.c_2) {
        kind = 25
        first = markwon
        second = configuration
        third = builder
        fourth = visitors
    }

    constructor(typeface: Typeface, metadataList: k2.MetadataList) {
        kind = 7
        fourth = typeface
        first = metadataList
        third = j2.MetadataRepoNode(1024)
        val listOffset = metadataList.offset(6)
        val listLength: Int
        if (listOffset != 0) {
            val position = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        second = CharArray(listLength * 2)
        val countOffset = metadataList.offset(6)
        val count: Int
        if (countOffset != 0) {
            val position = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val rasterizer = j2.TypefaceEmojiRasterizer(this, index)
            val idItem: MetadataItem = rasterizer.getMetadataItem()
            val idOffset = idItem.offset(4)
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                second as CharArray,
                index * 2
            )
            val lengthItem: MetadataItem = rasterizer.getMetadataItem()
            val lengthOffset = lengthItem.offset(16)
            val codepointLength: Int
            if (lengthOffset != 0) {
                val position = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(position) + position
                codepointLength = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointLength = 0
            }
            Preconditions.checkArgument(codepointLength > 0, "invalid metadata codepoint length")
            val rootNode = third as j2.MetadataRepoNode
            val endItem: MetadataItem = rasterizer.getMetadataItem()
            val endOffset = endItem.offset(16)
            val endLength: Int
            if (endOffset != 0) {
                val position = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(position) + position
                endLength = (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            rootNode.put(rasterizer, 0, endLength - 1)
        }
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 11
        second = context
        first = callback
        third = ArrayList<Any?>()
        fourth = SimpleArrayMap<Any?, Any?>(0)
    }

    constructor(pager: ViewPager2) {
        kind = 3
        fourth = pager
        first = e4.j(this, 0)
        second = e4.j(this, 1)
    }
}
