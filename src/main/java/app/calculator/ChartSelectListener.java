package app.calculator;

import android.view.View;

import base.BaseFragment;

import state.CalculatorState;

public final class ChartSelectListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment owner;

    public ChartSelectListener(HomeFragment homeFragment, int i) {
        this.index = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0–8 set CalculatorState.mode to index + 1; for example, index 3 gives mode 4.
        // Any other index gives mode 10.
        switch (this.index) {
            case 0:
                BaseFragment fragment = this.owner;
                // mode is static shared state. It is written before the new InputFragment is
                // shown, so a later click overwrites the choice for any fragment still open.
                CalculatorState.mode = 1;
                com.bumptech.glide.c_2.x(fragment.getParentFragmentManager(), new InputFragment());
                return;
            case 1:
                BaseFragment fragment1 = this.owner;
                CalculatorState.mode = 2;
                com.bumptech.glide.c_2.x(fragment1.getParentFragmentManager(), new InputFragment());
                return;
            case 2:
                BaseFragment fragment2 = this.owner;
                CalculatorState.mode = 3;
                com.bumptech.glide.c_2.x(fragment2.getParentFragmentManager(), new InputFragment());
                return;
            case 3:
                BaseFragment fragment3 = this.owner;
                CalculatorState.mode = 4;
                com.bumptech.glide.c_2.x(fragment3.getParentFragmentManager(), new InputFragment());
                return;
            case 4:
                BaseFragment fragment4 = this.owner;
                CalculatorState.mode = 5;
                com.bumptech.glide.c_2.x(fragment4.getParentFragmentManager(), new InputFragment());
                return;
            case 5:
                BaseFragment fragment5 = this.owner;
                CalculatorState.mode = 6;
                com.bumptech.glide.c_2.x(fragment5.getParentFragmentManager(), new InputFragment());
                return;
            case 6:
                BaseFragment fragment6 = this.owner;
                CalculatorState.mode = 7;
                com.bumptech.glide.c_2.x(fragment6.getParentFragmentManager(), new InputFragment());
                return;
            case 7:
                BaseFragment fragment7 = this.owner;
                CalculatorState.mode = 8;
                com.bumptech.glide.c_2.x(fragment7.getParentFragmentManager(), new InputFragment());
                return;
            case 8:
                BaseFragment fragment8 = this.owner;
                CalculatorState.mode = 9;
                com.bumptech.glide.c_2.x(fragment8.getParentFragmentManager(), new InputFragment());
                return;
            default:
                BaseFragment fragment9 = this.owner;
                CalculatorState.mode = 10;
                com.bumptech.glide.c_2.x(fragment9.getParentFragmentManager(), new InputFragment());
                return;
        }
    }
}
