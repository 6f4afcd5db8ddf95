/*
 * Holds a LinearLayout with three TileButtons, set once in the constructor and exposed as final
 * fields, with getRoot returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.kylecorry.trail_sense.shared.views.TileButton;

import androidx.viewbinding.ViewBinding;

public final class TileGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TileButton firstTile;

    @NonNull
    public final TileButton secondTile;

    @NonNull
    public final TileButton thirdTile;

    /**
     * All three tile parameters are TileButton, so a swapped argument compiles but gives each tile
     * another tile's action. Keep this exact order.
     */
    public TileGridBinding(@NonNull LinearLayout root, @NonNull TileButton firstTile,
            @NonNull TileButton secondTile, @NonNull TileButton thirdTile) {
        this.root = root;
        this.firstTile = firstTile;
        this.secondTile = secondTile;
        this.thirdTile = thirdTile;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
