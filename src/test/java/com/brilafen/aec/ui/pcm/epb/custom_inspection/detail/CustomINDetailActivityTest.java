/*
 * Checks a place's custom inspection screen as the inspection list opens it. The header shows the
 * place, the company, a status and a signed day count, and the list shows the place's records. The
 * add button and a record row each start the right screen with the right ids. A record's detail
 * shows its text, pictures and day count, and a picture opens the large-image viewer with its
 * stored name as the URL. An unknown place id ends with the server's message and a placeholder
 * company name.
 */
package com.brilafen.aec.ui.pcm.epb.custom_inspection.detail;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.next;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.rows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.ui.pcm.epb.custom_inspection.add.AddCustomInActivity;
import com.brilafen.aec.util.ResourceUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CustomINDetailActivityTest extends AppTest {

    /** The place as the custom inspection list opens it for its row. */
    static CustomINDetailActivity open(String id, String name, String companyId, String companyName) {
        // Package-private so other tests can open a place the same way; the company id and name
        // may be null, as for the unknown place below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomINDetailActivity.class).putExtra("addressId", id)
                .putExtra("addressName", name).putExtra("companyName", companyName).putExtra("companyId", companyId);
        return Robolectric.buildActivity(CustomINDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aPlaceListsItsRecordsAndARecordShowsItsDetailAndPictures() {
        login(EPB_PHONE);
        CustomINDetailActivity a = open("pos1", "湖滨河道3号排口", "c1", "湖滨绿源家具有限公司");
        assertEquals("湖滨河道3号排口", a.tv_address_name.getText().toString());
        assertEquals("湖滨绿源家具有限公司", a.tv_company_name.getText().toString());
        assertEquals("未完成", a.tv_type.getText().toString());
        // A negative count keeps its minus sign and is drawn in red.
        assertEquals("-5天", a.tv_day_number.getText().toString());
        assertEquals(ResourceUtils.getColor(R.color.red), a.tv_day_number.getCurrentTextColor());
        assertEquals(Arrays.asList("李敏", "王强", "李敏"), rows(a.rcvList, R.id.tv_user));
        assertEquals(Arrays.asList("异常", "正常", "异常"), rows(a.rcvList, R.id.tv_type));

        click(a.findViewById(R.id.tv_add_in));
        // The add button passes this place's id and company id on to the form.
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddCustomInActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("pos1", add.getStringExtra("addressId"));
        assertEquals("c1", add.getStringExtra("companyId"));

        tapRow(a.rcvList, 0);
        CustomINChildDetailActivity record = next(a, CustomINChildDetailActivity.class);
        // Row 0 opens the record with id cr13.
        assertEquals("cr13", record.getIntent().getStringExtra("recordId"));
        assertEquals("湖滨河道3号排口", record.tv_address.getText().toString());
        assertEquals("发现排口有异色水排出，已拍照留证", record.tv_content.getText().toString());
        assertEquals("李敏", record.tv_people_name.getText().toString());
        assertEquals("异常", record.tv_type.getText().toString());
        assertEquals("3天", record.tv_day_number.getText().toString());
        // With a picture present, the no-picture text is hidden; this record has one.
        assertEquals(View.GONE, record.tv_no_image.getVisibility());
        assertEquals(1, record.rcv_image.getAdapter().getItemCount());
        tapRow(record.rcv_image, 0);
        Intent big = shadowOf(record).getNextStartedActivity();
        assertEquals(SeeBigImgActivity.class.getName(), big.getComponent().getClassName());
        // The viewer receives the file's stored name as its url extra.
        assertEquals(record.uploadFiles.get(0).getOssName(), big.getStringExtra("url"));

        // A normal record has no day count.
        tapRow(a.rcvList, 1);
        CustomINChildDetailActivity normal = next(a, CustomINChildDetailActivity.class);
        assertEquals("正常", normal.tv_type.getText().toString());
        assertEquals(View.GONE, normal.ll_day_number.getVisibility());

        // An unknown place is refused with the server's word.
        CustomINDetailActivity other = open("pos-none", "无此地点", null, null);
        // A null company name is shown as --.
        assertEquals("--", other.tv_company_name.getText().toString());
        assertEquals("巡查地点不存在", ShadowToast.getTextOfLatestToast());
    }
}
