package com.brilafen.aec.ui.inspection.scanercode;

import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.brilafen.aec.R;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;
import com.zys.baselib.event.EventUtils;

/**
 * Stand-in for the camera QR-code scanner (the camera is a device this build has not got): the
 * code is typed instead of scanned. "确定" posts the text as event 4100, the scan result the
 * point map screen waits for, and closes the screen.
 */
public class ScanerCodeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_scaner_code;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void initView() {
        EditText etCode = findViewById(R.id.et_code);
        Button btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            EventUtils.post(4100, etCode.getText().toString().trim());
            finish();
        });
    }
}
