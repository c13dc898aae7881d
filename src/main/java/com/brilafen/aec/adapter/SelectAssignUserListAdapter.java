/*
 * Lists assignable users by name, marks the one whose id matches selectId, and reports taps
 * through the listener from setOnItemClickListener. selectId has package access and is read on
 * each bind, so a caller that changes it must notify the adapter before the mark moves.
 * ButterKnife binds the Holder views from the item_epb_select_line_list layout.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.NameAndId;
import com.zys.baselib.listener.OnItemClickListener;

import java.util.List;

/**
 * Inspectors to assign a task to; the row whose id equals selectId (the current assignee) shows
 * the check mark.
 */
public class SelectAssignUserListAdapter extends RecyclerView.Adapter<SelectAssignUserListAdapter.Holder> {

    private Activity activity;
    private OnItemClickListener itemClickListener;
    private List<NameAndId> users;
    /**
     * Null or empty leaves every row unchecked.
     */
    String selectId;

    public SelectAssignUserListAdapter(Activity activity, List<NameAndId> users, String selectId) {
        this.activity = activity;
        this.users = users;
        this.selectId = selectId;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        NameAndId user = users.get(position);
        if (itemClickListener != null) {
            // Attached only while a listener is set; the position passed is the one captured at
            // this bind.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        holder.tv_name.setText(user.getName());
        // Ids compare by content through TextUtils.equals: selectId "12" checks the row whose id
        // is "12". A user with a null id is never checked, because selectId must be non-empty
        // first.
        if (!TextUtils.isEmpty(selectId) && TextUtils.equals(selectId, user.getId())) {
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            // Set on every bind so a recycled row drops a check left from its previous user;
            // INVISIBLE keeps the mark's space.
            holder.iv_check.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return users == null ? 0 : users.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_epb_select_line_list, parent, false));
    }

    /**
     * Takes effect only on rows bound after this call.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
