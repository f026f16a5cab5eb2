/*
 * Binds a list of KenaliAlatModel items into RecyclerView rows. Each row is inflated from
 * card_kenali_alat and shows the item's title and its description rendered from HTML. A tap opens
 * DetailKenaliAlatActivity with the item's id under the extra key "id". The adapter keeps the list
 * it was given by reference, so getItemCount and every bind read that same list object.
 */
package id.brivato.algokopi.adapter;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.KenaliAlatModel;
import id.brivato.algokopi.view.DetailKenaliAlatActivity;
import id.brivato.algokopi.view.KenaliAlatActivity;

import java.util.ArrayList;
import java.util.List;

public class ListKenaliAlatAdapter extends RecyclerView.Adapter<ListKenaliAlatAdapter.ViewHolder>{
    private List<KenaliAlatModel> kenaliAlatModels;
    private int rowLayout;
    private Context context;
    private View view;

    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtTitleCategory;
        TextView txtSlugCategory;

        public ViewHolder(View view) {
            super(view);
            // The title goes into txt_kenali_alat_slug and the description into txt_instagram.
            // setSelected(true) lets a TextView whose layout asks for marquee ellipsizing scroll
            // without having focus.
            txtTitleCategory = itemView.findViewById(R.id.txt_kenali_alat_slug);
            txtSlugCategory = itemView.findViewById(R.id.txt_instagram);
            txtSlugCategory.setSelected(true);
        }
    }
    public ListKenaliAlatAdapter(KenaliAlatActivity activity, ArrayList<KenaliAlatModel> Data) {
    }

    public ListKenaliAlatAdapter(List<KenaliAlatModel> kenaliAlatModels, int rowLayout, Context context) {
        this.kenaliAlatModels = kenaliAlatModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }
    @Override
    public ListKenaliAlatAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // parent still gives the row its layout params.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_kenali_alat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListKenaliAlatAdapter.ViewHolder holder, final int position) {
        Log.d(TAG, "logResponse: "+kenaliAlatModels.get(position).getTitle());
        holder.txtTitleCategory.setText(kenaliAlatModels.get(position).getTitle());
        // Html.fromHtml turns the description's tags into styled text, so the markup is not shown
        // literally.
        holder.txtSlugCategory.setText(Html.fromHtml(kenaliAlatModels.get(position).getDescription()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = kenaliAlatModels.get(position).getId();
                Log.d(TAG, "onClickID: "+ id);

                // The detail screen is started from the tapped row's own context rather than from
                // the stored context field.
                Intent intent = new Intent(view.getContext(),DetailKenaliAlatActivity.class);
                intent.putExtra("id",id);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return kenaliAlatModels.size();
    }
}
