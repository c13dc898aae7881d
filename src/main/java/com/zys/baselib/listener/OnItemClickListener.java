package com.zys.baselib.listener;

import android.view.View;

/**
 * Tap on a list item.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
