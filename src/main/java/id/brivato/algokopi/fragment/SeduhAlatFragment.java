/*
 * Shows a static layout for one brewing page; it has no state or behavior beyond inflating that
 * layout.
 */
package id.brivato.algokopi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.brivato.algokopi.R;

public class SeduhAlatFragment extends Fragment {
    private View view;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, layout parameters on the layout's root view are not applied against
        // a container.
        view = inflater.inflate(R.layout.fragment_seduh_alat, null);



        return view;
    }
}
