package com.kylecorry.trail_sense.tools.field_guide.ui;

import androidx.fragment.app.Fragment;

import app.fieldguide.FieldGuidePage;

import hp.h_2;

/** Creates or edits a field guide page. */
public class CreateFieldGuidePageFragment extends Fragment {
	public static final h_2[] delegatedProperties = {new h_2("page")};

	private FieldGuidePage page = new FieldGuidePage(0, "");

	public FieldGuidePage getPage() {
		return page;
	}

	public void setPage(FieldGuidePage page) {
		this.page = page;
	}
}
