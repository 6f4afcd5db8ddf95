package l9;

import java.util.List;

import layers.LabelLayer;

/** Stand-in for andromeda's label layer under its shrunk name: hands on to layers.LabelLayer. */
public final class i_2 extends LabelLayer implements b_2 {
    public i_2(List<?> data, int color) {
        super(data, color);
    }

    @Override
    public void f(List<?> data) {
        setData(data);
    }
}
