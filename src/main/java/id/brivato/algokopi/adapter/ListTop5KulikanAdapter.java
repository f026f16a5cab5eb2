/*
 * Shows brewing-note entries as cards with the bean, method, date and brewer, and fetches each
 * entry's like and comment counts from the API. Tapping a card opens DetailCatatanSeduhActivity
 * with the full note. Every bind creates a RequestInterfaceApi from ApiService's client and
 * enqueues two independent Retrofit calls keyed by the entry id. Their callbacks arrive later, on
 * the main thread as Retrofit does on Android, and write into the holder only if it still shows
 * that position. The click listener copies the model's fields into Intent extras under fixed keys
 * that the detail screen reads.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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

public class ListTop5KulikanAdapter extends RecyclerView.Adapter<ListTop5KulikanAdapter.ViewHolder> {
    /**
     * Tag under which failed count requests are logged.
     */
    private static final String TAG = "ContentValues";

    private List<ListNgulikKopiModel> listNgulikKopiModels;
    private int rowLayout;
    private View view;
    private Context context;

    public ListTop5KulikanAdapter(List<ListNgulikKopiModel> listNgulikKopiModels, int rowLayout, Context context) {
        this.listNgulikKopiModels = listNgulikKopiModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Always inflates card_list_top5kulikan; the inflated row is also kept in the view field.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_list_top5kulikan, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        viewHolder.txtTitleCategory.setText(listNgulikKopiModels.get(position).getBeans());

        // Method and date go through Html.fromHtml, so tags or entities in them render instead of
        // showing literally; for example, "&amp;" is displayed as "&".
        viewHolder.txtSlugCategory.setText(Html.fromHtml(listNgulikKopiModels.get(position).getMetode()));
        viewHolder.txtDateListKulikan.setText(Html.fromHtml(listNgulikKopiModels.get(position).getDate()));

        // The brewer name set here is later read back from this view for the "token" extra.
        viewHolder.txtBrewer.setText(listNgulikKopiModels.get(position).getNama());

        // Load like and comment counters for this entry
        RequestInterfaceApi requestInterfaceApi = ApiService.getClient().create(RequestInterfaceApi.class);
        // A fresh call is queued on every bind, including rebinds of the same row while scrolling,
        // so the counts are fetched again each time a row is shown.
        requestInterfaceApi.getCountLikesNgulik(listNgulikKopiModels.get(position).getId())
                .enqueue(new Callback<ResponseCount>() {
                    @Override
                    public void onResponse(Call<ResponseCount> call, Response<ResponseCount> response) {
                        // A holder recycled for another row before the reply arrived keeps that
                        // row's count.
                        if (viewHolder.getAdapterPosition() != position) return;
                        // Only HTTP 200 changes the counter; any other status leaves whatever text
                        // the view already had.
                        if (response.code()==200){
                            // When the body flags an error, the counter shows "0". Otherwise the
                            // first element of the result list supplies the count.
                            if (!response.body().isError()){
                                viewHolder.txtLikes.setText(response.body().getResult().get(0).getCount());
                            }else{
                                viewHolder.txtLikes.setText("0");
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseCount> call, Throwable t) {
                        // Network or conversion failures are only logged, and the counter keeps
                        // its current text.
                        Log.e(TAG, t.toString());
                    }
                });

        // Same flow as the likes request, with the same position guard, but it fills txtComments.
        // The two replies can arrive in either order because they write to separate views.
        requestInterfaceApi.getCountCommentsNgulik(listNgulikKopiModels.get(position).getId())
                .enqueue(new Callback<ResponseCount>() {
                    @Override
                    public void onResponse(Call<ResponseCount> call, Response<ResponseCount> response) {
                        if (viewHolder.getAdapterPosition() != position) return;
                        if (response.code()==200){
                            if (!response.body().isError()){
                                viewHolder.txtComments.setText(response.body().getResult().get(0).getCount());
                            }else{
                                viewHolder.txtComments.setText("0");
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<ResponseCount> call, Throwable t) {
                        Log.e(TAG, t.toString());
                    }
                });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), DetailCatatanSeduhActivity.class);
                intent.putExtra("id", listNgulikKopiModels.get(position).getId());
                intent.putExtra("beans", listNgulikKopiModels.get(position).getBeans());
                intent.putExtra("pascapanen", listNgulikKopiModels.get(position).getPascaPanen());
                intent.putExtra("profileRoasting", listNgulikKopiModels.get(position).getProfileRoasting());
                // String.valueOf sends metode and suhu as strings whatever their getters return;
                // for example, a temperature of 92 arrives as "92".
                intent.putExtra("metode", String.valueOf(listNgulikKopiModels.get(position).getMetode()));
                intent.putExtra("ratio", listNgulikKopiModels.get(position).getRatio());
                intent.putExtra("kopi", listNgulikKopiModels.get(position).getKopi());
                intent.putExtra("air", listNgulikKopiModels.get(position).getAir());
                intent.putExtra("temperature", String.valueOf(listNgulikKopiModels.get(position).getSuhu()));
                intent.putExtra("fragrance", listNgulikKopiModels.get(position).getFragrance());
                intent.putExtra("aftertaste", listNgulikKopiModels.get(position).getAfterTaste());
                intent.putExtra("notes", listNgulikKopiModels.get(position).getNotes());
                intent.putExtra("status", listNgulikKopiModels.get(position).getStatus());
                intent.putExtra("date", listNgulikKopiModels.get(position).getDate());
                intent.putExtra("timer", listNgulikKopiModels.get(position).getTimer());
                intent.putExtra("grindSize", listNgulikKopiModels.get(position).getGrindSize());
                // The "token" extra is the brewer name as currently shown in this holder's
                // txtBrewer, not a model field.
                intent.putExtra("token", viewHolder.txtBrewer.getText().toString());
                // Flavour keys with more than one word use underscores, such as "berry_fruit" and
                // "linger_finish". The detail screen must use identical spellings, including
                // "smooky".
                intent.putExtra("sweet", listNgulikKopiModels.get(position).getSweet());
                intent.putExtra("sour", listNgulikKopiModels.get(position).getSour());
                intent.putExtra("floral", listNgulikKopiModels.get(position).getFloral());
                intent.putExtra("spicy", listNgulikKopiModels.get(position).getSpicy());
                intent.putExtra("salty", listNgulikKopiModels.get(position).getSalty());
                intent.putExtra("berry_fruit", listNgulikKopiModels.get(position).getBerry_fruit());
                intent.putExtra("citrus_fruit", listNgulikKopiModels.get(position).getCitrus_fruit());
                intent.putExtra("stone_fruit", listNgulikKopiModels.get(position).getStone_fruit());
                intent.putExtra("chocolate", listNgulikKopiModels.get(position).getChocolate());
                intent.putExtra("caramel", listNgulikKopiModels.get(position).getCaramel());
                intent.putExtra("smooky", listNgulikKopiModels.get(position).getSmooky());
                intent.putExtra("bitter", listNgulikKopiModels.get(position).getBitter());
                intent.putExtra("savory", listNgulikKopiModels.get(position).getSavory());
                intent.putExtra("clean", listNgulikKopiModels.get(position).getClean());
                intent.putExtra("linger_finish", listNgulikKopiModels.get(position).getLinger_finish());
                view.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list as it is now, so changes to it show up once the adapter is
        // notified.
        return listNgulikKopiModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(itemView) has set itemView, so each lookup finds a
         * view inside the inflated card.
         */
        TextView txtTitleCategory = itemView.findViewById(R.id.txt_list_linimasa_title);
        TextView txtSlugCategory = itemView.findViewById(R.id.txt_list_linimasa_alamat);
        TextView txtDateListKulikan = itemView.findViewById(R.id.txt_date_linimasa_kulikan);
        TextView txtBrewer = itemView.findViewById(R.id.txt_list_linimasa_brew_by);
        ImageView imgThumbnail = itemView.findViewById(R.id.thumbnail_list_kedai);
        TextView txtLikes;
        TextView txtComments;


        public ViewHolder(View itemView) {
            super(itemView);
            //  init your UI Components
            txtSlugCategory.setSelected(true);
            // The setSelected call above relies on txtSlugCategory's initializer having already
            // run, and selecting it lets a marquee ellipsize in the layout scroll the method text.
            // The two counters are looked up here; a bind can overwrite them once its count
            // requests reply.
            txtLikes = itemView.findViewById(R.id.txt_counter_like);
            txtComments = itemView.findViewById(R.id.txt_counter_comment);
        }
    }
}
