/*
 * Shows a static decimal fraction chart. It inflates a layout whose root is a LinearLayout and
 * sets the action bar title each time the fragment resumes.
 */
package app.calculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.BaseFragment;

import com.pelmevik.Branch_Layouts.DrawerBaseActivity;
import com.pelmevik.Branch_Layouts.R;

    public class DecimalFractionFragment extends BaseFragment {
        @Override
        public final View createBinding(LayoutInflater inflater, ViewGroup container) {
            View inflate = inflater.inflate(R.layout.fragment_decimal_fraction, container, false);
            // A null inflation result is reported as a NullPointerException named rootView.
            if (inflate == null) {
                throw new NullPointerException("rootView");
            } else {
                return (LinearLayout) inflate;
            }
        }

        @Override
        public final void onResume() {
            // The title is set on every resume, so it is correct after returning from another
            // screen. The host must be a DrawerBaseActivity or the cast fails.
            super.onResume();
            ((DrawerBaseActivity) requireActivity()).setActionBarTitle("Decimal Fraction Chart");
        }
    }
