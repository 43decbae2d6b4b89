/*
 * Input screen for the chart calculations. createBinding finds every required child view and
 * stores them in a binding, throwing if any is missing. setUp then resets the form, shows only the
 * cards, image, title and hints that CalculatorState.mode needs, sets the unit state to
 * millimetres, and wires up ButtonClickListener and UnitChangeListener. A calculate click lets
 * ButtonClickListener fill the static values and call calculate, which counts the click and either
 * shows the ad held by AdManager or calls AdManager.dismissListener directly; ClickCounter.count
 * links the banner in setUp to the ad pacing in calculate.
 */
package app.calculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.pelmevik.Branch_Layouts.DrawerBaseActivity;

import ads.AdManager;
import state.CalculatorState;
import counter.ClickCounter;
import databinding.InputBinding;
import base.BaseFragment;
import util.ViewUtils;
import views.ViewFinder;

public class InputFragment extends BaseFragment {

    // Static variables to hold input values
    public static double valueD, valueH, valueR, valueS, valueT, valueU, valueA;

    /**
     * Filled by createBinding. setUp, clearInputs and both listeners reach the views through it.
     */
    public InputBinding binding;

    @Override
    public final View createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, so the returned root is the view the fragment shows.
        View view = inflater.inflate(2131427384, container, false);

        // Look up every required child view; the id of the first missing one is reported
        int id = 2131230726;
        // Each step records id before its lookup, so a break leaves id at the first missing view
        // and sends control to the throw below instead of the return. For example, if inputR is
        // null, id holds the value used for the inputR lookup.
        lookup:
        {
            EditText inputA = (EditText) ViewFinder.findById(2131230726, view);
            if (inputA == null) break lookup;
            id = 2131230859;
            Button calculateButton = (Button) ViewFinder.findById(2131230859, view);
            if (calculateButton == null) break lookup;
            id = 2131230860;
            Button clearButton = (Button) ViewFinder.findById(2131230860, view);
            if (clearButton == null) break lookup;
            id = 2131230901;
            CardView cardFour = (CardView) ViewFinder.findById(2131230901, view);
            if (cardFour == null) break lookup;
            id = 2131230912;
            CardView cardOne = (CardView) ViewFinder.findById(2131230912, view);
            if (cardOne == null) break lookup;
            id = 2131230913;
            CardView cardTwo = (CardView) ViewFinder.findById(2131230913, view);
            if (cardTwo == null) break lookup;
            id = 2131230914;
            CardView cardThree = (CardView) ViewFinder.findById(2131230914, view);
            if (cardThree == null) break lookup;
            id = 2131230915;
            CardView cardFive = (CardView) ViewFinder.findById(2131230915, view);
            if (cardFive == null) break lookup;
            id = 2131230916;
            CardView cardSix = (CardView) ViewFinder.findById(2131230916, view);
            if (cardSix == null) break lookup;
            id = 2131230917;
            CardView cardSeven = (CardView) ViewFinder.findById(2131230917, view);
            if (cardSeven == null) break lookup;
            id = 2131230918;
            Button helpButton1 = (Button) ViewFinder.findById(2131230918, view);
            if (helpButton1 == null) break lookup;
            id = 2131230919;
            Button helpButton2 = (Button) ViewFinder.findById(2131230919, view);
            if (helpButton2 == null) break lookup;
            id = 2131230920;
            Button helpButton3 = (Button) ViewFinder.findById(2131230920, view);
            if (helpButton3 == null) break lookup;
            id = 2131230921;
            Button helpButton4 = (Button) ViewFinder.findById(2131230921, view);
            if (helpButton4 == null) break lookup;
            id = 2131230922;
            Button helpButton5 = (Button) ViewFinder.findById(2131230922, view);
            if (helpButton5 == null) break lookup;
            id = 2131231011;
            EditText inputD = (EditText) ViewFinder.findById(2131231011, view);
            if (inputD == null) break lookup;
            id = 2131231012;
            EditText inputH = (EditText) ViewFinder.findById(2131231012, view);
            if (inputH == null) break lookup;
            id = 2131231013;
            EditText inputR = (EditText) ViewFinder.findById(2131231013, view);
            if (inputR == null) break lookup;
            id = 2131231014;
            EditText inputS = (EditText) ViewFinder.findById(2131231014, view);
            if (inputS == null) break lookup;
            id = 2131231015;
            EditText inputT = (EditText) ViewFinder.findById(2131231015, view);
            if (inputT == null) break lookup;
            id = 2131231016;
            EditText inputU = (EditText) ViewFinder.findById(2131231016, view);
            if (inputU == null) break lookup;
            id = 2131231026;
            ImageView imageView = (ImageView) ViewFinder.findById(2131231026, view);
            if (imageView == null) break lookup;
            id = 2131231029;
            RadioButton inchRadio = (RadioButton) ViewFinder.findById(2131231029, view);
            if (inchRadio == null) break lookup;
            id = 2131231083;
            RadioButton mmRadio = (RadioButton) ViewFinder.findById(2131231083, view);
            if (mmRadio == null) break lookup;
            id = 2131231197;
            RadioGroup unitGroup = (RadioGroup) ViewFinder.findById(2131231197, view);
            if (unitGroup == null) break lookup;
            id = 2131231326;
            // This view and the last one are only checked for presence and are not kept in the
            // binding.
            if (ViewFinder.findById(2131231326, view) == null) break lookup;
            id = 2131231327;
            TextView unitNote = (TextView) ViewFinder.findById(2131231327, view);
            if (unitNote == null) break lookup;
            id = 2131231328;
            TextView titleText = (TextView) ViewFinder.findById(2131231328, view);
            if (titleText == null) break lookup;
            id = 2131231329;
            TextView unitLabel = (TextView) ViewFinder.findById(2131231329, view);
            if (unitLabel == null) break lookup;
            id = 2131231334;
            if (ViewFinder.findById(2131231334, view) == null) break lookup;

            LinearLayout root = (LinearLayout) view;
            // Arguments follow lookup order, so cardFour comes before cardOne.
            binding = new InputBinding(root, inputA, calculateButton, clearButton,
                    cardFour, cardOne, cardTwo, cardThree, cardFive,
                    cardSix, cardSeven, helpButton1, helpButton2, helpButton3,
                    helpButton4, helpButton5, inputD, inputH, inputR,
                    inputS, inputT, inputU, imageView, inchRadio,
                    mmRadio, unitGroup, unitNote, titleText, unitLabel);
            return root;
        }
        // Reached only by a break. The message names the missing view by its resource name.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void setUp() {
        // Ad call only when the next click count is even
        if ((ClickCounter.count + 1) % 2 == 0) {
            // The condition holds exactly when count is odd: a count of 3 gives 4 % 2 == 0 and
            // shows the banner, while a count of 4 gives 5 % 2 == 1 and skips it.
            AdManager.create(new MultiPurposeCallback(2)).showBanner(requireContext());
        }

        // Set activity action bar title
        ((DrawerBaseActivity) requireActivity()).setActionBarTitle("Input Data");

        // ------------------- Default UI setup -------------------------
        binding.cardOne.setVisibility(View.GONE);
        // Every card starts hidden, and each mode case below makes visible only the cards it uses.
        binding.cardTwo.setVisibility(View.GONE);
        binding.cardThree.setVisibility(View.GONE);

        binding.cardFive.setVisibility(View.GONE);
        binding.cardSix.setVisibility(View.GONE);
        binding.cardSeven.setVisibility(View.GONE);

        binding.cardFour.setVisibility(View.GONE);

        // Default: mm selected
        binding.mmRadio.setChecked(true);
        // The unit listener is attached only at the end of setUp, so checking mmRadio here does
        // not call it. The matching unit state is set directly further down.
        binding.inchRadio.setChecked(false);

        // Fields are emptied on every setUp, so returning to this screen never shows values from
        // an earlier mode.
        binding.inputD.setText("");
        binding.inputH.setText("");
        binding.inputR.setText("");
        binding.inputS.setText("");
        binding.inputT.setText("");
        binding.inputU.setText("");
        binding.inputA.setText("");
        binding.titleText.setText("");

        // ------------------- Mode-specific UI setup -------------------------
        CalculatorState.unit = " mm";
        // The unit suffix and the note are reset together to the millimetre state, matching the
        // radio default above and what UnitChangeListener sets for mm.
        CalculatorState.note = "";

        // Each case sets a title string, loads an image resource into imageView with the activity
        // passed as both arguments, sets hints on the fields it uses and makes its cards visible.
        switch (CalculatorState.mode) {
            case 1: {
                binding.titleText.setText(getString(2131820808));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165411).into(binding.imageView);

                binding.inputD.setHint("D");
                binding.inputH.setHint("H");

                // Mode 1 uses only inputD and inputH and is the only mode that leaves cardFour
                // hidden. ButtonClickListener likewise skips inputA for this mode.
                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardTwo.setVisibility(View.VISIBLE);
                break;
            }

            case 2: {
                binding.titleText.setText(getString(2131820829));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165416).into(binding.imageView);

                binding.inputD.setHint("D");
                // Hints relabel the fixed fields: here inputH stands for L1 and inputR for L2, yet
                // ButtonClickListener still stores them as valueH and valueR.
                binding.inputH.setHint("L1");
                binding.inputR.setHint("L2");

                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardTwo.setVisibility(View.VISIBLE);
                binding.cardThree.setVisibility(View.VISIBLE);
                // Modes 2, 4 and 6 show the same four cards and set hints on inputD, inputH and
                // inputR, matching their shared case in ButtonClickListener.
                binding.cardFour.setVisibility(View.VISIBLE);
                break;
            }

            case 3: {
                binding.titleText.setText(getString(2131820806));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165414).into(binding.imageView);

                binding.inputD.setHint("D");
                binding.inputH.setHint("H");
                binding.inputR.setHint("α1");
                binding.inputS.setHint("α2");

                // Modes 3, 7 and 10 show the same five cards and set hints on four fields,
                // matching their shared case in ButtonClickListener.
                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardTwo.setVisibility(View.VISIBLE);
                binding.cardThree.setVisibility(View.VISIBLE);
                binding.cardFive.setVisibility(View.VISIBLE);
                binding.cardFour.setVisibility(View.VISIBLE);
                break;
            }

            case 4: {
                binding.titleText.setText(getString(2131820807));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165410).into(binding.imageView);

                binding.inputD.setHint("D");
                binding.inputH.setHint("H");
                binding.inputR.setHint("R");

                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardTwo.setVisibility(View.VISIBLE);
                binding.cardThree.setVisibility(View.VISIBLE);
                binding.cardFour.setVisibility(View.VISIBLE);
                break;
            }

            case 5: {
                binding.titleText.setText(getString(2131820801));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165409).into(binding.imageView);

                binding.inputD.setHint("D");
                binding.inputH.setHint("E");

                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardTwo.setVisibility(View.VISIBLE);
                // Mode 5 shows cardFour but not cardThree. Its hints cover only inputD and inputH,
                // and ButtonClickListener reads those two plus inputA.
                binding.cardFour.setVisibility(View.VISIBLE);
                break;
            }

            case 6: {
                binding.titleText.setText(getString(2131820802));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165408).into(binding.imageView);

                binding.inputD.setHint("D");
                binding.inputH.setHint("d");
                binding.inputR.setHint("E");

                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardTwo.setVisibility(View.VISIBLE);
                binding.cardThree.setVisibility(View.VISIBLE);
                binding.cardFour.setVisibility(View.VISIBLE);
                break;
            }

            case 7: {
                binding.titleText.setText(getString(2131820803));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165413).into(binding.imageView);

                binding.inputD.setHint("D");
                binding.inputH.setHint("d");
                binding.inputR.setHint("E");
                binding.inputS.setHint("O");

                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardTwo.setVisibility(View.VISIBLE);
                binding.cardThree.setVisibility(View.VISIBLE);
                binding.cardFive.setVisibility(View.VISIBLE);
                binding.cardFour.setVisibility(View.VISIBLE);
                break;
            }

            case 8: {
                binding.titleText.setText(getString(2131820805));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165412).into(binding.imageView);

                // Modes 8 and 9 share hints and cards and differ only in title and image. They are
                // the only modes that show cardSix and cardSeven and set hints on inputT and
                // inputU.
                binding.inputD.setHint("D1");
                binding.inputH.setHint("D2");
                binding.inputR.setHint("d");
                binding.inputS.setHint("H");
                binding.inputT.setHint("h");
                binding.inputU.setHint("E");

                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardTwo.setVisibility(View.VISIBLE);
                binding.cardThree.setVisibility(View.VISIBLE);
                binding.cardFive.setVisibility(View.VISIBLE);
                binding.cardSix.setVisibility(View.VISIBLE);
                binding.cardSeven.setVisibility(View.VISIBLE);
                binding.cardFour.setVisibility(View.VISIBLE);
                break;
            }

            case 9: {
                binding.titleText.setText(getString(2131820804));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165407).into(binding.imageView);

                binding.inputD.setHint("D1");
                binding.inputH.setHint("D2");
                binding.inputR.setHint("d");
                binding.inputS.setHint("H");
                binding.inputT.setHint("h");
                binding.inputU.setHint("E");

                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardTwo.setVisibility(View.VISIBLE);
                binding.cardThree.setVisibility(View.VISIBLE);
                binding.cardFive.setVisibility(View.VISIBLE);
                binding.cardSix.setVisibility(View.VISIBLE);
                binding.cardSeven.setVisibility(View.VISIBLE);
                binding.cardFour.setVisibility(View.VISIBLE);
                break;
            }

            case 10: {
                binding.titleText.setText(getString(2131820711));
                FragmentActivity activity = requireActivity();
                ViewUtils.with(activity, activity).load(2131165415).into(binding.imageView);

                // Mode 10 uses inputD as d and inputH as R, so the hint letters do not match the
                // field names.
                binding.inputD.setHint("d");
                binding.inputH.setHint("R");
                binding.inputR.setHint("θ");
                binding.inputS.setHint("P");

                binding.cardOne.setVisibility(View.VISIBLE);
                binding.cardTwo.setVisibility(View.VISIBLE);
                binding.cardThree.setVisibility(View.VISIBLE);
                binding.cardFive.setVisibility(View.VISIBLE);
                binding.cardFour.setVisibility(View.VISIBLE);
                break;
            }

            default:
                // Fallback – if mode is invalid, reset to Home
                CalculatorState.mode = 0;
                // After the break, the statements following the switch still run, so this screen's
                // listeners are attached even on this path.
                ScreenNavigator.open(getContext(), new HomeFragment());
                break;
        }

        // ------------------- Listeners -------------------------
        binding.calculateButton.setOnClickListener(new ButtonClickListener(this, 1));
        // Action codes must match the cases in ButtonClickListener.onClick: 1 calculates, 2
        // clears, and 0 and 3 to 6 each write a preset into inputA.
        binding.clearButton.setOnClickListener(new ButtonClickListener(this, 2));

        binding.helpButton1.setOnClickListener(new ButtonClickListener(this, 3));
        binding.helpButton2.setOnClickListener(new ButtonClickListener(this, 4));
        binding.helpButton3.setOnClickListener(new ButtonClickListener(this, 5));
        binding.helpButton4.setOnClickListener(new ButtonClickListener(this, 6));
        // helpButton5 uses code 0, while code 6 on helpButton4 lands in the listener's default
        // branch.
        binding.helpButton5.setOnClickListener(new ButtonClickListener(this, 0));

        // Attached last, after the radio defaults are set, so only later changes reach
        // UnitChangeListener.
        binding.unitGroup.setOnCheckedChangeListener(new UnitChangeListener(this));
    }

    /**
     * Sends IME_ACTION_DONE to all seven fields in a fixed order, as if the done key were pressed
     * in each. No text is changed here, which is why the clear action empties the fields
     * separately.
     */
    public final void clearInputs() {
        binding.inputD.onEditorAction(EditorInfo.IME_ACTION_DONE);
        binding.inputH.onEditorAction(EditorInfo.IME_ACTION_DONE);
        binding.inputR.onEditorAction(EditorInfo.IME_ACTION_DONE);
        binding.inputS.onEditorAction(EditorInfo.IME_ACTION_DONE);
        binding.inputT.onEditorAction(EditorInfo.IME_ACTION_DONE);
        binding.inputU.onEditorAction(EditorInfo.IME_ACTION_DONE);
        binding.inputA.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    public final void calculate() {
        // The attempt is counted before the ad check, so the parity test below sees the new value.
        ClickCounter.count++;

        // A new callback bound to this fragment is passed to AdManager.create on each calculation.
        AdManager adManager = AdManager.create(new ContentCommitCallback(InputFragment.this));
        FragmentActivity activity = requireActivity();

        // Show ad only every 2nd click
        if (adManager.ad != null
                && adManager.loaded
                && (System.currentTimeMillis() - adManager.loadTime) <= AdManager.MAX_AGE
                && ClickCounter.count % 2 == 0) {
            // The ad is shown only when it is present and marked loaded, its load time is no more
            // than AdManager.MAX_AGE behind System.currentTimeMillis in the same units, and the
            // updated count is even.
            adManager.ad.show(activity);
            // Set when show is requested and cleared on the other path, so it reflects the outcome
            // of the last calculation.
            AdManager.isShowingAd = true;
        } else {
            // With no ad shown, AdManager's dismiss listener is called at once, before the count
            // is adjusted.
            AdManager.dismissListener.onDismiss();
            // Revert count if ad was not shown
            int count = ClickCounter.count;
            // Rolls an even count back by one so the next calculation tries again. For example,
            // count 1 becomes 2, no ad is ready, and it drops back to 1; an odd count such as 3 is
            // kept.
            if (count % 2 == 0) {
                ClickCounter.count = count - 1;
            }
            AdManager.isShowingAd = false;
        }
    }

}
