/*
 * Lists the tools by name, with a quick actions button as a header. The adapter reports each row's
 * navigation destination as its item id. The click listener passes that id to ViewSupplier to get
 * the Tool it navigates to.
 */
package com.kylecorry.trail_sense.tools.tools.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.ViewSupplier
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.tools.tools.infrastructure.Tool
import com.kylecorry.trail_sense.tools.tools.infrastructure.Tools
import com.kylecorry.trail_sense.tools.tools.quickactions.QuickActionSheet

/** The tools list, the app's start: a tap opens the tool (found in the registry by its id); a button above opens the quick actions. */
class ToolsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tools = Tools.getTools(requireContext())
        val list = ListView(requireContext())
        list.adapter = object : ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, tools.map { it.name }) {
            // Without this override the ids would be row positions. With it, the Paths row yields
            // R.id.pathsFragment even though the header shifts that row's position by one.
            override fun getItemId(position: Int): Long = tools[position].id.toLong()
        }
        val quickActions = Button(requireContext())
        quickActions.setText(R.string.quick_actions)
        quickActions.setOnClickListener { QuickActionSheet().show(childFragmentManager, "quick_actions") }
        // Not selectable, so tapping the header never reaches the item listener; the button's own
        // click opens the sheet.
        list.addHeaderView(quickActions, null, false)
        list.setOnItemClickListener { _, _, _, id ->
            val tool = ViewSupplier(id.toInt(), 2, requireContext()).invoke() as Tool
            NavHostFragment.findNavController(this).navigate(tool.id)
        }
        return list
    }
}
