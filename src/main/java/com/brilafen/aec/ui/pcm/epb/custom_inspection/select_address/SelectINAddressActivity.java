/*
 * Lets the user pick one address from a searchable list loaded for the current user and an
 * optional company, and hands the pick back through an event. initData reads the "id" and
 * "companyId" extras, attaches the adapter to the addresses list and runs the first load.
 * loadAddresses always sends the current keyword field, so the search box only has to update
 * keyword and reload. The presenter answers with showAddresses for a non-empty list or onErrorCode
 * otherwise, and hideLoading closes the dialog a search opens. The addresses list is never
 * reassigned, only cleared and refilled before each notifyDataSetChanged.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.select_address;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.R;
import com.brilafen.aec.adapter.SelectINAddressListAdapter;
import com.brilafen.aec.bean.CustomINAddress;
import com.brilafen.aec.utils.KeyboardUtils;
import com.brilafen.aec.utils.ToastUtils;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.listener.OnItemClickListener;
import com.zys.baselib.event.EventUtils;
import com.zys.baselib.utils.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectINAddressActivity extends BaseActivity<SelectINAddressContract.SelectINAddressView, SelectINAddressPresenterImpl> implements SelectINAddressContract.SelectINAddressView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_list)
    RecyclerView rcv_list;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    SelectINAddressListAdapter adapter;

    /**
     * Filled in place by showAddresses; the item click resolves a tapped position against this
     * same list.
     */
    private List<CustomINAddress> addresses = new ArrayList<>();
    /**
     * An empty keyword means no name filter, because the presenter leaves out positionName when
     * the keyword is empty.
     */
    private String keyword = "";
    /**
     * Holds the "id" extra, which may be null; showAddresses pre-checks the address whose position
     * id matches it.
     */
    private String positionId = "";
    /**
     * May be null or empty when the extra is missing; the presenter then sends no companyId.
     */
    private String companyId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_in_address;
    }

    @Override
    protected int getTopViewId() {
        return R.id.view_top;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        rcv_list.setLayoutManager(new LinearLayoutManager(this));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only when the box becomes empty: clearing the text drops the filter and
                // reloads without a dialog, while typing does nothing until the search action.
                if (TextUtils.isEmpty(s.toString())) {
                    presenter.setRefreshing(false);
                    keyword = "";
                    loadAddresses();
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a search; any other action is not consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(etSearch);
                // Trimmed, so " x " searches for "x", and an all-blank entry becomes "" and loads
                // the unfiltered list.
                keyword = etSearch.getText().toString().trim();
                LoadingDialogUtils.showLoading(this, "");
                loadAddresses();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        positionId = getIntent().getStringExtra("id");
        companyId = getIntent().getStringExtra("companyId");
        adapter = new SelectINAddressListAdapter(this, addresses);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Posts the tapped address under event code 4199 and closes the screen.
                EventUtils.post(4199, addresses.get(position));
                finish();
            }
        });
        rcv_list.setAdapter(adapter);

        loadAddresses();
    }

    @Override
    protected SelectINAddressPresenterImpl createPresenter() {
        return new SelectINAddressPresenterImpl(this);
    }

    private void loadAddresses() {
        // The user id comes from the app-wide user info, and the keyword and company come from
        // this screen's fields.
        presenter.requestAddresses(AppContext.getInstance().getUserInfo().getId(),
                companyId, keyword);
    }

    @Override
    public void showAddresses(List<CustomINAddress> list) {
        addresses.clear();
        addresses.addAll(list);

        // Marks only the first address whose position id matches; if none matches, no row is
        // checked, and both branches still refresh the adapter.
        if (!TextUtils.isEmpty(positionId)) {
            for (CustomINAddress address : addresses) {
                if (positionId.equals(address.getPositionId())) {
                    address.setCheck(true);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            return;
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(int loadType) {
        if (loadType == 69704) {
            // Nothing matches: the rows of the previous search go too.
            addresses.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
