/*
 * Shows saved brewing notes as rows with title, method, ratio and date. A tap on a row goes to the
 * OnItemClickListener given at construction, along with the model bound to that row. Each bind
 * registers the click handler again with the current model, so a recycled holder reports the row
 * it now shows.
 */
package id.brivato.algokopi.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.CatatanSeduhModel;

import java.util.ArrayList;

public class CatatanSeduhAdapter extends RecyclerView.Adapter<CatatanSeduhAdapter.ViewHolder> {
    private  ArrayList<CatatanSeduhModel> article;
    /**
     * Set once at construction and shared by every row.
     */
    private final OnItemClickListener listener;

    public CatatanSeduhAdapter(ArrayList<CatatanSeduhModel> article, OnItemClickListener clickListener) {
        this.article = article;
        this.listener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catatan_seduh, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Binding the click first replaces any listener left over from the holder's previous row.
        holder.click(article.get(position), listener);
        holder.title.setText(article.get(position).getTitle());
        holder.metode.setText(article.get(position).getMetode());
        holder.ratio.setText(article.get(position).getRatio());
        holder.date.setText(article.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return article.size();
    }

    /**
     * Declared as an inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, metode, ratio, date, kopi, air, timer, catatan, tvId;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_catatan_title);
            metode = itemView.findViewById(R.id.text_catatan_metode);
            date = itemView.findViewById(R.id.text_catatan_date);
            ratio = itemView.findViewById(R.id.text_catatan_ratio);
        }

        //passes clicks on the row to the listener
        public void click(final CatatanSeduhModel articleModel, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(articleModel);
                }
            });
        }

    }

    /**
     * Callback the hosting screen implements to react to a tapped note; it receives the model
     * object, not its position.
     */
    public interface OnItemClickListener {
        void onClick(CatatanSeduhModel articleModel);
    }
}
