/*
 * Base for screens that build their view in createBinding and finish their setup in setUp, which
 * runs once the framework reports the view created.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A screen whose view comes from createBinding; setUp runs once that view and its binding exist.
 */
public abstract class BaseFragment extends Fragment {

    public abstract View createBinding(LayoutInflater inflater, ViewGroup container);

    public void setUp() {
    }

    /**
     * Final, so every subclass's view comes from createBinding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including a return from the back stack, so setUp must allow
        // repeated calls on one fragment.
        setUp();
    }
}
