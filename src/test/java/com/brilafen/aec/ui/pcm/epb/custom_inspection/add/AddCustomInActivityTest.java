/*
 * Drives the form for adding a custom inspection end to end. The form is opened from the EPB main
 * screen, from a place's detail screen, or on its own, then filled in, given media through
 * answered pickers, and submitted after a confirm dialog. The tests follow the result into the
 * lists and detail screens that show it, and into the place picker with its search. Small helpers
 * answer the last picker with a freshly written file, tap the commit button and the dialog's right
 * button, and read a URL's bytes so a stored video can be compared byte for byte.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.add;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.grantCameraAndFiles;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.next;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.rows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.pcm.epb.custom_inspection.detail.CustomINChildDetailActivity;
import com.brilafen.aec.ui.pcm.epb.custom_inspection.detail.CustomINDetailActivity;
import com.brilafen.aec.ui.pcm.epb.custom_inspection.select_address.SelectINAddressActivity;
import com.brilafen.aec.ui.pcm.epb.main.EPBMainActivity;
import com.brilafen.aec.ui.pcm.epb.main.inspection.CustomInspectionFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddCustomInActivityTest extends AppTest {

    /** Answers the picker the screen opened last with this file, made with these bytes. */
    private static void pick(Activity a, File file, byte[] bytes) throws Exception {
        // The file is written first, so it exists when the result arrives. The result answers the
        // very intent the screen last started for a result, so its request code matches.
        Files.write(file.toPath(), bytes);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    private static void commit(AddCustomInActivity a) {
        click(a.btnCommit);
    }

    private static void confirm() {
        // Taps the right-hand button of the newest dialog; each test calls this right after
        // commit, which asks for confirmation before submitting.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
    }

    private static byte[] served(String url) throws Exception {
        // Reads the whole response body; try-with-resources closes the stream even when the read
        // throws.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void anInspectionAtANewPlaceWithAPhotoAndAVideoIsSubmittedAndListed() throws Exception {
        login(EPB_PHONE);
        grantCameraAndFiles();
        EPBMainActivity main = Robolectric.buildActivity(EPBMainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_tab_3));
        click(main.findViewById(R.id.rb_check2));
        click(main.findViewById(R.id.tv_add_in));
        AddCustomInActivity a = next(main, AddCustomInActivity.class);
        // Opened without a place, the form hides the fixed place name, so a place has to be typed
        // or picked.
        assertEquals(View.GONE, a.tv_address_name.getVisibility());

        a.et_address.setText("湖滨公园北门排口");
        click(a.rb_check2);
        // The day count row appears only once rb_check2 is chosen; the third test shows rb_check1
        // hiding it again.
        assertEquals(View.VISIBLE, a.ll_day_number.getVisibility());
        a.et_day_number.setText("2");
        a.et_content.setText("排口有油污");
        byte[] photo = "photo bytes".getBytes(), film = "video bytes".getBytes();
        click(a.rlImgDo);
        pick(a, new File(a.getCacheDir(), "p.jpg"), photo);
        // The thumbnail appears asynchronously, so the test waits for the container to hold two
        // children; the counter then reads 1 against the 9 it shows as the limit.
        waitUntil(() -> a.llAddImageDo.getChildCount() == 2);
        assertEquals("1/9", a.tvImageNumDo.getText().toString());
        click(a.rlVideoDo);
        pick(a, new File(a.getCacheDir(), "v.mp4"), film);
        // A picked video shows the play icon over its slot.
        assertEquals(View.VISIBLE, a.ivVideoPlayDo.getVisibility());

        commit(a);
        confirm();
        // The submit answers asynchronously, so the test waits for the form to finish before
        // checking the success toast.
        waitUntil(a::isFinishing);
        assertTrue(ShadowToast.showedToast("新增成功"));

        // The custom list (event 4200) shows the new place first; its record has the photo and the video.
        RecyclerView list = null;
        // The custom inspection page sits inside a tab fragment's own fragment manager, so every
        // tab's child fragments are searched; if several matched, the last one would win.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof CustomInspectionFragment) list = page.getView().findViewById(R.id.rcv_list);
            }
        }
        // Row 0 is the new place, and the 2 typed as the day count is shown as 2天.
        assertEquals("湖滨公园北门排口", rows(list, R.id.tv_name).get(0));
        assertEquals("进行中", rows(list, R.id.tv_type).get(0));
        assertEquals("2天", rows(list, R.id.tv_day_number).get(0));
        tapRow(list, 0);
        CustomINDetailActivity place = next(main, CustomINDetailActivity.class);
        // Exactly one record, made by the logged-in user, is listed for the new place.
        assertEquals(Collections.singletonList("张建国"), rows(place.findViewById(R.id.rcv_list), R.id.tv_user));
        tapRow(place.findViewById(R.id.rcv_list), 0);
        CustomINChildDetailActivity record = next(place, CustomINChildDetailActivity.class);
        assertEquals("排口有油污", ((TextView) record.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView media = record.findViewById(R.id.rcv_image);
        assertEquals(2, media.getAdapter().getItemCount());
        // The photo is at row 0 and the video at row 1. Tapping the video starts the player with a
        // URL whose bytes must equal the ones picked.
        tapRow(media, 1);
        Intent play = shadowOf(record).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertArrayEquals(film, served(play.getStringExtra("url")));
    }

    @Test
    public void aPlaceIsPickedFromTheListAndSearchedAndAFormWithoutAPlaceIsRefused() {
        login(EPB_PHONE);
        AddCustomInActivity a = Robolectric.buildActivity(AddCustomInActivity.class).setup().get();
        // Committed while empty, the form answers with the place prompt as its latest toast.
        commit(a);
        assertEquals("请输入或选择巡查地点", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.iv_select_address));
        SelectINAddressActivity s = next(a, SelectINAddressActivity.class);
        RecyclerView rows = s.findViewById(R.id.rcv_list);
        EditText search = s.findViewById(R.id.et_search);
        assertEquals(5, rows(rows, R.id.tv_name).size());
        search.setText("湖滨");
        // The search runs on the keyboard's search action; three of the five places contain the
        // query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("湖滨河道3号排口", "湖滨彩印东侧雨水井", "湖滨大道桥下排水口"), rows(rows, R.id.tv_name));
        search.setText("无此地点");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, rows(rows, R.id.tv_name).size());
        // Clearing the text brings back all five rows without a search action.
        search.setText("");
        assertEquals(5, rows(rows, R.id.tv_name).size());
        // Row 3 of the full list is picked; the picker closes and writes that place's name into
        // the form.
        tapRow(rows, 3);
        assertTrue(s.isFinishing());
        assertEquals("湖滨大道桥下排水口", a.et_address.getText().toString());

        // The picker opened again marks the place chosen.
        click(a.findViewById(R.id.iv_select_address));
        SelectINAddressActivity again = next(a, SelectINAddressActivity.class);
        // The reopened picker receives the chosen place's id, pos4 for row 3, and shows the check
        // mark only on that row.
        assertEquals("pos4", again.getIntent().getStringExtra("id"));
        RecyclerView list = again.findViewById(R.id.rcv_list);
        rows(list, R.id.tv_name);
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.iv_check).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
    }

    @Test
    public void aPlaceOpensTheFormWithItsNameAndEachCheckGivesItsMessage() {
        login(EPB_PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomINDetailActivity.class)
                .putExtra("addressId", "pos5").putExtra("addressName", "工业园区南侧渣土堆场");
        CustomINDetailActivity place = Robolectric.buildActivity(CustomINDetailActivity.class, intent).setup().get();
        // The place starts with three records.
        assertEquals(3, rows(place.findViewById(R.id.rcv_list), R.id.tv_type).size());
        click(place.findViewById(R.id.tv_add_in));
        AddCustomInActivity a = next(place, AddCustomInActivity.class);
        // Opened from a place, the form shows that place's name and hides the row for typing a
        // place.
        assertEquals("工业园区南侧渣土堆场", a.tv_address_name.getText().toString());
        assertEquals(View.GONE, a.rl_input.getVisibility());

        click(a.rb_check2);
        // Each pair is a day count and the toast expected on commit: empty, negative, fractional,
        // then 400. The 400 passes the day checks and fails next on the empty content.
        List<String[]> checks = Arrays.asList(new String[]{"", "请输入预计完成天数"}, new String[]{"-1", "预计完成天数需大于0"},
                new String[]{"1.5", "预计完成天数格式不正确"}, new String[]{"400", "请输入巡查内容"});
        for (String[] check : checks) {
            a.et_day_number.setText(check[0]);
            commit(a);
            assertEquals(check[1], ShadowToast.getTextOfLatestToast());
        }
        // After these commits the field holds 365 in place of the 400 typed, so the count is
        // capped at 365.
        assertEquals("365", a.et_day_number.getText().toString());

        // Switching to rb_check1 hides the day count row, and the commit below goes through
        // without one.
        click(a.rb_check1);
        assertEquals(View.GONE, a.ll_day_number.getVisibility());
        a.et_content.setText("堆场已覆盖");
        commit(a);
        confirm();
        // Here the form is already finishing right after the confirm, without a wait.
        assertTrue(a.isFinishing());
        // The place's screen reloads (event 4200): the new normal record is first and the place is done.
        assertEquals(Arrays.asList("正常", "异常", "异常", "正常"), rows(place.findViewById(R.id.rcv_list), R.id.tv_type));
        assertEquals("已完成", ((TextView) place.findViewById(R.id.tv_type)).getText().toString());
    }
}
