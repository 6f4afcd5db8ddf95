package wn;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** Stand-in for Markwon's SpannableBuilder: N is the text; a appends a char; c sets spans over start..end. */
public final class k_2 {
    public final StringBuilder N = new StringBuilder();
    private final SpannableStringBuilder spans = new SpannableStringBuilder();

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
        builder.spans.replace(0, builder.spans.length(), builder.N);
        builder.spans.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The text with its spans. */
    public Spanned spanned() {
        spans.replace(0, spans.length(), N);
        return spans;
    }
}
