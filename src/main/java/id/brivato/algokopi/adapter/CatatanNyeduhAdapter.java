/*
 * Lists brewing-note rows in a RecyclerView. Each bind fills the card's text fields from the model
 * at that position, then sends two asynchronous Retrofit requests for the row's like and comment
 * counts and writes each answer into the holder when it arrives. Tapping a row copies the model's
 * recipe and taste fields, plus the brewer name shown on the card, into Intent extras and opens
 * DetailCatatanSeduhActivity. The model list is shared by reference with the caller, and
 * getItemCount reads its current size.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.ListNgulikKopiModel;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponseLikeorComment.ResponseCount;
import id.brivato.algokopi.view.DetailCatatanSeduhActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatatanNyeduhAdapter extends RecyclerView.Adapter<CatatanNyeduhAdapter.ViewHolder> {
    /**
     * Backing list held by reference, so the caller's later changes appear after a notify call.
     */
    private List<ListNgulikKopiModel> ngulikKopiModels;
    private int rowLayout;
    private Context context;
    /**
     * Holds the most recently inflated row view; each call to onCreateViewHolder overwrites it.
     */
    private View view;

    public CatatanNyeduhAdapter(List<ListNgulikKopiModel> ngulikKopiModels, int rowLayout, Context context) {
        this.ngulikKopiModels = ngulikKopiModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_list_linimasa, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txtTitleCategory.setText(ngulikKopiModels.get(position).getBeans());
        // Method and date text pass through Html.fromHtml, so markup or entities in them render as
        // formatted text instead of raw tags.
        holder.txtSlugCategory.setText(Html.fromHtml(ngulikKopiModels.get(position).getMetode()));
        holder.txtDateListKulikan.setText(Html.fromHtml(ngulikKopiModels.get(position).getDate()));
        holder.txtBrewer.setText(ngulikKopiModels.get(position).getNama());
        //Retrofit
        /**
         * jumlah like and comment
         */
        RequestInterfaceApi api = ApiService.getClient().create(RequestInterfaceApi.class);
        // Both requests use the same row id and run independently, so either count may arrive
        // first, or not at all.
        Call<ResponseCount> callLike = api.getCountLikesNgulik(ngulikKopiModels.get(position).getId());
        final Call<ResponseCount> callComment = api.getCountCommentsNgulik(ngulikKopiModels.get(position).getId());

        callLike.enqueue(new Callback<ResponseCount>() {
            @Override
            public void onResponse(Call<ResponseCount> call, Response<ResponseCount>  response) {
                // A holder recycled for another row before the reply arrived keeps that row's count.
                if (holder.getAdapterPosition() != position) return;
                // Only HTTP 200 changes the view: other status codes leave the previous text in
                // place, while a body flagged as an error shows "0".
                int statusCode = response.code();
                if (statusCode == 200) {
                    if (!response.body().isError()){
                        // The count is taken from the first element of the result list as a string
                        // and placed directly into the TextView.
                        String likeCount = response.body().getResult().get(0).getCount();
                        holder.txtLikes.setText(likeCount);
                    }else{
                        holder.txtLikes.setText("0");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCount> call, Throwable t) {
                // Network failures are only logged, and the counter keeps whatever text it already
                // had.
                Log.e("ContentValues", t.toString());
            }
        });

        callComment.enqueue(new Callback<ResponseCount>() {
            @Override
            public void onResponse(Call<ResponseCount> call, Response<ResponseCount> response) {
                if (holder.getAdapterPosition() != position) return;
                int statusCode = response.code();
                if (statusCode == 200) {
                    if (!response.body().isError()) {
                        String countComment = response.body().getResult().get(0).getCount();
                        holder.txtComments.setText(countComment);
                    }else{
                        holder.txtComments.setText("0");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCount> call, Throwable t) {
                Log.e("ContentValues", t.toString());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are keyed by plain string names, which the detail screen has to use to
                // read them back; metode and suhu go through String.valueOf so they arrive as
                // strings.
                Intent i = new Intent(v.getContext(), DetailCatatanSeduhActivity.class);
                i.putExtra("id", ngulikKopiModels.get(position).getId());
                i.putExtra("beans", ngulikKopiModels.get(position).getBeans());
                i.putExtra("pascapanen", ngulikKopiModels.get(position).getPascaPanen());
                i.putExtra("profileRoasting", ngulikKopiModels.get(position).getProfileRoasting());
                i.putExtra("metode", String.valueOf(ngulikKopiModels.get(position).getMetode()));
                i.putExtra("ratio", ngulikKopiModels.get(position).getRatio());
                i.putExtra("kopi", ngulikKopiModels.get(position).getKopi());
                i.putExtra("air", ngulikKopiModels.get(position).getAir());
                i.putExtra("temperature", String.valueOf(ngulikKopiModels.get(position).getSuhu()));
                i.putExtra("fragrance", ngulikKopiModels.get(position).getFragrance());
                i.putExtra("aftertaste", ngulikKopiModels.get(position).getAfterTaste());
                i.putExtra("notes", ngulikKopiModels.get(position).getNotes());
                i.putExtra("date", ngulikKopiModels.get(position).getDate());
                i.putExtra("timer", ngulikKopiModels.get(position).getTimer());
                i.putExtra("grindSize", ngulikKopiModels.get(position).getGrindSize());
                // The "token" extra carries the brewer name read from the card's TextView, so it
                // holds whatever text that view shows at the moment of the tap.
                i.putExtra("token", holder.txtBrewer.getText().toString());
                i.putExtra("sweet", ngulikKopiModels.get(position).getSweet());
                i.putExtra("sour", ngulikKopiModels.get(position).getSour());
                i.putExtra("floral", ngulikKopiModels.get(position).getFloral());
                i.putExtra("spicy", ngulikKopiModels.get(position).getSpicy());
                i.putExtra("salty", ngulikKopiModels.get(position).getSalty());
                i.putExtra("berry_fruit", ngulikKopiModels.get(position).getBerry_fruit());
                i.putExtra("citrus_fruit", ngulikKopiModels.get(position).getCitrus_fruit());
                i.putExtra("stone_fruit", ngulikKopiModels.get(position).getStone_fruit());
                i.putExtra("chocolate", ngulikKopiModels.get(position).getChocolate());
                i.putExtra("caramel", ngulikKopiModels.get(position).getCaramel());
                i.putExtra("smooky", ngulikKopiModels.get(position).getSmooky());
                i.putExtra("bitter", ngulikKopiModels.get(position).getBitter());
                i.putExtra("savory", ngulikKopiModels.get(position).getSavory());
                i.putExtra("clean", ngulikKopiModels.get(position).getClean());
                i.putExtra("linger_finish", ngulikKopiModels.get(position).getLinger_finish());
                v.getContext().startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ngulikKopiModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initialisers read itemView before the constructor body runs, which works because
         * super(itemView) has already finished by then in Java's initialisation order.
         */
        TextView txtTitleCategory = itemView.findViewById(R.id.txt_list_linimasa_title);
        TextView txtSlugCategory = itemView.findViewById(R.id.txt_list_linimasa_alamat);
        TextView txtDateListKulikan = itemView.findViewById(R.id.txt_date_linimasa_kulikan);
        TextView txtBrewer = itemView.findViewById(R.id.txt_list_linimasa_brew_by);
        ImageView imgThumbnail = itemView.findViewById(R.id.thumbnail_list_kedai);
        TextView txtLikes, txtComments;
        public ViewHolder(View itemView) {
            super(itemView);
            // If the layout sets marquee ellipsizing, selecting the TextView is what makes its
            // text scroll, since a TextView only marquees while selected.
            txtSlugCategory.setSelected(true);
            txtLikes = itemView.findViewById(R.id.txt_counter_like);
            txtComments = itemView.findViewById(R.id.txt_counter_comment);
        }
    }
}
