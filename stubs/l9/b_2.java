package l9;

import java.util.List;

/** Stand-in for andromeda's chart layer data setter under its shrunk name: f sets the points (geometry.DataPoint). */
public interface b_2 {
    void f(List<?> data);
}
