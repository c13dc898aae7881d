package com.brilafen.aec.ui.inspection;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brilafen.aec.R;
import com.brilafen.aec.ui.inspection.execute.ExecuteActivity;
import com.brilafen.aec.ui.inspection.scanercode.ScanerCodeActivity;
import com.brilafen.aec.ui.inspection.start_inspection.SelectPointToScanCodeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The patrol as the app runs it: ExecuteActivity for a company (started as the EPB inspection
 * list starts it), its start button and the scanner.
 */
public final class PatrolRun {

    private PatrolRun() {
    }

    /** ExecuteActivity for a company, with the extras InspectionCompanyListFragment puts. */
    public static ExecuteActivity execute(String companyId, String companyName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecuteActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        ExecuteActivity activity = Robolectric.buildActivity(ExecuteActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void startPatrol(ExecuteActivity execute) {
        Patrol.tap(execute.findViewById(R.id.ll_start));
    }

    /** The point map screen the start button of the execute page opens. */
    public static SelectPointToScanCodeActivity selectPoint(String companyId, String companyName) {
        ExecuteActivity execute = execute(companyId, companyName);
        startPatrol(execute);
        return Patrol.next(execute, SelectPointToScanCodeActivity.class);
    }

    /** Opens the scanner from the scan bar (camera and storage allowed) and types the code in it. */
    public static void scan(SelectPointToScanCodeActivity select, String code) {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(select.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Patrol.tap(select.findViewById(R.id.tv_scan_code));
        ScanerCodeActivity scanner = Patrol.next(select, ScanerCodeActivity.class);
        ((EditText) scanner.findViewById(R.id.et_code)).setText(code);
        Patrol.tap(scanner.findViewById(R.id.btn_ok));
        if (!scanner.isFinishing()) {
            throw new AssertionError("the scanner stays open");
        }
    }
}
