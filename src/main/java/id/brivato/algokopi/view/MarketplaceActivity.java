/*
 * Shows a screen whose toolbar, titled Kenali Kopi, becomes the support action bar with an up
 * arrow that leads back through onBackPressed. It then looks up the RecyclerView and builds a
 * ListMarketplaceAdapter over a new, empty list of AboutCoffeeModel.
 */
package id.brivato.algokopi.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import id.brivato.algokopi.R;
import id.brivato.algokopi.adapter.ListMarketplaceAdapter;
import id.brivato.algokopi.model.AboutCoffeeModel;

import java.util.ArrayList;

public class MarketplaceActivity extends AppCompatActivity {
    private RecyclerView recyclerView;

    private ListMarketplaceAdapter adapter;
    private ArrayList<AboutCoffeeModel> aboutModelsList;
    private CardView cardViewSejarahKopi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketplace);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Set before setSupportActionBar, so the action bar keeps this title.
        toolbar.setTitle("Kenali Kopi");
        setSupportActionBar(toolbar);
        // Enabling up display makes the toolbar show a navigation button, whose icon is replaced
        // just below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // Registered after setSupportActionBar, so this listener replaces the one the action bar
        // set up and a tap on the arrow goes straight to onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.recycler_view_about_coffee);
        aboutModelsList = new ArrayList<AboutCoffeeModel>();
        adapter = new ListMarketplaceAdapter(this, aboutModelsList);

    }
}
