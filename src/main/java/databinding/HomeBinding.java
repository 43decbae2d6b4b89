/*
 * Holds the home screen's root layout and its ten chart cards as final references.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

/**
 * The views of the home screen: a card for each of the ten charts.
 */
public final class HomeBinding {
    public final LinearLayout root;
    public final CardView card1, card10, card2, card3, card4, card5, card6, card7, card8, card9;

    /**
     * The parameters follow the fields' text order (card1, card10, card2 and so on), so card10 is
     * the second card passed, not the last.
     */
    public HomeBinding(LinearLayout root, CardView card1, CardView card10, CardView card2, CardView card3,
            CardView card4, CardView card5, CardView card6, CardView card7, CardView card8, CardView card9) {
        this.root = root;
        this.card1 = card1;
        this.card10 = card10;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.card8 = card8;
        this.card9 = card9;
    }
}
