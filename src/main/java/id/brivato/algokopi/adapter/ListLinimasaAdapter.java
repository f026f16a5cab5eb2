/*
 * Shows a feed of ListNgulikKopiModel records. Each bind fills in the beans, method, date and
 * brewer name, then fires two asynchronous Retrofit requests for the item's like and comment
 * counts. Those counters change only on an HTTP 200 reply, taking the server's count, or "0" when
 * the body flags an error. Other status codes leave the text untouched, and network failures are
 * only logged. A tap copies nearly every field of the item, including its taste values, into
 * extras for DetailCatatanSeduhActivity.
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

public class ListLinimasaAdapter extends RecyclerView.Adapter<ListLinimasaAdapter.ViewHolder>{
    private List<ListNgulikKopiModel> listNgulikKopiModels;
    private int rowLayout;
    private Context context;
    private View view;

    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtTitleBeans;
        TextView txtMetodeSeduh;
        TextView txtDateListKulikan;
        TextView txtBrewer;
        TextView txtLikes;
        TextView txtComments;
        ImageView imgThumbnail;

        public ViewHolder(View view) {
            super(view);

            txtTitleBeans = itemView.findViewById(R.id.txt_list_linimasa_title);
            txtMetodeSeduh = itemView.findViewById(R.id.txt_list_linimasa_alamat);
            txtDateListKulikan = itemView.findViewById(R.id.txt_date_linimasa_kulikan);
            txtBrewer = itemView.findViewById(R.id.txt_list_linimasa_brew_by);
            txtLikes = itemView.findViewById(R.id.txt_counter_like);
            txtComments = itemView.findViewById(R.id.txt_counter_comment);
            imgThumbnail = itemView.findViewById(R.id.thumbnail_list_kedai);
            // Only the method line is selected, so only it can marquee-scroll when its layout
            // enables that.
            txtMetodeSeduh.setSelected(true);

        }
    }

    public ListLinimasaAdapter(List<ListNgulikKopiModel> listNgulikKopiModels, int rowLayout, Context context) {
        this.listNgulikKopiModels = listNgulikKopiModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The layout is always card_list_linimasa, whatever viewType is; attachToRoot is false
        // because RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_list_linimasa, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A service proxy is built on every bind from ApiService's client, and enqueue sends both
        // calls off the main thread. Retrofit on Android delivers the callbacks back on the main
        // thread, which is why they can set text directly.
        RequestInterfaceApi apiService = ApiService.getClient().create(RequestInterfaceApi.class);

        // The callbacks write into the holder captured here, unless it was recycled for another
        // row before the reply arrived.
        Call<ResponseCount> responseLikesCount = apiService.getCountLikesNgulik(listNgulikKopiModels.get(position).getId());
        responseLikesCount.enqueue(new Callback<ResponseCount>() {
            @Override
            public void onResponse(Call<ResponseCount> call, Response<ResponseCount> response) {
                // getAdapterPosition is checked against the bound position. A holder bound at 3
                // and rebound at 10 before the reply arrives reports 10, so the stale count is
                // dropped. A removed row reports NO_POSITION (-1) and is skipped as well.
                if (holder.getAdapterPosition() != position) return;
                // Only a 200 reply updates the counter; any other code returns without touching
                // it.
                if (response.code() == 200) {
                    // An error flag in the body is shown as "0"; otherwise the count comes from
                    // the first entry of the result list.
                    if (!response.body().isError()) {
                        holder.txtLikes.setText(response.body().getResult().get(0).getCount());
                    } else {
                        holder.txtLikes.setText("0");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCount> call, Throwable t) {
                // Failures such as no connection are only logged, and the counter text is not
                // changed.
                Log.e(TAG, t.toString());
            }
        });

        Call<ResponseCount> responseCommentCount = apiService.getCountCommentsNgulik(listNgulikKopiModels.get(position).getId());
        responseCommentCount.enqueue(new Callback<ResponseCount>() {
            @Override
            public void onResponse(Call<ResponseCount> call, Response<ResponseCount> response) {
                // This is the same stale-holder guard as the likes call, so a late comment count
                // never lands on a row now showing another item.
                if (holder.getAdapterPosition() != position) return;
                if (response.code() == 200) {
                    if (!response.body().isError()) {
                        holder.txtComments.setText(response.body().getResult().get(0).getCount());
                    } else {
                        holder.txtComments.setText("0");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCount> call, Throwable t) {
                Log.e(TAG, t.toString());
            }
        });

        Log.d(TAG, "getBeans: " + listNgulikKopiModels.get(position).getBeans());
        // Beans and brewer name are set as plain text, while method and date go through
        // Html.fromHtml so any tags in them are rendered.
        holder.txtTitleBeans.setText(listNgulikKopiModels.get(position).getBeans());
        holder.txtMetodeSeduh.setText(Html.fromHtml(listNgulikKopiModels.get(position).getMetode()));
        holder.txtDateListKulikan.setText(Html.fromHtml(listNgulikKopiModels.get(position).getDate()));
        holder.txtBrewer.setText(listNgulikKopiModels.get(position).getNama());

        holder.txtBrewer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each extra reads the list at the position captured when this row was bound; the
                // detail screen must read them back under these exact keys.
                Intent intent = new Intent(view.getContext(), DetailCatatanSeduhActivity.class);
                intent.putExtra("id",listNgulikKopiModels.get(position).getId());
                intent.putExtra("beans",listNgulikKopiModels.get(position).getBeans());
                intent.putExtra("pascapanen",listNgulikKopiModels.get(position).getPascaPanen());
                intent.putExtra("profileRoasting",listNgulikKopiModels.get(position).getProfileRoasting());
                // metode and temperature are wrapped in String.valueOf, so whatever their model
                // type, they arrive as strings.
                intent.putExtra("metode",String.valueOf(listNgulikKopiModels.get(position).getMetode()));
                intent.putExtra("ratio",listNgulikKopiModels.get(position).getRatio());
                intent.putExtra("kopi",listNgulikKopiModels.get(position).getKopi());
                intent.putExtra("air",listNgulikKopiModels.get(position).getAir());
                intent.putExtra("temperature",String.valueOf(listNgulikKopiModels.get(position).getSuhu()));
                intent.putExtra("fragrance",listNgulikKopiModels.get(position).getFragrance());
                intent.putExtra("aftertaste",listNgulikKopiModels.get(position).getAfterTaste());
                intent.putExtra("notes",listNgulikKopiModels.get(position).getNotes());
                intent.putExtra("status",listNgulikKopiModels.get(position).getStatus());
                intent.putExtra("date", listNgulikKopiModels.get(position).getDate());
                intent.putExtra("timer", listNgulikKopiModels.get(position).getTimer());
                intent.putExtra("grindSize", listNgulikKopiModels.get(position).getGrindSize());
                // "token" carries the brewer name as shown in txtBrewer, which is the item's
                // getNama value set during this bind.
                intent.putExtra("token",holder.txtBrewer.getText().toString());

                // The taste-profile values follow under keys that mirror their getter names,
                // including smooky, berry_fruit and linger_finish as spelled.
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
        return listNgulikKopiModels.size();
    }
}
