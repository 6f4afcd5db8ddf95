/*
 * Drives the field guide tool through its real views: creating pages, searching, filtering by tag
 * chip, editing and importing a zip. Helpers find views by type in layout order and click by
 * visible text. After each action they call settle, so queued background and main-looper work has
 * run before anything is read. After each test the database fixture is closed and the key-value
 * store is cleared, so pages and stored values do not reach the next test.
 */
package com.kylecorry.trail_sense.tools.field_guide.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.navigation.ServiceProvider
import com.google.android.material.chip.Chip
import com.kylecorry.trail_sense.main.OpenActivities
import com.kylecorry.trail_sense.main.persistence.DbFixture
import com.kylecorry.trail_sense.shared.views.MaterialMultiSpinnerView
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuideDao
import store.KeyValueStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class FieldGuideFragmentTest {
    @get:Rule
    val activities = OpenActivities()
    private lateinit var activity: androidx.fragment.app.FragmentActivity

    @After
    fun close() {
        DbFixture.close()
        (ServiceProvider(25).invoke() as KeyValueStore).values.clear()
    }

    /**
     * Each round waits on an empty task from the DAO's background executor and then drains the
     * main looper. Three rounds let work that passes back and forth between the two threads
     * finish.
     */
    private fun settle() = repeat(3) {
        FieldGuideDao.background.submit(Runnable {}).get()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The walk is depth-first in child order, so first() and last() pick by layout position. A
     * view that matches the type is returned without searching its children.
     */
    private fun <T : View> views(type: Class<T>, root: View = activity.window.decorView): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else (0 until ((root as? ViewGroup)?.childCount ?: 0)).flatMap { views(type, (root as ViewGroup).getChildAt(it)) }

    private fun click(text: String) {
        views(TextView::class.java).first { it.text.toString() == text }.performClick()
        settle()
    }

    private fun openFieldGuide() {
        activity = activities.openTool("Field guide").requireActivity()
        settle()
    }

    /**
     * Reads every adapter item, not just the laid-out rows, from the last ListView in layout
     * order.
     */
    private fun names(): List<String> {
        settle()
        val list = views(ListView::class.java).last()
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    /**
     * Names the page in the first EditText and ticks the item at list position tag in the
     * spinner's dialog. It confirms that dialog before saving, so the chosen tag is part of the
     * save.
     */
    private fun createPage(name: String, tag: Int) {
        click("New page")
        views(EditText::class.java).first().setText(name)
        views(MaterialMultiSpinnerView::class.java).single().performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, tag, 0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        click("Save")
    }

    @Test
    fun pagesAreCreatedFoundByStemmedWordAndTagAndBackClearsTheFilter() {
        openFieldGuide()
        createPage("Hike trail", 0)
        createPage("Oak", 1)
        assertEquals(listOf("Hike trail", "Oak"), names())

        // Hiking finds Hike trail, so the search matches word stems and not only the raw text.
        views(EditText::class.java).first().setText("hiking")
        assertEquals(listOf("Hike trail"), names())
        // The first back press clears the search text instead of leaving the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("", views(EditText::class.java).first().text.toString())
        // With the second chip selected, only Oak is listed, the page given tag position 1.
        views(Chip::class.java)[1].performClick()
        assertEquals(listOf("Oak"), names())
        // Back first clears the chip filter. The next back press leaves the screen, after which no
        // chips remain.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("Hike trail", "Oak"), names())
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(0, views(Chip::class.java).size)
    }

    @Test
    fun anEditedPageIsUpdatedWithItsTagsKept() {
        openFieldGuide()
        createPage("Oak", 1)
        // Opens the only page for editing. After the save, the same chip still finds it under its
        // new name, so the edit kept its tag.
        views(ListView::class.java).last().performItemClick(null, 0, 0)
        settle()
        views(EditText::class.java).first().setText("Red oak")
        click("Save")
        views(Chip::class.java)[1].performClick()
        assertEquals(listOf("Red oak"), names())
    }

    @Test
    fun importedPagesAppearAndAnEntryLeavingItsFolderIsRefused() {
        // The zip holds one ordinary entry and one whose name climbs out of the extraction folder
        // with ../. Only the ordinary entry may become a page.
        val zip = File.createTempFile("pages", ".zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("Birch.txt"))
            it.write("white bark".toByteArray())
            it.putNextEntry(ZipEntry("../escaped.txt"))
            it.write("out".toByteArray())
        }
        openFieldGuide()
        click("Import")
        // Import starts an activity for a result. The test answers that request directly with a
        // file Uri pointing at the zip.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        assertEquals(listOf("Birch"), names())
        assertFalse(File(activity.cacheDir, "field_guide_import/escaped.txt").exists())
    }
}
