/*
 * Shows roastery cards with a name, an address, the machine capacity and a picture loaded from the
 * model's image URL. Rows are inflated from card_list_roastery and filled by list index. Picasso
 * fetches each picture asynchronously, so text appears before the image.
 */
package id.brivato.algokopi.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.RoastingModel;

import java.util.ArrayList;

public class ListRoastingAdapter extends RecyclerView.Adapter<ListRoastingAdapter.RoasteryViewHolder> {
    private View view;
    private ArrayList<RoastingModel> roastingModels;

    public ListRoastingAdapter(ArrayList<RoastingModel> roastingModels){
        this.roastingModels = roastingModels;
    }

    @NonNull
    @Override
    public RoasteryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view field keeps the last inflated row, and onBindViewHolder uses it only as a
        // source of a Context for Picasso.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_list_roastery, viewGroup,false);
        return new RoasteryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoasteryViewHolder roasteryViewHolder, int i) {
        roasteryViewHolder.txtTitleRoastery.setText(roastingModels.get(i).getNama());
        roasteryViewHolder.txtAddressRoastery.setText(roastingModels.get(i).getAlamat());
        // Capacity is joined to the unit with no space, so a value of 5 is shown as "5Kg".
        roasteryViewHolder.txtCapsRoasting.setText(roastingModels.get(i).getKapasitasMesin()+"Kg");
        roasteryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        Uri uri = Uri.parse(roastingModels.get(i).getImage());
        // Picasso loads the parsed URI into the holder's ImageView and shows logoak_barublack if
        // the load fails.
        Picasso.with(view.getContext()).load(uri)
                .error(R.drawable.logoak_barublack)
                .into(roasteryViewHolder.imgIconRoastery);
    }

    @Override
    public int getItemCount() {
        return roastingModels.size();
    }

    public static class RoasteryViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run once super(itemView) has set itemView; the other two views are
         * looked up in the constructor body instead.
         */
        TextView txtTitleRoastery = itemView.findViewById(R.id.txt_title_roastery);
        TextView txtAddressRoastery = itemView.findViewById(R.id.txt_alamat_roastery);
        ImageView imgIconRoastery;
        TextView txtCapsRoasting;
        public RoasteryViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs after the field initializers, so txtAddressRoastery is already found. Selecting
            // it lets a marquee ellipsize in the layout scroll the address.
            txtAddressRoastery.setSelected(true);
            imgIconRoastery = itemView.findViewById(R.id.thumbnail_roastery);
            txtCapsRoasting = itemView.findViewById(R.id.txt_caps_roasting);
        }
    }
}
