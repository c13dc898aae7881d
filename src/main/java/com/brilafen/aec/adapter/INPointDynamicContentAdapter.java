/*
 * Renders a list of INPointCheck items as one of three row kinds, chosen by the control type of
 * each item's first control. A radio row has a collapsible option list, a select row hands the
 * choice to a listener, and a text-input row edits the value. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder and
 * attaches its handlers. Expanded or collapsed state is stored on the item through setShowChild,
 * so it survives view recycling. User edits leave the adapter only through the TextListener,
 * SelectListener and CheckListener callbacks, keyed by row position; the adapter never changes a
 * control's value or check state itself.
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
import com.brilafen.aec.bean.in_bean.INPointCheck;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.listener.OnItemLongClickListener;
import com.zys.baselib.views.FlowLayoutManager;

import java.util.List;

public class INPointDynamicContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This Activity is used to inflate rows and to build each radio row's nested FlowLayoutManager
     * and option adapter.
     */
    private Activity context;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener longClickListener;
    /**
     * The list is stored by reference, not copied; getItemCount treats null as an empty list.
     */
    private List<INPointCheck> items;

    /**
     * editable decides three things: whether text inputs are enabled, which unchecked icon the
     * options show, and whether option taps reach checkListener.
     */
    private boolean editable = false;
    private boolean readOnly = false;

    /**
     * All three callbacks are optional, and each is checked for null right before it is used.
     */
    private TextListener textListener;
    private SelectListener selectListener;
    private CheckListener checkListener;

    public INPointDynamicContentAdapter(Activity context, List<INPointCheck> items) {
        this.context = context;
        this.items = items;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // 1 = radio group, 2 = select, 3 = text input
    @Override
    public int getItemViewType(int position) {
        // Only the first control's type counts. A first control of type "select" gives 2, and any
        // type other than "radio" or "select" (say "text") falls through to 3, the input row.
        if (items.size() == 0 || items.get(position).getControls().size() == 0) {
            return 1;
        } else {
            // An item without controls is shown as a radio row, so get(0) is read here only when
            // the item has at least one control.
            if (TextUtils.equals(items.get(position).getControls().get(0).getControlType(), "radio")) {
                return 1;
            } else if (TextUtils.equals(items.get(position).getControls().get(0).getControlType(), "select")) {
                return 2;
            } else {
                return 3;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        INPointCheck item = items.get(position);
        // Listeners are attached while binding, so a listener set after a row is bound reaches
        // that row only once it is bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.itemView, position));
        }
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                longClickListener.onItemLongClick(holder.itemView, position);
                return true;
            });
        }
        // The holder's class follows getItemViewType, so the branch taken here matches the layout
        // inflated for this position.
        if (holder instanceof RadioHolder) {
            RadioHolder radioHolder = (RadioHolder) holder;
            radioHolder.tv_name.setText(item.getName());
            // Without controls there is no value or option list, so only the name and an empty
            // hint are set.
            if (item.getControls().size() == 0) {
                radioHolder.tv_check_name.setHint("");
            } else {
                // Visibility and the arrow icon are read from item.isShowChild on every bind, so a
                // recycled holder shows this item's expanded state and not the previous item's.
                radioHolder.rcv_check_list.setVisibility(item.isShowChild() ? View.VISIBLE : View.GONE);
                radioHolder.iv_show.setImageResource(item.isShowChild() ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
                radioHolder.tv_status.setVisibility(item.getControls().get(0).isUnusual() ? View.VISIBLE : View.GONE);
                radioHolder.tv_check_name.setText(item.getControls().get(0).getValue());
                if (TextUtils.isEmpty(item.getControls().get(0).getValue())) {
                    radioHolder.tv_check_name.setHint("");
                } else {
                    radioHolder.tv_check_name.setText(item.getControls().get(0).getValue());
                }
                radioHolder.rl_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle is written to the item before the views change, so the next
                        // bind of this position restores the same state.
                        item.setShowChild(!item.isShowChild());
                        radioHolder.rcv_check_list.setVisibility(item.isShowChild() ? View.VISIBLE : View.GONE);
                        radioHolder.iv_show.setImageResource(item.isShowChild() ? R.mipmap.ic_999_up_jt : R.mipmap.ic_999_down_jt);
                    }
                });
                // A new FlowLayoutManager and a new INPointSingleCheckAdapter are built on every
                // bind, fed with the first control's detail list; the same editable flag picks the
                // unchecked icon inside.
                radioHolder.rcv_check_list.setLayoutManager(new FlowLayoutManager(this.context, false));
                INPointSingleCheckAdapter adapter = new INPointSingleCheckAdapter(this.context, item.getControls().get(0).getDetail(), editable);
                radioHolder.rcv_check_list.setAdapter(adapter);
                // Option taps are forwarded only when editable. checkListener receives this row's
                // position and the tapped option's position, for example (3, 1) for the second
                // option of the fourth row.
                if (editable) {
                    adapter.setItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position2) {
                            if (checkListener != null) {
                                checkListener.onCheckItemClick(position, position2);
                            }
                        }
                    });
                }
            }
        } else if (holder instanceof SelectHolder) {
            SelectHolder selectHolder = (SelectHolder) holder;
            selectHolder.tv_name.setText(item.getName());
            if (item.getControls().size() == 0) {
                selectHolder.tv_select_name.setHint("");
            } else {
                selectHolder.tv_status.setVisibility(item.getControls().get(0).isUnusual() ? View.VISIBLE : View.GONE);
                // An empty value clears the text as well as the hint, so a recycled row does not
                // keep the previous item's choice.
                if (TextUtils.isEmpty(item.getControls().get(0).getValue())) {
                    selectHolder.tv_select_name.setText("");
                    selectHolder.tv_select_name.setHint("");
                } else {
                    selectHolder.tv_select_name.setText(item.getControls().get(0).getValue());
                }
                // Tapping the title picks no value here; it only tells selectListener which row
                // was tapped.
                selectHolder.rl_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectListener != null) {
                            selectListener.onSelectClick(position);
                        }
                    }
                });
            }
        } else {
            InputHolder inputHolder = (InputHolder) holder;
            // The watcher from this holder's previous binding is removed first; otherwise edits,
            // and the setText below, would be reported against the position the row had before it
            // was recycled.
            if (inputHolder.watcher != null) {
                inputHolder.et_content.removeTextChangedListener(inputHolder.watcher);
                inputHolder.watcher = null;
            }
            inputHolder.tv_name.setText(item.getName());
            if (item.getControls().size() == 0) {

            } else {
                // This is set on every bind that has controls, so a recycled row takes this
                // adapter's flag.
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
                // afterTextChanged sends the full current text, not just the change, together with
                // the position captured at bind time.
                inputHolder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (textListener != null) {
                            textListener.onContentChanged(position, s.toString());
                        }
                    }
                };
                // The watcher is attached before setText, so binding itself fires afterTextChanged
                // once and reports the stored value to textListener.
                inputHolder.et_content.addTextChangedListener(inputHolder.watcher);
                String value = item.getControls().get(0).getValue();
                inputHolder.et_content.setText(value);
                // The placeholder hint appears only when the row is not editable and the value is
                // null or empty.
                if (!editable && TextUtils.isEmpty(value)) {
                    inputHolder.et_content.setHint("暂无详情");
                }

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 gets the input layout, matching the fall-through in
        // getItemViewType.
        if (viewType == 1) {
            return new RadioHolder(LayoutInflater.from(context).inflate(R.layout.item_in_single_check_group_list, parent, false));
        } else if (viewType == 2) {
            return new SelectHolder(LayoutInflater.from(context).inflate(R.layout.item_in_select_group_list, parent, false));
        } else {
            return new InputHolder(LayoutInflater.from(context).inflate(R.layout.item_in_input_group_list, parent, false));
        }
    }

    /**
     * Holder for radio rows; ButterKnife.bind fills the annotated fields through
     * RadioHolder_ViewBinding.
     */
    class RadioHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_check_name)
        TextView tv_check_name;
        @BindView(R.id.iv_show)
        ImageView iv_show;
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.rcv_check_list)
        RecyclerView rcv_check_list;

        public RadioHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    class InputHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_show)
        ImageView iv_show;
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.et_content)
        EditText et_content;
        /**
         * Holds the watcher now attached to et_content so the next bind can remove it; it is null
         * when no watcher is attached.
         */
        TextWatcher watcher;

        public InputHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class SelectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_select_name)
        TextView tv_select_name;
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;

        public SelectHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Called when a select row's title is tapped; position is the adapter position at bind time.
     */
    public interface SelectListener {
        void onSelectClick(int position);
    }

    /**
     * Receives the whole text after every change, and once when an input row with controls is
     * bound.
     */
    public interface TextListener {
        void onContentChanged(int position, String content);
    }

    /**
     * position is the outer row, and itemPosition is the option within that row's first control.
     */
    public interface CheckListener {
        void onCheckItemClick(int position, int itemPosition);
    }
}
