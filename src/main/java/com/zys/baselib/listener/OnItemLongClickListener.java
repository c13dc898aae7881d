package com.zys.baselib.listener;

import android.view.View;

/**
 * Long press on a list item.
 */
public interface OnItemLongClickListener {

    void onItemLongClick(View view, int position);
}
