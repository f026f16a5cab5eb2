/*
 * Screen for one brew note. onCreate inflates its layout and sets up a toolbar whose arrow acts as
 * Back. It reads no intent data, and it fills none of the text views or the list declared below.
 */
package id.brivato.algokopi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import id.brivato.algokopi.controller.RealmHelper;
import id.brivato.algokopi.model.CatatanSeduhModel;

import java.util.ArrayList;

public class DetailCatatanSeduhActivity extends AppCompatActivity {
    /**
     * This class logs under its own tag, unlike the sibling screens, which use the TAG imported
     * from ContentValues.
     */
    private static final String TAG = "DetailCatatanSeduh";

    private TextView txtMetode,txtRatio,txtKopi,txtAir,txtTimer,txtCatatan;
    private ArrayList<CatatanSeduhModel> data;
    private String title = null, metode = null,ratio = null,kopi = null,air = null,timer = null,catatan = null;
    private int position = 0;
    private RecyclerView recyclerView;
    private RealmHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catatan_detail_seduh);

        // The toolbar is looked up by the title_view id in activity_catatan_detail_seduh. If that
        // id is missing, the layout call below throws a NullPointerException.
        Toolbar myToolbar = findViewById(R.id.title_view);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the arrow finishes this screen, the same as pressing Back.
                onBackPressed();
            }
        });
    }
}
