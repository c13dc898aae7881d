package com.brilafen.aec.ui.pcm.company;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.ui.pcm.company.main.CompanyMainActivity;

import java.time.LocalDate;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the company screens' callers hold (a company as the EPB lists give it, its floor plans and
 * lines, as the company home loads them) and the pickers the screens open.
 */
public final class CompanyScreens {

    private CompanyScreens() {
    }

    /** The company as the EPB side passes it: its companyId copied into id. */
    public static CompanyList.Company company(String companyId) {
        CompanyList.Company c = ApiClient.getInstance().getCompanyDetail(token(), companyId).blockingFirst().getData().getData();
        c.setId(c.getCompanyId());
        return c;
    }

    /** The company main screen, started as the EPB side starts it (map marker, risk list, ranking, alert row). */
    public static ActivityController<CompanyMainActivity> companyMain(String companyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyMainActivity.class)
                .putExtra("CompanyInfo", company(companyId)).putExtra("isFromEPB", true);
        return Robolectric.buildActivity(CompanyMainActivity.class, intent).setup();
    }

    /** The fragment of that type that fm holds. */
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    public static List<CompanyImageList.CompanyImage> images(String companyId) {
        return ApiClient.getInstance().getPlaneImages(token(), companyId).blockingFirst().getData().getData();
    }

    public static List<GetProductLineList.ProductLineData> lines(String companyId) {
        return ApiClient.getInstance().getProductLinesByCompany(token(), AppContext.getInstance().getUserInfo().getId(),
                companyId).blockingFirst().getData().getData();
    }

    public static String yesterday() {
        return LocalDate.now().minusDays(1).toString();
    }

    private static String token() {
        return AppContext.getInstance().getToken();
    }

    /** Picks the item at index in the option list that is showing. */
    public static void pickOption(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the date ("yyyy-MM-dd") in the calendar that is showing. */
    public static void pickDate(String date) {
        LocalDate d = LocalDate.parse(date);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text view below root that shows text, or null. */
    public static TextView textView(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.getVisibility() == View.VISIBLE) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
