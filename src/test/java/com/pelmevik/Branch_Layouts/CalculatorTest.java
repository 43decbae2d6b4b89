/*
 * Robolectric tests of the calculator's screens. Each of the ten modes, opened from its home card,
 * must show the right title, fields, hints, image and results. Back must return through the back
 * stack to home, with the mode reset. The tables are indexed by mode − 1, and every test starts
 * from a freshly launched activity after Screens.reset.
 */
package com.pelmevik.Branch_Layouts;

import static com.pelmevik.Branch_Layouts.Screens.back;
import static com.pelmevik.Branch_Layouts.Screens.calculate;
import static com.pelmevik.Branch_Layouts.Screens.current;
import static com.pelmevik.Branch_Layouts.Screens.fields;
import static com.pelmevik.Branch_Layouts.Screens.idle;
import static com.pelmevik.Branch_Layouts.Screens.lines;
import static com.pelmevik.Branch_Layouts.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import app.calculator.DecimalFractionFragment;
import app.calculator.HomeFragment;
import app.calculator.InputFragment;
import app.calculator.ShapeResultFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import state.CalculatorState;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /** Each mode's hints for D, H, R, S, T, U; null where the field is hidden. A is always shown but in mode 1. */
    private static final String[][] HINTS = {
            {"D", "H", null, null, null, null},
            {"D", "L1", "L2", null, null, null},
            {"D", "H", "α1", "α2", null, null},
            {"D", "H", "R", null, null, null},
            {"D", "E", null, null, null, null},
            {"D", "d", "E", null, null, null},
            {"D", "d", "E", "O", null, null},
            {"D1", "D2", "d", "H", "h", "E"},
            {"D1", "D2", "d", "H", "h", "E"},
            {"d", "R", "θ", "P", null, null}};
    /**
     * Indexed by mode − 1, so mode 3 is "Cylinder Cut at Two Angles".
     */
    private static final String[] TITLES = {"Cylinder", "Cylinder Cut at a Slope", "Cylinder Cut at Two Angles",
            "Branch on a Bend", "Branch on a Flat Face", "Branch on a Pipe", "Offset Branch on a Pipe",
            "Branch on a Cone Side", "Branch on a Cone Top", "Segmented Bend"};
    /** Each mode's values for D, H, R, S, T, U, A, with its result lines in mm. */
    private static final String[][] VALUES = {
            {"100", "50", null, null, null, null, null},
            {"100", "50", "10", null, null, null, "4"},
            {"100", "50", "30", "15", null, null, "4"},
            {"100", "200", "100", null, null, null, "4"},
            {"100", "80", null, null, null, null, "12"},
            {"200", "100", "150", null, null, null, "8"},
            {"200", "100", "150", "20", null, null, "4"},
            {"200", "100", "40", "100", "50", "120", "4"},
            {"200", "100", "40", "100", "50", "120", "4"},
            {"100", "200", "90", "4", null, null, "12"}};
    /**
     * Each entry is the mode's result lines joined with ", "; the trailing ", " comes from the
     * last line, the note, which is empty in millimetres. Every C is π times D, or d where the
     * mode has one, divided by A: π × 100 / 4 = 78.54 in mode 2 and π × 40 / 4 = 31.42 in mode 8.
     * In mode 1, W is π × 100 = 314.16, and the plate is W by H.
     */
    private static final String[] RESULTS = {
            "D = 100 mm, H = 50 mm, W = 314.16 mm, Plate Size = 314.16 mm x 50 mm, ",
            "D = 100 mm, C = 78.54 mm, L0 = 10 mm, L1 = 30 mm, L2 = 50 mm, ",
            "D = 100 mm, C = 78.54 mm, L0 = 50 mm, L1 = 92.26 mm, L2 = 134.53 mm, ",
            "D = 100 mm, C = 78.54 mm, L0 = 186.6 mm, L1 = 200 mm, L2 = 186.6 mm, ",
            "D = 100 mm, C = 26.18 mm, L0 = 30 mm, L1 = 36.7 mm, L2 = 55 mm, L3 = 80 mm, ",
            "D = 200 mm, d = 100 mm, C = 39.27 mm, L0 = 50 mm, L1 = 56.46 mm, L2 = 63.4 mm, ",
            "D = 200 mm, d = 100 mm, C = 78.54 mm, L0 = 52.02 mm, L1 = 54.61 mm, L2 = 52.02 mm, L3 = 78.59 mm, ",
            "d = 40 mm, C = 31.42 mm, L0 = 35 mm, L1 = 47.72 mm, L2 = 55 mm, ",
            "d = 40 mm, C = 31.42 mm, L0 = 130 mm, L1 = 93.31 mm, L2 = 50 mm, ",
            "D = 100 mm, Miter Angle = 15 Deg., C = 26.18 mm, L0 = 40.19 mm, L1 = 41.99 mm, L2 = 46.89 mm, "
                    + "L3 = 53.59 mm, L4 = 60.29 mm, L5 = 65.19 mm, L6 = 66.99 mm, "};

    private DrawerBaseActivity activity;

    @Before
    public void setUp() {
        Screens.reset();
        activity = Screens.launch();
    }

    /**
     * Skips null entries, so fields a mode leaves out keep their text; index i follows the order
     * D, H, R, S, T, U, A.
     */
    private static void fill(InputFragment input, String[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                fields(input)[i].setText(values[i]);
            }
        }
    }

    @Test
    public void homeCardsOpenTheirChartsAndHomeResetsTheMode() {
        // Each pass goes from home to input and back, so the mode must drop to 0 every time.
        for (int mode = 1; mode <= 10; mode++) {
            InputFragment input = open(activity, mode);
            assertEquals(mode, CalculatorState.mode);
            assertEquals(TITLES[mode - 1], input.binding.titleText.getText().toString());
            back(activity);
            assertTrue(current(activity) instanceof HomeFragment);
            assertEquals(0, CalculatorState.mode);
        }
    }

    @Test
    public void inputShowsEachModesFieldsAndHints() throws InterruptedException {
        for (int mode = 1; mode <= 10; mode++) {
            InputFragment input = open(activity, mode);
            EditText[] fields = fields(input);
            for (int i = 0; i < 6; i++) {
                // The field's parent is its card, so the card's visibility tells whether the mode
                // offers the field.
                View card = (View) fields[i].getParent();
                assertEquals("mode " + mode + " field " + i, HINTS[mode - 1][i] != null, card.getVisibility() == View.VISIBLE);
                if (HINTS[mode - 1][i] != null) {
                    assertEquals(HINTS[mode - 1][i], fields[i].getHint().toString());
                }
            }
            // cardFour holds A and its presets and is hidden only in mode 1, which has no A in
            // VALUES.
            assertEquals(mode != 1, input.binding.cardFour.getVisibility() == View.VISIBLE);
            assertTrue("mode " + mode + " image", Screens.shows(input.binding.imageView));
            back(activity);
        }
    }

    @Test
    public void unitSwitchChangesTheLabelNoteAndResults() {
        InputFragment input = open(activity, 1);
        assertEquals("Unit: Millimetres", input.binding.unitLabel.getText().toString());
        // The inch click changes the label and shows the note from resources before any
        // calculation.
        input.binding.inchRadio.performClick();
        assertEquals("Unit: Inches", input.binding.unitLabel.getText().toString());
        assertEquals(View.VISIBLE, input.binding.unitNote.getVisibility());
        assertEquals(activity.getString(R.string.inch_note), input.binding.unitNote.getText().toString());
        fill(input, VALUES[0]);
        calculate(input);
        List<String> lines = lines((ShapeResultFragment) current(activity));
        assertEquals("W = 314.16 in", lines.get(2));
        assertTrue(lines.get(4).startsWith("Please refer Decimal Fraction Chart"));
        assertEquals("Unit: Inches", ((ShapeResultFragment) current(activity)).binding.unitText.getText().toString());
        back(activity);
        // Read again after Back, because the input screen's view is rebuilt through createBinding
        // when it returns from the back stack.
        input = (InputFragment) current(activity);
        input.binding.mmRadio.performClick();
        assertEquals("Unit: Millimetres", input.binding.unitLabel.getText().toString());
        assertEquals(View.GONE, input.binding.unitNote.getVisibility());
        // Switching back restores the unit to " mm" and empties the note, which are the values the
        // RESULTS table relies on.
        assertEquals(" mm", CalculatorState.unit);
        assertEquals("", CalculatorState.note);
    }

    @Test
    public void presetsFillAAndClearEmptiesEveryField() {
        // Mode 2 shows cardFour, so its presets can be clicked.
        InputFragment input = open(activity, 2);
        TextView[] presets = {input.binding.helpButton1, input.binding.helpButton2, input.binding.helpButton3,
                input.binding.helpButton4, input.binding.helpButton5};
        String[] values = {"8", "12", "16", "24", "32"};
        for (int i = 0; i < presets.length; i++) {
            presets[i].performClick();
            assertEquals(values[i], input.binding.inputA.getText().toString());
        }
        // Seven values fill every field, hidden ones included, so the clear must empty all seven.
        fill(input, new String[] {"1", "2", "3", "4", "5", "6", "7"});
        input.binding.clearButton.performClick();
        for (EditText field : fields(input)) {
            assertEquals("", field.getText().toString());
        }
    }

    @Test
    public void calculateNeedsEveryFieldOfTheMode() {
        for (int mode = 1; mode <= 10; mode++) {
            InputFragment input = open(activity, mode);
            String[] values = VALUES[mode - 1];
            // One pass per required field: all values are filled, then only that field is emptied,
            // so each field on its own must block the calculation with the toast and leave the
            // input screen in place.
            for (int empty = 0; empty < values.length; empty++) {
                if (values[empty] == null) {
                    continue;
                }
                // Resetting makes getTextOfLatestToast report only this attempt's toast.
                ShadowToast.reset();
                // Refilling on each pass undoes the field emptied on the previous pass.
                fill(input, values);
                fields(input)[empty].setText("");
                calculate(input);
                assertEquals("mode " + mode + " field " + empty, "Please fill in every field", ShadowToast.getTextOfLatestToast());
                assertTrue(current(activity) instanceof InputFragment);
            }
            back(activity);
        }
    }

    @Test
    public void resultsListEachModesLengths() throws InterruptedException {
        for (int mode = 1; mode <= 10; mode++) {
            InputFragment input = open(activity, mode);
            fill(input, VALUES[mode - 1]);
            calculate(input);
            ShapeResultFragment result = (ShapeResultFragment) current(activity);
            assertEquals(TITLES[mode - 1], result.binding.titleText.getText().toString());
            assertEquals("Unit: Millimetres", result.binding.unitText.getText().toString());
            assertTrue(Screens.shows(result.binding.shapeImage));
            assertEquals("mode " + mode, RESULTS[mode - 1], String.join(", ", lines(result)));
            // Two Backs go from results to input and from input to home, so the next mode opens
            // from home.
            back(activity);
            back(activity);
        }
    }

    @Test
    public void helpMenuShowsTheDecimalFractionChart() {
        // The dice menu item opens the chart that the inch note refers to.
        shadowOf(activity).clickMenuItem(R.id.dice);
        idle();
        assertTrue(current(activity) instanceof DecimalFractionFragment);
        assertEquals("Decimal Fraction Chart", activity.getSupportActionBar().getTitle().toString());
        // The chart text is the first child of the fragment's root view.
        TextView chart = (TextView) ((android.view.ViewGroup) current(activity).getView()).getChildAt(0);
        // Two sixteenths, 1/16 and 15/16, are checked as exact decimals.
        assertTrue(chart.getText().toString().contains("1/16 = 0.0625"));
        assertTrue(chart.getText().toString().contains("15/16 = 0.9375"));
    }
}
