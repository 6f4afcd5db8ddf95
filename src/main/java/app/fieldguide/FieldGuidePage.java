/*
 * Holds one field guide page in final fields and makes edited copies of it. The lists are stored
 * as given, so a copy shares them with the page it came from unless new lists are passed.
 */
package app.fieldguide;

import com.kylecorry.trail_sense.tools.field_guide.domain.FieldGuidePageTag;

import java.util.List;

/** A page of the field guide: the fields of a field_guide_pages row, images and tags as lists. */
public final class FieldGuidePage {
	public final long id;
	public final String name;
	public final List<String> images;
	public final List<FieldGuidePageTag> tags;
	public final String notes;
	public final Long importId;

	public FieldGuidePage(long id, String name, List<String> images, List<FieldGuidePageTag> tags, String notes, Long importId) {
		this.id = id;
		this.name = name;
		this.images = images;
		this.tags = tags;
		this.notes = notes;
		this.importId = importId;
	}

	/**
	 * A copy of page with the given fields. Bit n of mask set keeps field n of page (0 id, 1 name,
	 * 2 images, 3 tags, 4 notes, 5 importId) in place of the value given; the id is always kept.
	 */
	public static FieldGuidePage copy$default(FieldGuidePage page, String name, List<String> images, List<FieldGuidePageTag> tags, String notes, Long importId, int mask) {
		// Bit 0 is never tested, so the id comes from page whatever the mask holds. For example,
		// mask 18 (2 + 16) keeps the page's name and notes and takes images, tags and importId
		// from the arguments.
		return new FieldGuidePage(page.id,
				(mask & 2) != 0 ? page.name : name,
				(mask & 4) != 0 ? page.images : images,
				(mask & 8) != 0 ? page.tags : tags,
				(mask & 16) != 0 ? page.notes : notes,
				(mask & 32) != 0 ? page.importId : importId);
	}
}
