/*
 * Lays out a search field above a list in code, then loads every path once through PathDao and
 * caches them in paths. show rebuilds the list from that cache whenever the text changes or the
 * load finishes, so typing never queries the database again.
 */
package com.kylecorry.trail_sense.tools.paths.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.data.DataMapper
import app.navigation.FilterPredicate
import com.kylecorry.andromeda.views.list.AndromedaListView
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.main.persistence.withDatabase
import com.kylecorry.trail_sense.tools.paths.domain.Path
import paths.PathDao

/** The paths tool: the paths table, searched by name; a tap opens the path. */
class PathsFragment : Fragment() {
    /**
     * Empty until the load returns, so text typed before then shows an empty list.
     */
    private var paths = emptyList<Path>()
    private lateinit var list: AndromedaListView
    private lateinit var search: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        search = EditText(requireContext())
        search.setHint(R.string.path_search)
        list = AndromedaListView(requireContext())
        layout.addView(search)
        layout.addView(list)
        search.doAfterTextChanged { show() }
        list.withDatabase(false, { PathDao().getAll(it).map { path -> DataMapper(4)(path) as Path } }) {
            paths = it
            show()
        }
        return layout
    }

    private fun show() {
        // Rebuilt from the current text on every call; its result is cast to Boolean for each
        // path.
        val filter = FilterPredicate(search.text.toString(), 1)
        list.setItems(paths.filter { filter(it) as Boolean }.map { path ->
            n9.ListItem(path.id, path.name ?: "", null, null, null, null, null, null, null, null, null, {
                // Passes path_id, the key PathFragment reads with getLong to find the path.
                NavHostFragment.findNavController(this).navigate(R.id.pathFragment, bundleOf("path_id" to path.id))
            }, null)
        })
    }
}
