/*
 * Builds a page editor in code and writes the result to the field guide table. page starts empty
 * with id 0, so saving it inserts a new row. When the "page" argument names an id, the stored page
 * is loaded in the background and show fills the inputs on the main thread. Tag changes replace
 * page with a copy. save copies page with the notepad text as its notes and upserts it in the
 * background, then leaves the screen.
 */
package com.kylecorry.trail_sense.tools.field_guide.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.NotepadBinding;
import app.crashreport.CallbackDispatcher;
import app.fieldguide.FieldGuidePage;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.main.persistence.AppDatabase;
import com.kylecorry.trail_sense.shared.views.MaterialMultiSpinnerView;
import com.kylecorry.trail_sense.shared.views.Notepad;
import com.kylecorry.trail_sense.shared.views.TextInputView;
import com.kylecorry.trail_sense.tools.field_guide.domain.FieldGuidePageTag;
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuideDao;
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuidePageEntity;

import hp.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates or edits a field guide page (the page id in the argument "page"): the name, the tags
 * (the first spinner) and the notes; Save writes it through the insert or update adapter.
 */
public class CreateFieldGuidePageFragment extends Fragment {
	public static final h_2[] delegatedProperties = {new h_2("page")};

	/**
	 * With id 0, the database picks a new id when this page is saved.
	 */
	private FieldGuidePage page = new FieldGuidePage(0, "", new ArrayList<>(), new ArrayList<>(), null, null);

	public FieldGuidePage getPage() {
		return page;
	}

	public void setPage(FieldGuidePage page) {
		this.page = page;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = requireContext();
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		// The binding creates fresh views; only the text input, the first spinner, the notepad and
		// the button are added to root below.
		NotepadBinding binding = new NotepadBinding(root, new Toolbar(context), new ImageButton(context), new ImageView(context),
				new FrameLayout(context), new TextInputView(context), new Notepad(context), new Button(context),
				new MaterialMultiSpinnerView(context), new MaterialMultiSpinnerView(context), new MaterialMultiSpinnerView(context),
				new MaterialMultiSpinnerView(context), new MaterialMultiSpinnerView(context), new Button(context));
		binding.textInput.setHint(getString(R.string.field_guide_name));
		binding.textInput.setOnTextChangeListener(new CallbackDispatcher(11, this));
		List<String> tagNames = new ArrayList<>();
		for (FieldGuidePageTag tag : FieldGuidePageTag.values()) {
			// TAG_NAMES is indexed by ordinal, so the spinner's positions line up with
			// FieldGuidePageTag.values().
			tagNames.add(getString(FieldGuideFragment.TAG_NAMES[tag.ordinal()]));
		}
		binding.spinnerOne.setHint(getString(R.string.field_guide_tags));
		binding.spinnerOne.setItems(tagNames);
		binding.spinnerOne.setOnSelectionChangeListener(positions -> {
			List<FieldGuidePageTag> tags = new ArrayList<>();
			for (int position : positions) {
				// Each selected position is mapped back to a tag by ordinal, the reverse of what
				// show does.
				tags.add(FieldGuidePageTag.values()[position]);
			}
			// page is replaced with a copy that carries the selected tags.
			setPage(FieldGuidePage.copy$default(page, null, null, tags, null, null, 247));
			return null;
		});
		binding.button.setText(R.string.field_guide_save);
		// The notes are read from the notepad when Save is clicked, not kept as the user types.
		binding.button.setOnClickListener(v -> save(binding.notepad.getText().toString()));
		root.addView(binding.textInput);
		root.addView(binding.spinnerOne);
		root.addView(binding.notepad);
		root.addView(binding.button);

		// A missing bundle or a "page" of 0 means a new page, so nothing is loaded.
		long id = getArguments() == null ? 0 : getArguments().getLong("page");
		if (id != 0) {
			FieldGuideDao dao = AppDatabase.getInstance(context).fieldGuideDao();
			// getAll blocks, so it runs on the DAO's background executor. The matching page is
			// posted to the main thread because the views may only be changed there.
			FieldGuideDao.background.execute(() -> {
				for (FieldGuidePageEntity entity : dao.getAll()) {
					if (entity.id == id) {
						FieldGuidePage stored = FieldGuideDao.toPage(entity);
						new Handler(Looper.getMainLooper()).post(() -> show(binding, stored));
					}
				}
			});
		}
		return root;
	}

	private void show(NotepadBinding binding, FieldGuidePage stored) {
		// page is set first, so a later save keeps the stored id and import id and updates the
		// existing row.
		setPage(stored);
		binding.textInput.setText(stored.name);
		List<Integer> positions = new ArrayList<>();
		for (FieldGuidePageTag tag : stored.tags) {
			// Tags become spinner positions by ordinal.
			positions.add(tag.ordinal());
		}
		binding.spinnerOne.setSelection(positions);
		binding.notepad.setText(stored.notes);
	}

	private void save(String notes) {
		// The entity is built from the current page with the notes text replaced.
		FieldGuidePageEntity entity = FieldGuideDao.toEntity(FieldGuidePage.copy$default(page, null, null, null, notes, null, 239));
		FieldGuideDao dao = AppDatabase.getInstance(requireContext()).fieldGuideDao();
		FieldGuideDao.background.execute(() -> {
			dao.upsert(entity);
			new Handler(Looper.getMainLooper()).post(() -> {
				// isAdded guards the navigation, since the user may have left the screen while the
				// write was still running.
				if (isAdded()) NavHostFragment.findNavController(this).popBackStack();
			});
		});
	}
}
