package l9;

import java.util.List;

import layers.LineLayer;

/** Stand-in for andromeda's line layer under its shrunk name (data, colour): hands on to layers.LineLayer. */
public class g_2 extends LineLayer implements b_2 {
    public g_2(List<?> data, int color) {
        super(data, color, 6f, null);
    }

    @Override
    public void f(List<?> data) {
        setData(data);
    }
}
