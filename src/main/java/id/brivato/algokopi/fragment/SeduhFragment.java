/*
 * Shows the brewing menu page, whose ratio tile opens CatatSeduhanActivity. Of the tile fields,
 * only ibRatioCalc is looked up and wired; the others stay null. It is made through newInstance
 * with no arguments, and each onCreateView inflates a fresh layout and attaches a new click
 * listener.
 */
package id.brivato.algokopi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.brivato.algokopi.R;
import id.brivato.algokopi.view.CatatSeduhanActivity;

public class SeduhFragment extends Fragment {
    private View view;
    private View ibRatioCalc;
    private CardView ibStorySeduh;
    private View ibTetsuKasuyaStyle;
    private View ibScottRaoStyle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static SeduhFragment newInstance() {
        return new SeduhFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_seduh, null);

        // Looked up as a plain View, so the listener works whatever widget type the layout uses
        // for this tile.
        ibRatioCalc = view.findViewById(R.id.ib_ratio_calc);

        ibRatioCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent started from the fragment, so the result, if any, would be
                // delivered to this fragment.
                Intent intent = new Intent(getActivity(), CatatSeduhanActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }
}
