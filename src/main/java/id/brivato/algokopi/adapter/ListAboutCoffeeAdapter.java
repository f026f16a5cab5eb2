/*
 * Shows about-coffee entries as cards in a RecyclerView and turns a tap on a card into navigation
 * to another screen. onCreateViewHolder inflates card_about_activity and the ViewHolder caches its
 * two text views. onBindViewHolder fills them with the entry's title and description from the list
 * given to the constructor, and getItemCount reports that list's size. The tapped entry's id picks
 * the destination: id "1" opens SejarahKopiActivity, and ids "2" to "4" open VariantKopiActivity
 * with an "id" extra one lower.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.brivato.algokopi.AboutCoffeeActivity;
import id.brivato.algokopi.R;
import id.brivato.algokopi.view.SejarahKopiActivity;
import id.brivato.algokopi.VariantKopiActivity;
import id.brivato.algokopi.model.AboutCoffeeModel;

import java.util.ArrayList;
import java.util.List;

import static android.content.ContentValues.TAG;

public class ListAboutCoffeeAdapter extends RecyclerView.Adapter<ListAboutCoffeeAdapter.ViewHolder> {
    private Context context;
    private List<AboutCoffeeModel> aboutCoffeeModels;
    private int rowLayout;
    private View view;

    public ListAboutCoffeeAdapter(AboutCoffeeActivity activity, ArrayList<AboutCoffeeModel> aboutCoffeeModels) {

    }


    /**
     * Keeps the caller's list reference, and rows are read from it at bind time. getItemCount
     * calls size on it, so it has to be non-null, and later changes show only after the
     * RecyclerView is notified.
     */
    public ListAboutCoffeeAdapter(List<AboutCoffeeModel> aboutCoffeeModel, int rowLayout, Context context) {
        this.aboutCoffeeModels = aboutCoffeeModel;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitleCategory;
        TextView txtSlugCategory;

        /**
         * Looks the text views up once per inflated card so each later bind can reuse them.
         */
        public ViewHolder(View view) {
            super(view);
            txtTitleCategory = view.findViewById(R.id.txt_category_slug);
            txtSlugCategory = view.findViewById(R.id.txt_catatan_seduh_timer);
            // Marks the description view selected, which a TextView needs before a marquee set in
            // its layout will scroll.
            txtSlugCategory.setSelected(true);
        }
    }

    @Override
    public ListAboutCoffeeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_about_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListAboutCoffeeAdapter.ViewHolder holder, final int position) {
        Log.d(TAG, "logResponse: " + aboutCoffeeModels.get(position).getTitle());
        holder.txtTitleCategory.setText(aboutCoffeeModels.get(position).getTitle());
        holder.txtSlugCategory.setText(aboutCoffeeModels.get(position).getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read when the card is tapped, using the position captured at bind. For
                // example, id "3" starts VariantKopiActivity with extra id "2", and an id outside
                // "1" to "4" starts nothing.
                String id_category = aboutCoffeeModels.get(position).getId();
                Log.d(TAG, "onClickID: "+id_category);

                if (id_category.equals("1")) {
                    Intent intent = new Intent(view.getContext(), SejarahKopiActivity.class);
                    view.getContext().startActivity(intent);
                } else if (id_category.equals("2")) {
                    Intent intent = new Intent(view.getContext(), VariantKopiActivity.class);
                    intent.putExtra("id", "1");
                    view.getContext().startActivity(intent);

                } else if (id_category.equals("3")) {
                    Intent intent = new Intent(view.getContext(), VariantKopiActivity.class);
                    intent.putExtra("id", "2");
                    view.getContext().startActivity(intent);

                } else if (id_category.equals("4")) {
                    Intent intent = new Intent(view.getContext(), VariantKopiActivity.class);
                    intent.putExtra("id", "3");
                    view.getContext().startActivity(intent);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return aboutCoffeeModels.size();
    }
}
