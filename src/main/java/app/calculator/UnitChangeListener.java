/*
 * Keeps the calculator's unit state and the input screen's unit label and note in step with the
 * unit radio group. Choosing millimetres hides the note, while choosing inches shows it and stores
 * an explanatory note in CalculatorState.
 */
package app.calculator;

import android.view.View;
import android.widget.RadioGroup;

import state.CalculatorState;

public final class UnitChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final InputFragment owner;

    /**
     * Creates a new listener for unit changes.
     */
    public UnitChangeListener(InputFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Check if the selected radio button is "Millimetres"
        if (checkedId == 2131231083) {
            // Set unit to millimetres
            CalculatorState.unit = " mm";
            // This id matches mmRadio in InputFragment.createBinding, and the branch restores the
            // same state that setUp starts with.
            CalculatorState.note = "";
            owner.binding.unitLabel.setText(owner.getString(2131820710));
            owner.binding.unitNote.setVisibility(View.GONE);
        } else if (checkedId == 2131231029) {
            // Set unit to inches
            CalculatorState.unit = " in";
            // This id matches inchRadio. Any other id leaves both the state and the views
            // unchanged.
            CalculatorState.note = "Please refer Decimal Fraction Chart by Clicking on help icon from top menu-bar to know fractional inches for value after Decimal Place. Eg. 1.25 in = 1 - 1/4 Inches. Here 0.25 correspond to 1/4 using Decimal Fraction Chart.";
            owner.binding.unitLabel.setText(owner.getString(2131820663));
            owner.binding.unitNote.setVisibility(View.VISIBLE);
            owner.binding.unitNote.setText(owner.getString(2131820662));
        }
    }

}
