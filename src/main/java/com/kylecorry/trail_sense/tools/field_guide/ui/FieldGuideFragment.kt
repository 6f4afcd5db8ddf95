/*
 * Lists field guide pages and filters them by one tag and a text query, both kept in the key-value
 * store. The chips and the search box write to the store through setTag and setQuery, whose
 * onDataChanged callback runs show. load reads all pages on the background executor and posts them
 * back to the main thread. importZip unpacks a chosen zip into a cache folder and saves each text
 * file as a page, then calls load again. Tapping a row opens the editor with that page's id; the
 * new-page button opens it with no id.
 */
package com.kylecorry.trail_sense.tools.field_guide.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.crashreport.CallbackDispatcher
import app.fieldguide.FieldGuidePage
import app.multi.DispatchHolder
import app.navigation.BackPressHandler
import app.navigation.FilterPredicate
import app.navigation.ServiceProvider
import app.navigation.ZipExtractAction
import app.tagfilters.TagMapper
import app.ui.BaseActivity
import catalog.CatalogEntry
import com.google.android.material.chip.Chip
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.main.persistence.AppDatabase
import com.kylecorry.trail_sense.shared.views.SearchView
import com.kylecorry.trail_sense.tools.field_guide.domain.FieldGuidePageTag
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuideDao
import stemming.PorterStemmer
import stemming.Stemmer
import store.KeyValueStore
import streams.StreamCopier
import java.io.File
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref

/**
 * The field guide's pages, narrowed by a tag and a search (stemmed words or the name). The tag and
 * the search are kept in the key-value store; a back press clears them before it leaves.
 */
class FieldGuideFragment : Fragment() {
    /**
     * The Porter stemmer is wrapped in a DispatchHolder; stems passes each tokenized word list
     * through it.
     */
    private val stemmer: Stemmer = DispatchHolder(0, arrayOf<Stemmer>(PorterStemmer(LinkedHashMap<Any, Any>())))
    private val store = ServiceProvider(25).invoke() as KeyValueStore
    /**
     * Every change of the tag or the query redraws the list through show.
     */
    private val onDataChanged: (Any?) -> Any? = { show() }
    /**
     * put writes one key and value into the store's values map.
     */
    private val put: (Any?, Any?, Any?) -> Any? = { values, key, value ->
        @Suppress("UNCHECKED_CAST")
        (values as MutableMap<Any?, Any?>).put(key, value)
    }
    /**
     * setTag and setQuery write to the store under their own keys and then call onDataChanged.
     */
    private val setTag = ZipExtractAction(store, TAG_KEY, put, onDataChanged, 1)
    private val setQuery = ZipExtractAction(store, QUERY_KEY, put, onDataChanged, 1)
    private var pages = listOf<FieldGuidePage>()
    private var shown = listOf<FieldGuidePage>()
    private lateinit var search: SearchView
    private lateinit var list: ListView
    private val chips = mutableMapOf<FieldGuidePageTag, Chip>()

    /**
     * The tag is read from the store each time it is used, and is null when no tag is chosen.
     */
    private val tag get() = store.values[TAG_KEY] as FieldGuidePageTag?
    private val query get() = store.values[QUERY_KEY] as String? ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        search = SearchView(context)
        // The search box is filled from the stored query, so the filter survives a rebuilt view.
        search.setQuery(query)
        search.setOnQueryTextChangeListener(setQuery)
        root.addView(search)

        val mapper = TagMapper { getString(TAG_NAMES[it.ordinal]) }
        val tags = LinearLayout(context)
        for (tag in FieldGuidePageTag.entries) {
            val chip = Chip(context)
            chip.isCheckable = true
            chip.text = CallbackDispatcher(12, mapper).invoke(tag) as CharSequence
            // Checking a chip selects its tag, and unchecking it clears the filter. Only one tag
            // applies at a time: show unchecks every chip except the chosen one.
            chip.setOnClickListener { setTag(if (chip.isChecked) tag else null) }
            chips[tag] = chip
            tags.addView(chip)
        }
        root.addView(tags)

        val actions = LinearLayout(context)
        val create = Button(context)
        create.setText(R.string.field_guide_new_page)
        // No arguments are passed, so the editor starts a new page with id 0.
        create.setOnClickListener { NavHostFragment.findNavController(this).navigate(R.id.createFieldGuidePageFragment) }
        actions.addView(create)
        val import = Button(context)
        import.setText(R.string.field_guide_import)
        import.setOnClickListener { pickZip() }
        actions.addView(import)
        root.addView(actions)

        list = ListView(context)
        list.setOnItemClickListener { _, _, position, _ ->
            NavHostFragment.findNavController(this).navigate(R.id.createFieldGuidePageFragment, bundleOf("page" to shown[position].id))
        }
        // With a height of 0 and a weight of 1, the list fills the space left below the buttons.
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When the handler returns false, this callback is removed before the press is
                // dispatched again; otherwise it would catch the same press once more instead of
                // letting the activity go back.
                if (BackPressHandler(setTag, setQuery, search, tag, query, 1).invoke(this) == false) {
                    remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        load()
        return root
    }

    /**
     * getAll blocks, so the read and the mapping run on the background executor; pages is only
     * assigned on the main thread.
     */
    private fun load() {
        val dao = AppDatabase.getInstance(requireContext()).fieldGuideDao()
        FieldGuideDao.background.execute {
            val all = dao.getAll().map { FieldGuideDao.toPage(it) }
            Handler(Looper.getMainLooper()).post {
                pages = all
                // show runs only while the view exists, because the fragment may have lost its
                // view before the read ended.
                if (view != null) show()
            }
        }
    }

    private fun show() {
        // The tag and the query are each read from the store once per call.
        val tag = tag
        val query = query
        // For example, with tag Plant and an empty query, only the pages tagged Plant remain.
        shown = pages.filter { (tag == null || tag in it.tags) && (query.isBlank() || matches(it, query)) }
        // The adapter is rebuilt from shown, so a list position is also an index into shown, which
        // the row click relies on.
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, shown.map { it.name })
        chips.forEach { (chipTag, chip) -> chip.isChecked = chipTag == tag }
    }

    /** The name holds the query, or every stemmed word of the query is a stemmed word of the page. */
    private fun matches(page: FieldGuidePage, query: String): Boolean {
        // The name test runs first; stemming only runs when it fails.
        if (FilterPredicate(query, 3).invoke(CatalogEntry(page.name)) == true) return true
        // Every stem of the query must appear among the stems of the name and notes. The order
        // does not matter, and a page with no notes is matched on its name alone.
        return stems("${page.name} ${page.notes ?: ""}").containsAll(stems(query))
    }

    private fun stems(text: String): List<*> {
        // The text is lowercased and split on runs of anything but letters and digits. Empty
        // pieces are dropped, so "Red-capped, mushroom!" becomes [red, capped, mushroom].
        return stemmer.stem(text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() })
    }

    private fun pickZip() {
        // The system picker is asked for a single openable zip document.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/zip")
        (requireActivity() as BaseActivity).requestActivityResult(intent) { ok, data ->
            val uri = (data as Intent?)?.data
            // The import starts only when the result is OK and carries a uri.
            if (ok == true && uri != null) importZip(uri)
            Unit
        }
    }

    /**
     * Unzips the file entry by entry into a new folder (entries leaving it are skipped, at most 1000
     * are read); each .txt file becomes a page named after the file, its text the notes.
     */
    private fun importZip(uri: Uri) {
        val context = requireContext().applicationContext
        val dao = AppDatabase.getInstance(context).fieldGuideDao()
        FieldGuideDao.background.execute {
            // The current time in milliseconds names the import folder and is written as the
            // import id of every page made from this zip.
            val importId = System.currentTimeMillis()
            val folder = File(context.cacheDir, "field_guide_import/$importId")
            folder.mkdirs()
            // use closes the zip stream whether the loop ends normally or by a throw.
            ZipInputStream(context.contentResolver.openInputStream(uri)).use { zip ->
                val extract = ZipExtractAction(folder, StreamCopier(), zip, Ref.IntRef(), 2)
                while (true) {
                    // nextEntry returns null after the last entry, which ends the loop.
                    val entry = zip.nextEntry ?: break
                    // A false result from extract stops reading the remaining entries.
                    if (extract(entry) == false) break
                }
            }
            // Only plain .txt files directly in the folder become pages. They are saved in name
            // order, each with id 0 so that it is inserted as a new row.
            folder.listFiles()!!.filter { it.isFile && it.name.endsWith(".txt") }.sortedBy { it.name }.forEach {
                dao.upsert(FieldGuideDao.toEntity(FieldGuidePage(0, it.nameWithoutExtension, listOf(), listOf(), it.readText(), importId)))
            }
            // The unpacked folder is deleted once its pages are saved.
            folder.deleteRecursively()
            // The list is reloaded on the main thread, and only if the view still exists.
            Handler(Looper.getMainLooper()).post { if (view != null) load() }
        }
    }

    companion object {
        const val TAG_KEY = "field_guide_tag"
        const val QUERY_KEY = "field_guide_query"
        @JvmField
        val TAG_NAMES = intArrayOf(R.string.field_guide_tag_plant, R.string.field_guide_tag_animal, R.string.field_guide_tag_fungus, R.string.field_guide_tag_other)
    }
}
