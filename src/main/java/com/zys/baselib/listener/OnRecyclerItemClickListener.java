package com.zys.baselib.listener;

/**
 * Tap on a RecyclerView item; the same callback as OnItemClickListener.
 */
public interface OnRecyclerItemClickListener extends OnItemClickListener {
}
