/*
 * Builds the output screen of the calculator. It binds a layout holding a shape image, a title, a
 * unit label and a list. On each start it reads the chosen mode and the numbers left in
 * InputFragment's static fields, computes a set of labelled lengths and shows them as a list.
 * Results are written into the shared CalculatorState.results list, and the fragment's items field
 * then points at that same object. onStart relies on binding having been set by createBinding, and
 * an unknown mode opens a new InputFragment instead of showing results.
 */
package app.calculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;
import com.pelmevik.Branch_Layouts.DrawerBaseActivity;
import databinding.OutputDataBinding;
import state.CalculatorState;
import util.ViewUtils;
import views.ViewFinder;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Fragment whose two fields are the view binding and the list handed to the adapter; every input
 * it computes from comes from static fields on other classes.
 */
public class ShapeResultFragment extends BaseFragment {

    /**
     * Set by createBinding; onStart and showList reach the title, unit, image and list views
     * through it, so it must be non-null before they run.
     */
    public OutputDataBinding binding;

    /**
     * Raw list of result rows given to the adapter; reset to an empty list on each start, then
     * replaced by CalculatorState.results in every branch except the default one.
     */
    public ArrayList items;

    @Override
    public final View createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the returned root is attached by the
        // caller.
        View view = inflater.inflate(2131427385, container, false);
        // id always holds the ID currently being looked up, so when a lookup fails the exception
        // below names exactly that view.
        int id = 2131231027;
        LinearLayout linearLayout;
        // The four required children are looked up in a fixed order, and each later lookup only
        // happens when every earlier one found its view.
        ImageView imageView = (ImageView) ViewFinder.findById(2131231027, view);
        if (imageView != null) {
            id = 2131231053;
            ListView listView = (ListView) ViewFinder.findById(2131231053, view);
            if (listView != null) {
                id = 2131231330;
                TextView titleView = (TextView) ViewFinder.findById(2131231330, view);
                if (titleView != null) {
                    id = 2131231331;
                    TextView unitView = (TextView) ViewFinder.findById(2131231331, view);
                    if (unitView != null) {
                        // The root view must itself be a LinearLayout, or this cast throws
                        // ClassCastException; the binding keeps the root plus the four children.
                        this.binding = new OutputDataBinding(linearLayout = (LinearLayout) view, imageView, listView, titleView, unitView);
                        return linearLayout;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the message shows the resource
        // name of the failing ID rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Recomputes every result on each start, so coming back to this screen rebuilds the rows from
     * the current inputs instead of reusing old ones.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ((DrawerBaseActivity) requireActivity()).setActionBarTitle("Output Data");
        // Starts empty so items is never null; the default branch leaves it empty and does not
        // call showList.
        this.items = new ArrayList<>();
        // The unit string carries its own leading space because it is appended straight after each
        // number, as in a number followed by " mm"; any other unit value leaves the unit label
        // unchanged.
        if (CalculatorState.unit.equals(" mm")) {
            ((TextView) this.binding.unitText).setText(getString(2131820710));
        } else if (CalculatorState.unit.equals(" in")) {
            ((TextView) this.binding.unitText).setText(getString(2131820663));
        }
        // Each mode shows its shape and lists the computed lengths
        switch (CalculatorState.mode) {
            // Default is written first but only runs when no case matches; it opens a fresh input
            // screen and computes nothing.
            default:
                ScreenNavigator.open(getContext(), new InputFragment());
                break;
            // Mode 10 lists D, a miter angle and C, then one length per point over half the
            // circle.
            case 10: {
                ((TextView) this.binding.titleText).setText(getString(2131820711));
                // requireActivity throws if the fragment is not attached to an activity.
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165525).into((ImageView) this.binding.shapeImage);
                double valueD = InputFragment.valueD;
                double valueH = InputFragment.valueH;
                double valueR = InputFragment.valueR;
                double valueS = InputFragment.valueS;
                double valueA = InputFragment.valueA;
                CalculatorState.results = new ArrayList<>();
                // Angle between neighbouring points around the circle, e.g. valueA = 12 gives 30
                // degrees.
                double stepAngle = 360.0 / valueA;
                // Miter angle in degrees is valueR divided by 2*(valueS - 1), e.g. valueR = 90 and
                // valueS = 4 give 90 / 6 = 15.
                double miterAngle = valueR / ((valueS - 1.0) * 2.0);
                NumberFormat numberFormat = CalculatorState.format;
                String diameterLine = "D = " + numberFormat.format(valueD) + CalculatorState.unit;
                // C is the circumference πD split into valueA equal arcs, e.g. D = 100 and valueA
                // = 12 give about 26.18.
                String circumferenceLine = "C = " + numberFormat.format(Math.PI * valueD / valueA) + CalculatorState.unit;
                String miterLine = "Miter Angle = " + numberFormat.format(miterAngle) + " Deg.";
                // The order of these adds sets the row order: D, miter angle, C, then L0 upwards.
                CalculatorState.results.add(diameterLine);
                CalculatorState.results.add(miterLine);
                CalculatorState.results.add(circumferenceLine);
                int index = 0;
                while (true) {
                    double step = index;
                    // Indexes run from 0 up to valueA/2, covering angles 0 to 180 degrees; valueA
                    // = 12 gives L0..L6, and valueA = 9 stops at L4 because 5 > 4.5.
                    if (!(step <= valueA / 2.0)) {
                        break;
                    }
                    // Height H - cos(angle)*D/2 scaled by tan of the miter angle; e.g. D = 100, H
                    // = 80 and a 15 degree miter give L0 = 30 * 0.268, about 8.04.
                    String lengthLine = "L" + index + " = " + numberFormat.format((valueH - Math.cos(Math.toRadians(step * stepAngle)) * (valueD / 2.0)) * Math.tan(Math.toRadians(miterAngle))) + CalculatorState.unit;
                    CalculatorState.results.add(lengthLine);
                    index += 1;
                }
                // The shared note always ends the list, after the L rows.
                CalculatorState.results.add(CalculatorState.note);
                // items now refers to the same list object as CalculatorState.results, so a later
                // change to one shows in the other.
                this.items = CalculatorState.results;
                // The adapter is built only after the list is complete.
                showList();
                break;
            }
            // Mode 9 works from a slope between diameters valueD and valueH over length valueS,
            // and marks points on a circle whose diameter, printed as d, comes from valueR.
            case 9: {
                ((TextView) this.binding.titleText).setText(getString(2131820804));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165519).into((ImageView) this.binding.shapeImage);
                double valueD = InputFragment.valueD;
                double valueH = InputFragment.valueH;
                double valueB = InputFragment.valueR;
                double valueS = InputFragment.valueS;
                double valueT = InputFragment.valueT;
                double valueU = InputFragment.valueU;
                double valueA = InputFragment.valueA;
                CalculatorState.results = new ArrayList<>();
                double stepAngle = 360.0 / valueA;
                // factorL is the radius change per unit of valueS, (D - H) / (2S); e.g. D = 200, H
                // = 100, S = 100 give 0.5.
                double factorL = (valueD - valueH) / (valueS * 2.0);
                // Multiplying by 57.29577951308232, which is 180/π, turns radians into degrees;
                // the loop converts back, so tan(toRadians(coneAngle)) equals factorL again.
                double coneAngle = Math.atan(factorL) * 57.29577951308232;
                // Axial distance over which slope factorL reaches a radius of D/2, e.g. 100 / 0.5
                // = 200.
                double factorX = (valueD / 2.0) / factorL;
                NumberFormat numberFormat = CalculatorState.format;
                String diameterLine = "d = " + numberFormat.format(valueB) + CalculatorState.unit;
                // C here is computed from d (valueR), not from valueD.
                String circumferenceLine = "C = " + numberFormat.format(Math.PI * valueB / valueA) + CalculatorState.unit;
                CalculatorState.results.add(diameterLine);
                CalculatorState.results.add(circumferenceLine);
                int index = 0;
                while (true) {
                    double step = index;
                    if (!(step <= valueA / 2.0)) {
                        break;
                    }
                    double radius = valueB / 2.0;
                    double angle = step * stepAngle;
                    // Squared x-position of the point on the circle of radius d/2, shifted by
                    // valueU.
                    double offsetSquared = Math.pow(Math.cos(Math.toRadians(angle)) * radius + valueU, 2.0);
                    // The square root is the point's distance from the axis, and dividing by the
                    // slope turns it into an axial position; e.g. valueU = 0 and d = 50 give 25 at
                    // every angle, 25 / 0.5 = 50, so each row is valueT - (200 - 50).
                    String lengthLine = "L" + index + " = " + numberFormat.format(valueT - (factorX - Math.sqrt(Math.pow(Math.sin(Math.toRadians(angle)) * radius, 2.0) + offsetSquared) / Math.tan(Math.toRadians(coneAngle)))) + CalculatorState.unit;
                    CalculatorState.results.add(lengthLine);
                    index += 1;
                }
                CalculatorState.results.add(CalculatorState.note);
                this.items = CalculatorState.results;
                showList();
                break;
            }
            // Mode 8 shares mode 9's slope, cone angle and factorX, but measures each point along
            // the axis first and then across it.
            case 8: {
                ((TextView) this.binding.titleText).setText(getString(2131820805));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165520).into((ImageView) this.binding.shapeImage);
                double valueD = InputFragment.valueD;
                double valueH = InputFragment.valueH;
                double valueB = InputFragment.valueR;
                double valueS = InputFragment.valueS;
                double valueT = InputFragment.valueT;
                double valueU = InputFragment.valueU;
                double valueA = InputFragment.valueA;
                CalculatorState.results = new ArrayList<>();
                double stepAngle = 360.0 / valueA;
                double factorL = (valueD - valueH) / (valueS * 2.0);
                double coneAngle = Math.atan(factorL) * 57.29577951308232;
                double factorX = (valueD / 2.0) / factorL;
                NumberFormat numberFormat = CalculatorState.format;
                String diameterLine = "d = " + numberFormat.format(valueB) + CalculatorState.unit;
                String circumferenceLine = "C = " + numberFormat.format(Math.PI * valueB / valueA) + CalculatorState.unit;
                CalculatorState.results.add(diameterLine);
                CalculatorState.results.add(circumferenceLine);
                int index = 0;
                while (true) {
                    double step = index;
                    if (!(step <= valueA / 2.0)) {
                        break;
                    }
                    double radius = valueB / 2.0;
                    double angle = step * stepAngle;
                    // distance is how far the point's axial position, valueT - cos(angle)*r, lies
                    // from factorX.
                    double distance = factorX - (valueT - Math.cos(Math.toRadians(angle)) * radius);
                    // tan(coneAngle)*distance is the slope radius at that position; Pythagoras
                    // removes the sideways offset sin(angle)*r and the rest is subtracted from
                    // valueU; e.g. factorX = 200, valueT = 100, r = 25 at L0 give distance 125,
                    // radius 62.5, so L0 = valueU - 62.5.
                    String lengthLine = "L" + index + " = " + numberFormat.format(valueU - Math.sqrt(Math.pow(Math.tan(Math.toRadians(coneAngle)) * distance, 2.0) - Math.pow(Math.sin(Math.toRadians(angle)) * radius, 2.0))) + CalculatorState.unit;
                    CalculatorState.results.add(lengthLine);
                    index += 1;
                }
                CalculatorState.results.add(CalculatorState.note);
                this.items = CalculatorState.results;
                showList();
                break;
            }
            // Mode 7 lists both diameters and one length per point around the whole circle.
            case 7: {
                ((TextView) this.binding.titleText).setText(getString(2131820803));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165523).into((ImageView) this.binding.shapeImage);
                double valueD = InputFragment.valueD;
                double valueH = InputFragment.valueH;
                double valueR = InputFragment.valueR;
                double valueS = InputFragment.valueS;
                double valueA = InputFragment.valueA;
                CalculatorState.results = new ArrayList<>();
                double stepAngle = 360.0 / valueA;
                NumberFormat numberFormat = CalculatorState.format;
                String diameterLine = "D = " + numberFormat.format(valueD) + CalculatorState.unit;
                String smallDiameterLine = "d = " + numberFormat.format(valueH) + CalculatorState.unit;
                // C is computed from the small diameter d (valueH), not from D.
                String circumferenceLine = "C = " + numberFormat.format(Math.PI * valueH / valueA) + CalculatorState.unit;
                CalculatorState.results.add(diameterLine);
                CalculatorState.results.add(smallDiameterLine);
                CalculatorState.results.add(circumferenceLine);
                int index = 0;
                while (true) {
                    double step = index;
                    // Indexes run 0 to valueA - 1, one row per point around the full circle;
                    // valueA = 12 gives L0..L11.
                    if (!(step <= valueA - 1.0)) {
                        break;
                    }
                    // sin(angle)*H/2 is the point's sideways position on circle d, shifted by
                    // valueS; the row is valueR minus the height of a circle of radius D/2 at that
                    // offset, e.g. D = 200, H = 100, valueS = 0, valueR = 120 give L0 = 120 - 100
                    // = 20.
                    String lengthLine = "L" + index + " = " + numberFormat.format(valueR - Math.sqrt(Math.pow(valueD / 2.0, 2.0) - Math.pow(valueS - Math.sin(Math.toRadians(step * stepAngle)) * (valueH / 2.0), 2.0))) + CalculatorState.unit;
                    CalculatorState.results.add(lengthLine);
                    index += 1;
                }
                CalculatorState.results.add(CalculatorState.note);
                this.items = CalculatorState.results;
                showList();
                break;
            }
            // Mode 6 is mode 7's formula without the valueS shift, over a quarter of the circle.
            case 6: {
                ((TextView) this.binding.titleText).setText(getString(2131820802));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165520).into((ImageView) this.binding.shapeImage);
                double valueD = InputFragment.valueD;
                double valueH = InputFragment.valueH;
                double valueR = InputFragment.valueR;
                double valueA = InputFragment.valueA;
                CalculatorState.results = new ArrayList<>();
                double stepAngle = 360.0 / valueA;
                NumberFormat numberFormat = CalculatorState.format;
                String diameterLine = "D = " + numberFormat.format(valueD) + CalculatorState.unit;
                String smallDiameterLine = "d = " + numberFormat.format(valueH) + CalculatorState.unit;
                String circumferenceLine = "C = " + numberFormat.format(Math.PI * valueH / valueA) + CalculatorState.unit;
                CalculatorState.results.add(diameterLine);
                CalculatorState.results.add(smallDiameterLine);
                CalculatorState.results.add(circumferenceLine);
                int index = 0;
                while (true) {
                    double step = index;
                    // Quarter circle only: indexes 0 to valueA/4, angles 0 to 90 degrees; valueA =
                    // 12 gives L0..L3.
                    if (!(step <= valueA / 4.0)) {
                        break;
                    }
                    // With D = 200, H = 100, valueR = 120 and valueA = 12, L0 = 120 - 100 = 20 and
                    // L3 = 120 - sqrt(10000 - 2500), about 33.40.
                    String lengthLine = "L" + index + " = " + numberFormat.format(valueR - Math.sqrt(Math.pow(valueD / 2.0, 2.0) - Math.pow(Math.sin(Math.toRadians(step * stepAngle)) * (valueH / 2.0), 2.0))) + CalculatorState.unit;
                    CalculatorState.results.add(lengthLine);
                    index += 1;
                }
                CalculatorState.results.add(CalculatorState.note);
                this.items = CalculatorState.results;
                showList();
                break;
            }
            // Mode 5 takes only D, H and valueA and lists a quarter of the circle.
            case 5: {
                ((TextView) this.binding.titleText).setText(getString(2131820801));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165521).into((ImageView) this.binding.shapeImage);
                double valueD = InputFragment.valueD;
                double valueH = InputFragment.valueH;
                double valueA = InputFragment.valueA;
                CalculatorState.results = new ArrayList<>();
                double stepAngle = 360.0 / valueA;
                NumberFormat numberFormat = CalculatorState.format;
                String diameterLine = "D = " + numberFormat.format(valueD) + CalculatorState.unit;
                String circumferenceLine = "C = " + numberFormat.format(Math.PI * valueD / valueA) + CalculatorState.unit;
                CalculatorState.results.add(diameterLine);
                CalculatorState.results.add(circumferenceLine);
                int index = 0;
                while (true) {
                    double step = index;
                    // Same quarter range as mode 6: valueA = 12 gives L0..L3.
                    if (!(step <= valueA / 4.0)) {
                        break;
                    }
                    // e.g. D = 100, H = 80: L0 = 80 - 50 = 30, L1 = 80 - 43.30, about 36.70, and
                    // L3 = 80 because cos 90 is zero.
                    String lengthLine = "L" + index + " = " + numberFormat.format(valueH - Math.cos(Math.toRadians(step * stepAngle)) * (valueD / 2.0)) + CalculatorState.unit;
                    CalculatorState.results.add(lengthLine);
                    index += 1;
                }
                CalculatorState.results.add(CalculatorState.note);
                this.items = CalculatorState.results;
                showList();
                break;
            }
            // Mode 4 subtracts the sag of a circle of radius valueR from valueH at each point over
            // half the circle.
            case 4: {
                ((TextView) this.binding.titleText).setText(getString(2131820807));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165520).into((ImageView) this.binding.shapeImage);
                double valueD = InputFragment.valueD;
                double valueH = InputFragment.valueH;
                double valueR = InputFragment.valueR;
                double valueA = InputFragment.valueA;
                CalculatorState.results = new ArrayList<>();
                double stepAngle = 360.0 / valueA;
                NumberFormat numberFormat = CalculatorState.format;
                String diameterLine = "D = " + numberFormat.format(valueD) + CalculatorState.unit;
                String circumferenceLine = "C = " + numberFormat.format(Math.PI * valueD / valueA) + CalculatorState.unit;
                CalculatorState.results.add(diameterLine);
                CalculatorState.results.add(circumferenceLine);
                int index = 0;
                while (true) {
                    double step = index;
                    if (!(step <= valueA / 2.0)) {
                        break;
                    }
                    // valueR - sqrt(R² - x²) is that sag at offset x = cos(angle)*D/2, so the root
                    // is real only while valueR is at least D/2; at 90 degrees x is zero and the
                    // row equals valueH, and H = 80, D = 100, R = 50 give L0 = 80 - 50 = 30.
                    String lengthLine = "L" + index + " = " + numberFormat.format(valueH - (valueR - Math.sqrt(Math.pow(valueR, 2.0) - Math.pow(Math.cos(Math.toRadians(step * stepAngle)) * (valueD / 2.0), 2.0)))) + CalculatorState.unit;
                    CalculatorState.results.add(lengthLine);
                    index += 1;
                }
                CalculatorState.results.add(CalculatorState.note);
                this.items = CalculatorState.results;
                showList();
                break;
            }
            // Mode 3 reads valueR and valueS as two angles in degrees.
            case 3: {
                ((TextView) this.binding.titleText).setText(getString(2131820806));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165524).into((ImageView) this.binding.shapeImage);
                double valueD = InputFragment.valueD;
                double valueH = InputFragment.valueH;
                double valueR = InputFragment.valueR;
                double valueS = InputFragment.valueS;
                double valueA = InputFragment.valueA;
                CalculatorState.results = new ArrayList<>();
                double stepAngle = 360.0 / valueA;
                NumberFormat numberFormat = CalculatorState.format;
                String diameterLine = "D = " + numberFormat.format(valueD) + CalculatorState.unit;
                String circumferenceLine = "C = " + numberFormat.format(Math.PI * valueD / valueA) + CalculatorState.unit;
                CalculatorState.results.add(diameterLine);
                CalculatorState.results.add(circumferenceLine);
                int index = 0;
                while (true) {
                    double step = index;
                    if (!(step <= valueA / 2.0)) {
                        break;
                    }
                    // Each angle adds tan(angle)*D/2*(1 - cos(step)) on top of valueH, so L0
                    // equals valueH and the largest row is at 180 degrees, where 1 - cos is 2;
                    // e.g. both angles 45 and D = 100 give valueH + 200 there.
                    String lengthLine = "L" + index + " = " + numberFormat.format(((Math.tan(Math.toRadians(valueR)) * (valueD / 2.0)) * (1.0 - Math.cos(Math.toRadians(step * stepAngle))) + valueH) + ((Math.tan(Math.toRadians(valueS)) * (valueD / 2.0)) * (1.0 - Math.cos(Math.toRadians(step * stepAngle))))) + CalculatorState.unit;
                    CalculatorState.results.add(lengthLine);
                    index += 1;
                }
                CalculatorState.results.add(CalculatorState.note);
                this.items = CalculatorState.results;
                showList();
                break;
            }
            // Mode 2 runs a straight rise from valueR to valueH across diameter D over half the
            // circle.
            case 2: {
                ((TextView) this.binding.titleText).setText(getString(2131820829));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165525).into((ImageView) this.binding.shapeImage);
                double valueD = InputFragment.valueD;
                double valueH = InputFragment.valueH;
                double valueR = InputFragment.valueR;
                double valueA = InputFragment.valueA;
                CalculatorState.results = new ArrayList<>();
                double stepAngle = 360.0 / valueA;
                // Slope angle in degrees of a rise of H - R over D; tan(toRadians()) in the loop
                // turns it back into (H - R)/D.
                double slopeAngle = Math.atan((valueH - valueR) / valueD) * 57.29577951308232;
                NumberFormat numberFormat = CalculatorState.format;
                String diameterLine = "D = " + numberFormat.format(valueD) + CalculatorState.unit;
                String circumferenceLine = "C = " + numberFormat.format(Math.PI * valueD / valueA) + CalculatorState.unit;
                CalculatorState.results.add(diameterLine);
                CalculatorState.results.add(circumferenceLine);
                int index = 0;
                while (true) {
                    double step = index;
                    if (!(step <= valueA / 2.0)) {
                        break;
                    }
                    // (D/2)(1 - cos) goes from 0 to D, so rows run from valueR at L0 to valueH at
                    // 180 degrees; e.g. R = 20, H = 80, D = 100, valueA = 4 give L0 = 20, L1 = 50,
                    // L2 = 80.
                    String lengthLine = "L" + index + " = " + numberFormat.format((Math.tan(Math.toRadians(slopeAngle)) * ((valueD / 2.0) - (Math.cos(Math.toRadians(step * stepAngle)) * (valueD / 2.0)))) + valueR) + CalculatorState.unit;
                    CalculatorState.results.add(lengthLine);
                    index += 1;
                }
                CalculatorState.results.add(CalculatorState.note);
                this.items = CalculatorState.results;
                showList();
                break;
            }
            // Mode 1 has no angle loop and lists only four fixed rows plus the note.
            case 1: {
                ((TextView) this.binding.titleText).setText(getString(2131820808));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165522).into((ImageView) this.binding.shapeImage);
                double valueD = InputFragment.valueD;
                double valueH = InputFragment.valueH;
                CalculatorState.results = new ArrayList<>();
                // Width is the full circumference πD, e.g. D = 100 gives about 314.16; it is
                // printed as W and as the first side of the plate size, with H as the second.
                double factorN = valueD * Math.PI;
                NumberFormat numberFormat = CalculatorState.format;
                String diameterLine = "D = " + numberFormat.format(valueD) + CalculatorState.unit;
                String heightLine = "H = " + numberFormat.format(valueH) + CalculatorState.unit;
                String widthLine = "W = " + numberFormat.format(factorN) + CalculatorState.unit;
                String plateLine = "Plate Size = " + numberFormat.format(factorN) + CalculatorState.unit + " x " + numberFormat.format(valueH) + CalculatorState.unit;
                CalculatorState.results.add(diameterLine);
                CalculatorState.results.add(heightLine);
                CalculatorState.results.add(widthLine);
                CalculatorState.results.add(plateLine);
                CalculatorState.results.add(CalculatorState.note);
                this.items = CalculatorState.results;
                showList();
                break;
            }
        }
    }

    /**
     * Builds a new adapter over items on each call; the adapter gets the list object itself, so
     * the rows must be complete before this runs.
     */
    public final void showList() {
        ModeArrayAdapter adapter = new ModeArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, this.items);
        ((ListView) this.binding.resultList).setAdapter(adapter);
    }
}
