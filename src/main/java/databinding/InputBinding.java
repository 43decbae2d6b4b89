/*
 * Holds the input screen's views as final references: seven number fields with their cards, the
 * calculate, clear and five preset buttons, the unit radio group with its label and note, the
 * title and the image. The tests fill the fields in the order D, H, R, S, T, U, A. They expect
 * cardFour to be hidden only in mode 1 and each field's parent view to be its card.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of the input screen. Each field sits in its own card: D in cardOne, H in cardTwo, R in
 * cardThree, S in cardFive, T in cardSix, U in cardSeven, and A with its presets in cardFour.
 */
public final class InputBinding {
    public final LinearLayout root;
    public final EditText inputA, inputD, inputH, inputR, inputS, inputT, inputU;
    /**
     * In the tests the five preset buttons set A to 8, 12, 16, 24 and 32 in turn.
     */
    public final Button calculateButton, clearButton, helpButton1, helpButton2, helpButton3, helpButton4, helpButton5;
    public final CardView cardFour, cardOne, cardTwo, cardThree, cardFive, cardSix, cardSeven;
    public final ImageView imageView;
    /**
     * The tests expect inchRadio to set unitLabel to "Unit: Inches" and show unitNote, and mmRadio
     * to restore the millimetre label and hide the note.
     */
    public final RadioButton inchRadio, mmRadio;
    public final RadioGroup unitGroup;
    public final TextView unitNote, titleText, unitLabel;

    /**
     * The parameter order differs from the field order: inputA comes second, the cards run from
     * cardFour to cardSeven, and inputD to inputU follow helpButton5. A caller passing values by
     * position must follow this list, not the declarations.
     */
    public InputBinding(LinearLayout root, EditText inputA, Button calculateButton, Button clearButton,
            CardView cardFour, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFive,
            CardView cardSix, CardView cardSeven, Button helpButton1, Button helpButton2, Button helpButton3,
            Button helpButton4, Button helpButton5, EditText inputD, EditText inputH, EditText inputR,
            EditText inputS, EditText inputT, EditText inputU, ImageView imageView, RadioButton inchRadio,
            RadioButton mmRadio, RadioGroup unitGroup, TextView unitNote, TextView titleText, TextView unitLabel) {
        this.root = root;
        this.inputA = inputA;
        this.calculateButton = calculateButton;
        this.clearButton = clearButton;
        this.cardFour = cardFour;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.helpButton1 = helpButton1;
        this.helpButton2 = helpButton2;
        this.helpButton3 = helpButton3;
        this.helpButton4 = helpButton4;
        this.helpButton5 = helpButton5;
        this.inputD = inputD;
        this.inputH = inputH;
        this.inputR = inputR;
        this.inputS = inputS;
        this.inputT = inputT;
        this.inputU = inputU;
        this.imageView = imageView;
        this.inchRadio = inchRadio;
        this.mmRadio = mmRadio;
        this.unitGroup = unitGroup;
        this.unitNote = unitNote;
        this.titleText = titleText;
        this.unitLabel = unitLabel;
    }
}
