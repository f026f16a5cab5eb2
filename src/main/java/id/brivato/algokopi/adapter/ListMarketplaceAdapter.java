/*
 * Binds AboutCoffeeModel items into rows inflated from card_about_activity. Each row shows a title
 * and a description set as plain text. A tap reads the item's id from the list at the position
 * captured during binding and logs it.
 */
package id.brivato.algokopi.adapter;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.AboutCoffeeModel;
import id.brivato.algokopi.view.MarketplaceActivity;
import id.brivato.algokopi.view.RoastingActivity;

import java.util.ArrayList;
import java.util.List;

public class ListMarketplaceAdapter extends RecyclerView.Adapter<ListMarketplaceAdapter.ViewHolder>{
    private List<AboutCoffeeModel> aboutCoffeeModels;
    private int rowLayout;
    private Context context;
    private View view;

    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtTitleCategory;
        TextView txtSlugCategory;

        public ViewHolder(View view) {
            super(view);
            txtTitleCategory = itemView.findViewById(R.id.txt_category_title);
            txtSlugCategory = itemView.findViewById(R.id.txt_category_slug);
            // setSelected(true) lets the description marquee-scroll without focus when its layout
            // enables marquee ellipsizing.
            txtSlugCategory.setSelected(true);
        }
    }
    public ListMarketplaceAdapter(RoastingActivity activity, ArrayList<AboutCoffeeModel> aboutcoffeeModels) {
    }

    public ListMarketplaceAdapter(MarketplaceActivity activity, ArrayList<AboutCoffeeModel> aboutcoffeeModels) {
    }

    /**
     * Stores the given list, layout id and context as they are. The list is read again on every
     * bind and count, so it must be non-null by then.
     */
    public ListMarketplaceAdapter(List<AboutCoffeeModel> aboutcoffeeModels, int rowLayout, Context context) {
        this.aboutCoffeeModels = aboutcoffeeModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }
    @Override
    public ListMarketplaceAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Rows always use card_about_activity; attachToRoot is false because RecyclerView adds the
        // row to the parent itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_about_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListMarketplaceAdapter.ViewHolder holder, final int position) {
        Log.d(TAG, "logResponse: "+aboutCoffeeModels.get(position).getTitle());
        holder.txtTitleCategory.setText(aboutCoffeeModels.get(position).getTitle());
        // Unlike in the other list adapters, the description is not passed through Html.fromHtml,
        // so any tags in it appear literally.
        holder.txtSlugCategory.setText(aboutCoffeeModels.get(position).getDescription());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is looked up when the tap happens, from the position this row had when it
                // was bound.
                String id = aboutCoffeeModels.get(position).getId();
                Log.d(TAG, "onClickID: "+ id);

                if (id.equals("1")){
                }  else if (id.equals("2")){
                }  else if (id.equals("3")){
                } else if (id.equals("4")){
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return aboutCoffeeModels.size();
    }
}
