/*
 * Home screen that builds a binding of ten chart cards from its layout. Once set up, it clears the
 * calculator mode and gives each card a ChartSelectListener carrying that card's index. setUp
 * reads the binding that createBinding stores, so createBinding has to run first.
 */
package app.calculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.pelmevik.Branch_Layouts.DrawerBaseActivity;

import state.CalculatorState;
import databinding.HomeBinding;
import base.BaseFragment;
import views.ViewFinder;

public class HomeFragment extends BaseFragment {

    /**
     * Set by createBinding and null until it runs.
     */
    public HomeBinding binding;

    @Override
    public final View createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated layout root itself is returned and later cast to
        // LinearLayout.
        View view = inflater.inflate(2131427383, container, false);

        // Look up every card; the id of the first missing one is reported
        int id = 2131230902;
        // Each step sets id before its lookup, so breaking out of this labelled block skips the
        // return and leaves id at the view that was missing. For example, a null card3 breaks with
        // id still holding the value used for the card3 lookup.
        lookup:
        {
            CardView card1 = (CardView) ViewFinder.findById(2131230902, view);
            if (card1 == null) break lookup;
            id = 2131230903;
            CardView card10 = (CardView) ViewFinder.findById(2131230903, view);
            if (card10 == null) break lookup;
            id = 2131230904;
            CardView card2 = (CardView) ViewFinder.findById(2131230904, view);
            if (card2 == null) break lookup;
            id = 2131230905;
            CardView card3 = (CardView) ViewFinder.findById(2131230905, view);
            if (card3 == null) break lookup;
            id = 2131230906;
            CardView card4 = (CardView) ViewFinder.findById(2131230906, view);
            if (card4 == null) break lookup;
            id = 2131230907;
            CardView card5 = (CardView) ViewFinder.findById(2131230907, view);
            if (card5 == null) break lookup;
            id = 2131230908;
            CardView card6 = (CardView) ViewFinder.findById(2131230908, view);
            if (card6 == null) break lookup;
            id = 2131230909;
            CardView card7 = (CardView) ViewFinder.findById(2131230909, view);
            if (card7 == null) break lookup;
            id = 2131230910;
            CardView card8 = (CardView) ViewFinder.findById(2131230910, view);
            if (card8 == null) break lookup;
            id = 2131230911;
            CardView card9 = (CardView) ViewFinder.findById(2131230911, view);
            if (card9 == null) break lookup;

            // Throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout root = (LinearLayout) view;
            // Constructor order is card1, card10, then card2 to card9, which matches the lookup
            // order rather than the card numbers.
            binding = new HomeBinding(root, card1, card10, card2, card3, card4, card5, card6, card7,
                    card8, card9);
            return root; // Return root view
        }
        // Only reached through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void setUp() {
        ((DrawerBaseActivity) requireActivity()).setActionBarTitle("Home");

        // Reset mode when on HomeFragment
        CalculatorState.mode = 0;

        // Set click listeners for CardViews
        binding.card1.setOnClickListener(new ChartSelectListener(HomeFragment.this, 0));
        binding.card2.setOnClickListener(new ChartSelectListener(HomeFragment.this, 1));
        binding.card3.setOnClickListener(new ChartSelectListener(HomeFragment.this, 2));
        binding.card4.setOnClickListener(new ChartSelectListener(HomeFragment.this, 3));
        binding.card5.setOnClickListener(new ChartSelectListener(HomeFragment.this, 4));
        binding.card6.setOnClickListener(new ChartSelectListener(HomeFragment.this, 5));
        binding.card7.setOnClickListener(new ChartSelectListener(HomeFragment.this, 6));
        binding.card8.setOnClickListener(new ChartSelectListener(HomeFragment.this, 7));
        binding.card9.setOnClickListener(new ChartSelectListener(HomeFragment.this, 8));
        // card10 gets index 9 even though it is looked up second, because the indices follow the
        // card number minus one.
        binding.card10.setOnClickListener(new ChartSelectListener(HomeFragment.this, 9));
    }
}
