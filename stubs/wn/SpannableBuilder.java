package wn;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Markwon's SpannableBuilder: its text; append adds a char; setSpans sets spans over start..end. */
public final class SpannableBuilder {
    public final StringBuilder text = new StringBuilder();
    private final List<Object[]> spans = new ArrayList<>();

    public SpannableBuilder append(char c) {
        text.append(c);
        return this;
    }

    /** Sets one span, or each of an array of spans, when start..end is not empty. */
    public static void setSpans(SpannableBuilder builder, Object span, int start, int end) {
        // Nothing checks end against the text length here, so an out-of-range span is stored and
        // spanned() throws, while Markwon skips such a range.
        if (span == null || start >= end) {
            return;
        }
        if (span instanceof Object[]) {
            for (Object each : (Object[]) span) {
                setSpans(builder, each, start, end);
            }
            return;
        }
        builder.spans.add(new Object[]{span, start, end});
    }

    /** The text with its spans. */
    public Spanned spanned() {
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        for (Object[] span : spans) {
            result.setSpan(span[0], (Integer) span[1], (Integer) span[2], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
