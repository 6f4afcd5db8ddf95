package wk;

/** One row of the sensor details list: name, details, status text and colour, and icon. */
public final class d_2 {
    public final String a;
    public final String b;
    public final String c;
    public final int d;
    public final int e;

    public d_2(String name, String details, String statusText, int statusColor, int icon) {
        this.a = name;
        this.b = details;
        this.c = statusText;
        this.d = statusColor;
        this.e = icon;
    }
}
