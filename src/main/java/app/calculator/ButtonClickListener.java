/*
 * Handles every button on the input screen, picking its behaviour from the action code fixed at
 * construction. Code 1 checks that each field the current CalculatorState.mode needs is filled,
 * parses those fields into InputFragment's static values and calls InputFragment.calculate. Code 2
 * empties all seven fields. Codes 0, 3, 4 and 5, and any other code, put a fixed string resource
 * into inputA. InputFragment.setUp wires codes 0 to 6 to its buttons, so code 6 reaches the
 * default branch.
 */
package app.calculator;

import android.view.View;

import state.CalculatorState;
import util.ViewUtils;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Fixed per instance, because InputFragment.setUp creates one listener per button instead of
     * switching on the clicked view.
     */
    public final int action;
    public final InputFragment owner;

    /**
     * Creates a new button click listener for the given input fragment.
     */
    public ButtonClickListener(InputFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: { // Preset value into the last input
                // Each preset branch overwrites inputA only. The other fields and the static
                // values stay untouched until the next calculation.
                owner.binding.inputA.setText(owner.getString(2131820637));
                return;
            }

            case 1: { // Calculate
                // Sends the done editor action to every field before any text is read.
                owner.clearInputs();

                // The fields checked for each mode match the fields InputFragment.setUp gives
                // hints to in that mode, plus inputA for every mode except 1. Values a mode
                // doesn't read keep whatever an earlier calculation stored: after a mode 8 run,
                // valueT stays set while mode 2 runs.
                switch (CalculatorState.mode) {
                    case 1: { // Mode 1
                        // If either field is empty, the error is shown instead and nothing is
                        // parsed or calculated, so the static values are left unchanged.
                        if (!ViewUtils.isEmpty(owner.binding.inputD) && !ViewUtils.isEmpty(owner.binding.inputH)) {
                            InputFragment.valueD = ViewUtils.parseValue(owner.binding.inputD);
                            InputFragment.valueH = ViewUtils.parseValue(owner.binding.inputH);
                            owner.calculate();
                        } else {
                            CalculatorState.showError(owner.getContext());
                        }
                        break;
                    }

                    case 2:
                    case 4:
                    case 6: { // Modes with D, H, R, A
                        if (!ViewUtils.isEmpty(owner.binding.inputD) && !ViewUtils.isEmpty(owner.binding.inputH) && !ViewUtils.isEmpty(owner.binding.inputR) && !ViewUtils.isEmpty(owner.binding.inputA)) {
                            InputFragment.valueD = ViewUtils.parseValue(owner.binding.inputD);
                            InputFragment.valueH = ViewUtils.parseValue(owner.binding.inputH);
                            InputFragment.valueR = ViewUtils.parseValue(owner.binding.inputR);
                            InputFragment.valueA = ViewUtils.parseValue(owner.binding.inputA);
                            owner.calculate();
                        } else {
                            CalculatorState.showError(owner.getContext());
                        }
                        break;
                    }

                    case 3:
                    case 7:
                    case 10: { // Modes with D, H, R, S, A
                        if (!ViewUtils.isEmpty(owner.binding.inputD) && !ViewUtils.isEmpty(owner.binding.inputH) && !ViewUtils.isEmpty(owner.binding.inputR) && !ViewUtils.isEmpty(owner.binding.inputS) && !ViewUtils.isEmpty(owner.binding.inputA)) {
                            InputFragment.valueD = ViewUtils.parseValue(owner.binding.inputD);
                            InputFragment.valueH = ViewUtils.parseValue(owner.binding.inputH);
                            InputFragment.valueR = ViewUtils.parseValue(owner.binding.inputR);
                            InputFragment.valueS = ViewUtils.parseValue(owner.binding.inputS);
                            InputFragment.valueA = ViewUtils.parseValue(owner.binding.inputA);
                            owner.calculate();
                        } else {
                            CalculatorState.showError(owner.getContext());
                        }
                        break;
                    }

                    // InputFragment.setUp labels inputH as E in mode 5, so the H field carries
                    // that value into valueH.
                    case 5: { // Mode with D, E, A
                        if (!ViewUtils.isEmpty(owner.binding.inputD) && !ViewUtils.isEmpty(owner.binding.inputH) && !ViewUtils.isEmpty(owner.binding.inputA)) {
                            InputFragment.valueD = ViewUtils.parseValue(owner.binding.inputD);
                            InputFragment.valueH = ViewUtils.parseValue(owner.binding.inputH);
                            InputFragment.valueA = ViewUtils.parseValue(owner.binding.inputA);
                            owner.calculate();
                        } else {
                            CalculatorState.showError(owner.getContext());
                        }
                        break;
                    }

                    case 8:
                    // Modes 8 and 9 use all seven fields, and they are the only modes that fill
                    // valueT and valueU.
                    case 9: { // Modes with D, H, R, S, T, U, A
                        if (!ViewUtils.isEmpty(owner.binding.inputD) && !ViewUtils.isEmpty(owner.binding.inputH) && !ViewUtils.isEmpty(owner.binding.inputR) && !ViewUtils.isEmpty(owner.binding.inputS) && !ViewUtils.isEmpty(owner.binding.inputT) && !ViewUtils.isEmpty(owner.binding.inputU) && !ViewUtils.isEmpty(owner.binding.inputA)) {
                            InputFragment.valueD = ViewUtils.parseValue(owner.binding.inputD);
                            InputFragment.valueH = ViewUtils.parseValue(owner.binding.inputH);
                            InputFragment.valueR = ViewUtils.parseValue(owner.binding.inputR);
                            InputFragment.valueS = ViewUtils.parseValue(owner.binding.inputS);
                            InputFragment.valueT = ViewUtils.parseValue(owner.binding.inputT);
                            InputFragment.valueU = ViewUtils.parseValue(owner.binding.inputU);
                            InputFragment.valueA = ViewUtils.parseValue(owner.binding.inputA);
                            owner.calculate();
                        } else {
                            CalculatorState.showError(owner.getContext());
                        }
                        break;
                    }

                    // Includes mode 0, which HomeFragment.setUp sets, so a calculation with no
                    // chart mode set opens the home screen.
                    default: { // Unknown mode -> back to Home
                        ScreenNavigator.open(owner.getContext(), new HomeFragment());
                        break;
                    }
                }
                // Returning after the inner switch keeps control from falling through into the
                // clear branch below.
                return;
            }

            case 2: { // Clear all inputs
                // Only the text fields are reset here. The static values from the last calculation
                // stay as they were.
                owner.clearInputs();
                owner.binding.inputD.setText("");
                owner.binding.inputH.setText("");
                owner.binding.inputR.setText("");
                owner.binding.inputS.setText("");
                owner.binding.inputT.setText("");
                owner.binding.inputU.setText("");
                owner.binding.inputA.setText("");
                return;
            }

            case 3: {
                owner.binding.inputA.setText(owner.getString(2131820633));
                return;
            }

            case 4: {
                owner.binding.inputA.setText(owner.getString(2131820634));
                return;
            }

            case 5: {
                owner.binding.inputA.setText(owner.getString(2131820635));
                return;
            }

            // Reached by code 6, which helpButton4 uses, and by any code not listed above.
            default: {
                owner.binding.inputA.setText(owner.getString(2131820636));
                return;
            }
        }
    }

}
