package wn;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Markwon's SpannableBuilder: N is the text; a appends a char; c sets spans over start..end. */
public final class k_2 {
    public final StringBuilder N = new StringBuilder();
    private final List<Object[]> spans = new ArrayList<>();

    public k_2 a(char c) {
        N.append(c);
        return this;
    }

    /** Sets one span, or each of an array of spans, when start..end is not empty. */
    public static void c(k_2 builder, Object span, int start, int end) {
        if (span == null || start >= end) {
            return;
        }
        if (span instanceof Object[]) {
            for (Object each : (Object[]) span) {
                c(builder, each, start, end);
            }
            return;
        }
        builder.spans.add(new Object[]{span, start, end});
    }

    /** The text with its spans. */
    public Spanned spanned() {
        SpannableStringBuilder text = new SpannableStringBuilder(N);
        for (Object[] span : spans) {
            text.setSpan(span[0], (Integer) span[1], (Integer) span[2], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
