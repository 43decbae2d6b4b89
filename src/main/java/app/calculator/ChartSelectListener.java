/*
 * Handles taps on the home screen's chart entries. Each listener keeps its position, writes a
 * matching value into the shared static CalculatorState.mode, and then opens a new InputFragment
 * through the home fragment's parent fragment manager. Setting the mode first means the value is
 * already in place when the input screen is opened.
 */
package app.calculator;

import android.view.View;

import state.CalculatorState;

public final class ChartSelectListener implements View.OnClickListener {
    /**
     * Zero-based position of the tapped entry. For 0 to 8 the mode written is index + 1, so index
     * 3 gives mode 4.
     */
    public final int index;
    public final HomeFragment owner;

    public ChartSelectListener(HomeFragment homeFragment, int i) {
        this.index = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CalculatorState.mode = 1;
                ScreenNavigator.open(this.owner.getParentFragmentManager(), new InputFragment());
                return;
            case 1:
                CalculatorState.mode = 2;
                ScreenNavigator.open(this.owner.getParentFragmentManager(), new InputFragment());
                return;
            case 2:
                CalculatorState.mode = 3;
                ScreenNavigator.open(this.owner.getParentFragmentManager(), new InputFragment());
                return;
            case 3:
                CalculatorState.mode = 4;
                ScreenNavigator.open(this.owner.getParentFragmentManager(), new InputFragment());
                return;
            case 4:
                CalculatorState.mode = 5;
                ScreenNavigator.open(this.owner.getParentFragmentManager(), new InputFragment());
                return;
            case 5:
                CalculatorState.mode = 6;
                ScreenNavigator.open(this.owner.getParentFragmentManager(), new InputFragment());
                return;
            case 6:
                CalculatorState.mode = 7;
                ScreenNavigator.open(this.owner.getParentFragmentManager(), new InputFragment());
                return;
            case 7:
                CalculatorState.mode = 8;
                ScreenNavigator.open(this.owner.getParentFragmentManager(), new InputFragment());
                return;
            case 8:
                CalculatorState.mode = 9;
                ScreenNavigator.open(this.owner.getParentFragmentManager(), new InputFragment());
                return;
            // Any index outside 0 to 8, including a negative one, writes mode 10.
            default:
                CalculatorState.mode = 10;
                ScreenNavigator.open(this.owner.getParentFragmentManager(), new InputFragment());
                return;
        }
    }
}
