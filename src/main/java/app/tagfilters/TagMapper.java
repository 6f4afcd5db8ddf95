/*
 * Converts one field guide tag into a display value of any type.
 */
package app.tagfilters;

import com.kylecorry.trail_sense.tools.field_guide.domain.FieldGuidePageTag;

/** Turns a field guide tag into what a list shows for it. */
public interface TagMapper {
	Object map(FieldGuidePageTag tag);
}
