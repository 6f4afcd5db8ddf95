package app.views;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.kylecorry.trail_sense.shared.views.BearingInputView;
import com.kylecorry.trail_sense.shared.views.MaterialSpinnerView;
import com.kylecorry.trail_sense.shared.views.UnitInputView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InputViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void pickItem(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void picksAnswerThroughTheirViews() {
        BearingInputView bearing = new BearingInputView(context);
        bearing.setTrueNorth(true);
        AlertDialog dialog = bearing.pick();
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText("45.5");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(45.5f, bearing.getBearing(), 0f);
        assertFalse(bearing.isTrueNorth());

        MaterialSpinnerView spinner = new MaterialSpinnerView(context);
        spinner.items = Arrays.asList("a", "b");
        pickItem(spinner.pick(), 1);
        assertEquals(1, spinner.getSelectedPosition());

        UnitInputView input = new UnitInputView(context);
        input.options = Arrays.asList(new UnitInputOption("m", "Meters"), new UnitInputOption("ft", "Feet"));
        pickItem(input.pick(), 1);
        assertEquals("ft", input.getUnit());

        UnitSelectorView selector = new UnitSelectorView(context);
        selector.options = Arrays.asList(new UnitSelectorOption("C", "Celsius"), new UnitSelectorOption("F", "Fahrenheit"));
        pickItem(selector.pick(), 0);
        assertEquals("C", selector.getUnit());
    }

    @Test
    public void theNeedleDrawsTurnedByOffsetLessAngle() {
        RotatableView view = new RotatableView(context);
        view.layout(0, 0, 100, 100);
        view.rotationAngle = 30;
        Matrix[] drawn = new Matrix[1];
        view.draw(new Canvas() {
            @Override
            public void concat(Matrix matrix) {
                drawn[0] = matrix;
            }
        });
        Matrix expected = new Matrix();
        expected.postRotate(-30, 50, 50);
        assertEquals(expected, drawn[0]);
    }
}
