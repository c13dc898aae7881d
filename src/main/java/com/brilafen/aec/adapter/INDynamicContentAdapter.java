/*
 * Drives a RecyclerView of patrol check items and picks one of three layouts for each row from the
 * type of its first control: an option group, a select field or a text box. onCreateViewHolder
 * inflates the layout for the type that getItemViewType returns, and onBindViewHolder fills it
 * from the item. Each row's expanded state is kept in the item's showChild flag, so it survives
 * view recycling. User actions leave through listeners as row positions: option taps from a nested
 * INSingleCheckAdapter, title taps on select rows, and text edits. The editable flag, fixed at
 * construction, decides whether rows accept input.
 */
package com.brilafen.aec.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilafen.aec.R;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointCheckControlDetailVo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointCheckControlVo;
import com.brilafen.aec.bean.in_bean.PatrolLogPlanPointCheckVo;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;
import com.zys.baselib.views.FlowLayoutManager;

import java.util.List;

public class INDynamicContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<PatrolLogPlanPointCheckVo> items;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnContentChangeListener contentListener;
    private OnTitleClickListener titleClickListener;
    private OnChildClickListener childClickListener;
    /**
     * Set by the constructors and setExpandable and read back through isExpandable; row binding
     * does not consult it.
     */
    private boolean expandable;
    /**
     * When false the list is read-only: the text box is disabled, the nested option adapter
     * receives false, and option taps are not forwarded.
     */
    private boolean editable;

    /**
     * Defaults to a list that is both editable and expandable.
     */
    public INDynamicContentAdapter(Activity activity, List<PatrolLogPlanPointCheckVo> items) {
        this.activity = activity;
        this.items = items;
        this.editable = true;
        this.expandable = true;
    }

    /**
     * Unlike the two-argument form, this leaves expandable false.
     */
    public INDynamicContentAdapter(Activity activity, List<PatrolLogPlanPointCheckVo> items, boolean editable) {
        this.activity = activity;
        this.items = items;
        this.editable = editable;
        this.expandable = false;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public boolean isExpandable() {
        return expandable;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    // 1 = radio group, 2 = select, 3 = text input; items without controls use the radio layout
    @Override
    public int getItemViewType(int position) {
        // Only the first control decides the type; any other control type, including a null one,
        // falls through to 3, the text input.
        if (items.get(position).getPatrolLogPlanPointCheckControlList().size() != 0) {
            if (TextUtils.equals(items.get(position).getPatrolLogPlanPointCheckControlList().get(0).getControlType(), "radio")) {
                return 1;
            } else if (TextUtils.equals(items.get(position).getPatrolLogPlanPointCheckControlList().get(0).getControlType(), "select")) {
                return 2;
            } else {
                return 3;
            }
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Click and long-click handlers report the position captured at bind time, and they are
        // attached only when a listener is set. The long click always consumes the event by
        // returning true.
        PatrolLogPlanPointCheckVo item = items.get(position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }
        if (holder instanceof RadioHolder) {
            RadioHolder radioHolder = (RadioHolder) holder;
            radioHolder.tv_name.setText(item.getName());
            // An item with no controls shows only its name; its value and option list are cleared,
            // the title tap does nothing, and the expand arrow and status are left untouched.
            if (item.getPatrolLogPlanPointCheckControlList().size() == 0) {
                radioHolder.tv_check_name.setText("");
                radioHolder.tv_check_name.setHint("");
                radioHolder.rcv_check_list.setVisibility(View.GONE);
                radioHolder.rl_title.setOnClickListener(null);
            } else {
                // The options' visibility and the arrow image follow item.isShowChild(), so a
                // recycled view shows the state stored in the item, not what it last displayed.
                radioHolder.rcv_check_list.setVisibility(item.isShowChild() ? View.VISIBLE : View.GONE);
                radioHolder.iv_show.setImageResource(item.isShowChild() ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
                PatrolLogPlanPointCheckControlVo controlVo = item.getPatrolLogPlanPointCheckControlList().get(0);
                // The status text appears only when the first control's unusual value is exactly
                // 1.
                radioHolder.tv_status.setVisibility(controlVo.getUnusual() == 1 ? View.VISIBLE : View.GONE);
                radioHolder.tv_check_name.setText(controlVo.getValue());
                // An empty value clears the hint and leaves the field blank; a non-empty value was
                // already set above.
                if (TextUtils.isEmpty(controlVo.getValue())) {
                    radioHolder.tv_check_name.setHint("");
                } else {
                    radioHolder.tv_check_name.setText(controlVo.getValue());
                }
                // Toggles the flag in the item and updates these two views directly, without
                // notifying the adapter, so no other row is rebound.
                radioHolder.rl_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setShowChild(!item.isShowChild());
                        radioHolder.rcv_check_list.setVisibility(item.isShowChild() ? View.VISIBLE : View.GONE);
                        radioHolder.iv_show.setImageResource(item.isShowChild() ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
                    }
                });
                // A fresh layout manager and option adapter are created on every bind, so the
                // options always reflect the current item's detail list.
                radioHolder.rcv_check_list.setLayoutManager(new FlowLayoutManager(activity, false));
                List<PatrolLogPlanPointCheckControlDetailVo> checkControlDetailList = item.getPatrolLogPlanPointCheckControlList().get(0).getPatrolLogPlanPointCheckControlDetailList();
                INSingleCheckAdapter adapter = new INSingleCheckAdapter(activity, checkControlDetailList, editable);
                radioHolder.rcv_check_list.setAdapter(adapter);
                // Option taps go out as (row position, option position). This adapter changes no
                // selection itself and leaves that to the child click listener.
                if (editable) {
                    adapter.setItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int childPosition) {
                            if (childClickListener != null) {
                                childClickListener.onChildClick(position, childPosition);
                            }
                        }
                    });
                }
            }
        } else if (holder instanceof SelectHolder) {
            SelectHolder selectHolder = (SelectHolder) holder;
            selectHolder.tv_name.setText(item.getName());
            // With no controls, only the name is shown and the hint is cleared.
            if (item.getPatrolLogPlanPointCheckControlList().size() == 0) {
                selectHolder.tv_select_name.setHint("");
            } else {
                PatrolLogPlanPointCheckControlVo controlVo = item.getPatrolLogPlanPointCheckControlList().get(0);
                selectHolder.tv_status.setVisibility(controlVo.getUnusual() == 1 ? View.VISIBLE : View.GONE);
                // An empty value shows a placeholder hint instead of text; for example, a value of
                // "" or null gives blank text with the hint.
                if (TextUtils.isEmpty(item.getPatrolLogPlanPointCheckControlList().get(0).getValue())) {
                    selectHolder.tv_select_name.setText("");
                    selectHolder.tv_select_name.setHint("未选择");
                } else {
                    selectHolder.tv_select_name.setText(item.getPatrolLogPlanPointCheckControlList().get(0).getValue());
                }
                // Select rows do not expand; a title tap only reports the row position to
                // titleClickListener, when one is set.
                selectHolder.rl_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (titleClickListener != null) {
                            titleClickListener.onTitleClick(position);
                        }
                    }
                });
            }
        } else {
            InputHolder inputHolder = (InputHolder) holder;
            inputHolder.tv_name.setText(item.getName());
            // Rows without controls stop after the name; the text box, arrow and title tap are not
            // configured for them.
            if (item.getPatrolLogPlanPointCheckControlList().size() == 0) {
                return;
            }
            inputHolder.et_content.setEnabled(editable);
            inputHolder.ll_content.setVisibility(item.isShowChild() ? View.VISIBLE : View.GONE);
            inputHolder.iv_show.setImageResource(item.isShowChild() ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
            inputHolder.rl_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setShowChild(!item.isShowChild());
                    inputHolder.ll_content.setVisibility(item.isShowChild() ? View.VISIBLE : View.GONE);
                    inputHolder.iv_show.setImageResource(item.isShowChild() ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
                }
            });
            // A recycled holder still carries the watcher from its previous row. Removing it first
            // keeps old watchers from reporting edits under a stale position and from piling up on
            // the same EditText.
            if (inputHolder.watcher != null) {
                inputHolder.et_content.removeTextChangedListener(inputHolder.watcher);
            }
            // Only afterTextChanged acts; it passes the row position captured at bind time and the
            // whole current text.
            inputHolder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (contentListener != null) {
                        contentListener.onContentChanged(position, s.toString());
                    }
                }
            };
            // The watcher is attached before setText, so setting the stored value also fires
            // afterTextChanged and reports that value to contentListener for this row.
            inputHolder.et_content.addTextChangedListener(inputHolder.watcher);
            String content = item.getPatrolLogPlanPointCheckControlList().get(0).getValue();
            inputHolder.et_content.setText(content);
            // The placeholder hint appears only in read-only mode with no stored content; editable
            // rows never get it.
            if (!editable && TextUtils.isEmpty(content)) {
                inputHolder.et_content.setHint("暂无详情");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types follow getItemViewType: 1 inflates the option group row, 2 the select row,
        // and every other value the text input row.
        if (viewType == 1) {
            return new RadioHolder(LayoutInflater.from(activity).inflate(R.layout.item_in_single_check_group_list, parent, false));
        } else if (viewType == 2) {
            return new SelectHolder(LayoutInflater.from(activity).inflate(R.layout.item_in_select_group_list, parent, false));
        } else {
            return new InputHolder(LayoutInflater.from(activity).inflate(R.layout.item_in_input_group_list, parent, false));
        }
    }

    public void setContentListener(OnContentChangeListener contentListener) {
        this.contentListener = contentListener;
    }

    public void setTitleClickListener(OnTitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    /**
     * Holds the option group row's views, which ButterKnife binds in the constructor.
     */
    class RadioHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_check_name)
        TextView tv_check_name;
        @BindView(R.id.iv_show)
        ImageView iv_show;
        @BindView(R.id.rcv_check_list)
        RecyclerView rcv_check_list;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public RadioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the select row's views: name, chosen value, status and the tappable title bar.
     */
    class SelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_select_name)
        TextView tv_select_name;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public SelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the text input row's views, plus the watcher currently attached to its edit box.
     */
    class InputHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_show)
        ImageView iv_show;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.et_content)
        EditText et_content;
        /**
         * Set on each bind of an input row with controls, so the next bind can detach it before
         * attaching its own.
         */
        TextWatcher watcher;

        public InputHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the row position and the full text after each change to an input row, including the
     * change made by binding.
     */
    public interface OnContentChangeListener {
        void onContentChanged(int position, String content);
    }

    /**
     * Fired only by select rows that have at least one control.
     */
    public interface OnTitleClickListener {
        void onTitleClick(int position);
    }

    /**
     * Fired only by option rows in editable mode, with the row position and the tapped option's
     * position in the nested list.
     */
    public interface OnChildClickListener {
        void onChildClick(int position, int childPosition);
    }
}
