/*
 * Shows comments in a RecyclerView, one card_list_comment card per entry with the user id, the
 * comment text and the date. It only displays data: no click handling is set, and the list passed
 * in is read directly on each bind and count.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.ListCommentSeduhanModel;

import java.util.List;

public class ListCommentKulikanAdapter extends RecyclerView.Adapter<ListCommentKulikanAdapter.ViewHolder> {
    private Context context;
    private List<ListCommentSeduhanModel> listCommentSeduhanModels;
    private int rowLayout;
    private View view;

    /**
     * Holds the given list as is. getItemCount calls size on it, so it has to be non-null before
     * the RecyclerView lays out.
     */
    public ListCommentKulikanAdapter(List<ListCommentSeduhanModel> listCommentSeduhanModel, int rowLayout, Context context) {
        this.listCommentSeduhanModels = listCommentSeduhanModel;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtUserName;
        TextView txtDate;
        TextView txtComment;

        /**
         * Caches the three text views of card_list_comment so binding does not search the card
         * again.
         */
        public ViewHolder(View view) {
            super(view);
            txtUserName = view.findViewById(R.id.txt_title_comment);
            txtComment = view.findViewById(R.id.txt_content_comment);
            txtDate = view.findViewById(R.id.txt_date_comment);
        }
    }

    @Override
    public ListCommentKulikanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_list_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListCommentKulikanAdapter.ViewHolder holder, final int position) {
        // The name view is filled with the user id value itself; no name lookup happens here.
        holder.txtUserName.setText(listCommentSeduhanModels.get(position).getIdUser());
        holder.txtComment.setText(listCommentSeduhanModels.get(position).getComment());
        holder.txtDate.setText(listCommentSeduhanModels.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listCommentSeduhanModels.size();
    }
}
