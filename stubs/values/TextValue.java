package values;

/** Stand-in for a text value that is written out as its string. */
public final class TextValue {
    private final CharSequence text;

    public TextValue(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
