/*
 * Tests the media account flow: choosing the personal type, filling MediaFormAct with the text,
 * wheel, picture, area and smsCode helpers, submitting it, then viewing and modifying the account.
 * A second test checks that the other types only warn and that the form rejects missing input in a
 * fixed order. Every helper works on whichever screen it is given, so the same helpers serve both
 * the apply and the modify form. smsCode waits for a code that differs from the one recorded
 * before, which lets one mobile request codes twice.
 */
package com.ixdator.internationalnews.module.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.Waits;
import com.ixdator.internationalnews.base.widget.dialog.ChooseTimeDialog;
import com.ixdator.internationalnews.base.widget.dialog.TypeWarnDialog;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.profile.view.MediaFormAct;
import com.ixdator.internationalnews.module.profile.view.MyMediaAct;
import com.ixdator.internationalnews.module.profile.view.MyMediaChooseTypeAct;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J33: applying for a personal media account and viewing or modifying it. The profile row that
 * leads here is hidden, so the screens are started as that row starts them (no extras).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real JPEG bytes for the picture uploads
public class MediaAccountTest extends AppTest {
    /**
     * One number serves as the login and as the form's contact mobile, so the codes smsCode reads
     * belong to it.
     */
    private static final String MOBILE = "13800002001";

    @Test
    public void applyForPersonalMediaAccountThenViewAndModifyIt() throws Exception {
        login(MOBILE);
        MyMediaAct media = start(MyMediaAct.class);
        click(media.findViewById(R.id.request_open_btn));
        Activity types = next();
        click(types.findViewById(R.id.type1_row));
        Activity form = next();

        text(form, R.id.account_name_et, "小林看世界");
        // Index 2 of the field wheel is 科技, as the next assertion checks.
        wheel(form, R.id.choose_field_tv, 2);
        assertEquals("科技", text(form, R.id.choose_field_tv));
        text(form, R.id.account_intro_et, "旅行与城市");
        picture(form, R.id.avatar_iv);
        text(form, R.id.name_et, "林晓");
        text(form, R.id.idcard_num_et, "110101199003071234");
        picture(form, R.id.idcard_iv);
        click(form.findViewById(R.id.zone_num_tv));
        Activity zones = next();
        ListView zoneList = zones.findViewById(R.id.list_view);
        // Position 11 is +852, as in the zone list used for login.
        zoneList.performItemClick(null, 11, 11);                    // 中国香港 +852
        Waits.idleFor(200);
        assertEquals("+852", text(form, R.id.zone_num_tv));
        text(form, R.id.connect_mobile, MOBILE);
        smsCode(form);
        text(form, R.id.connect_email_et, "lin@example.com");
        wheel(form, R.id.choose_country_tv, 1);                     // 美国 first: its states
        click(form.findViewById(R.id.choose_province_tv));
        assertEquals(2, area(form, 0));                             // California of 2 states
        // The area panel is closed through frame_dis_view without picking, so the country can be
        // changed and the panel opened again.
        click(form.findViewById(R.id.frame_dis_view));
        wheel(form, R.id.choose_country_tv, 0);                     // another country: its own provinces
        click(form.findViewById(R.id.choose_province_tv));
        assertEquals(4, area(form, 0));                             // 北京市 of 4 provinces
        assertEquals(1, area(form, 0));                             // 北京市 (city)
        assertEquals(3, area(form, 0));                             // 朝阳区 of 3 counties
        // Picking the county closes the panel.
        assertEquals(View.GONE, form.findViewById(R.id.frame_root_view).getVisibility());
        // The field shows province, city and county joined with no separator.
        assertEquals("北京市北京市朝阳区", text(form, R.id.choose_province_tv));
        text(form, R.id.other_connect_et, "wechat: lin");
        text(form, R.id.content_link_et, "http://lin.example/");
        picture(form, R.id.material_iv);
        click(form.findViewById(R.id.commit_btn));
        Waits.idleFor(300);
        assertEquals("提交成功，您的媒体号已开通", lastToast());
        // A successful submit starts MainActivity.
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());

        // Opened without extras, MediaFormAct shows the saved account read-only.
        MediaFormAct view = start(MediaFormAct.class);
        assertEquals("个人媒体", text(view, R.id.type_label_tv));
        assertEquals("小林看世界", text(view, R.id.account_name_tv));
        assertEquals("科技", text(view, R.id.focus_field_tv));
        assertEquals("林晓", text(view, R.id.name_tv));
        assertEquals("lin@example.com", text(view, R.id.connect_email_tv));

        click(view.findViewById(R.id.right_tv_btn));                // modify
        Activity edit = next();
        Waits.idleFor(300);
        assertEquals("小林看世界", text(edit, R.id.account_name_et));
        // The account name can't be changed when the account is modified.
        assertFalse(edit.findViewById(R.id.account_name_et).isEnabled());
        assertEquals("科技", text(edit, R.id.choose_field_tv));
        assertEquals("北京市北京市朝阳区", text(edit, R.id.choose_province_tv));
        assertEquals("+852", text(edit, R.id.zone_num_tv));
        text(edit, R.id.account_intro_et, "旅行、城市与美食");
        // Modifying asks for a new code, which smsCode tells apart from the first one.
        smsCode(edit);
        click(edit.findViewById(R.id.commit_btn));
        Waits.idleFor(300);
        assertEquals("提交成功，您的媒体号已开通", lastToast());
        assertEquals("旅行、城市与美食", text(start(MediaFormAct.class), R.id.account_intro_tv));
    }

    @Test
    public void otherTypesOnlyWarnAndTheFormRefusesWhatIsMissing() throws Exception {
        login(MOBILE);
        Activity types = start(MyMediaChooseTypeAct.class);
        // Types 2 to 6 only show a TypeWarnDialog, which closes on OK.
        for (int row : new int[]{R.id.type2_row, R.id.type3_row, R.id.type4_row, R.id.type5_row, R.id.type6_row}) {
            click(types.findViewById(row));
            Dialog warn = ShadowDialog.getLatestDialog();
            assertTrue(warn instanceof TypeWarnDialog && warn.isShowing());
            click(warn.findViewById(R.id.dialog_type_warn_okBtn));
            assertFalse(warn.isShowing());
        }
        // No screen was started by any of those rows.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(types.findViewById(R.id.type1_row));
        Activity form = next();

        click(form.findViewById(R.id.commit_btn));
        // The first missing field is reported with the account name field's own hint as the toast.
        assertEquals(((TextView) form.findViewById(R.id.account_name_et)).getHint().toString(), lastToast());
        text(form, R.id.account_name_et, "小林看世界");
        wheel(form, R.id.choose_field_tv, 0);
        text(form, R.id.account_intro_et, "旅行与城市");
        click(form.findViewById(R.id.commit_btn));
        // Once name, field and intro are set, the avatar is the next thing asked for.
        assertEquals(app.getString(R.string.setting_avatar), lastToast());

        click(form.findViewById(R.id.get_verify_code_tv));
        // A code request checks that the mobile is present first, then that it is well formed.
        assertEquals(app.getString(R.string.mobile), lastToast());
        text(form, R.id.connect_mobile, "1380000");
        click(form.findViewById(R.id.get_verify_code_tv));
        assertEquals(app.getString(R.string.mobile_number_err), lastToast());
        // A malformed mobile never reaches the server, so no code is recorded for it.
        assertNull(server.lastCode("1380000"));

        click(form.findViewById(R.id.choose_province_tv));
        // The province panel needs a country first and stays hidden without one.
        assertEquals(app.getString(R.string.choose_country_first), lastToast());
        assertEquals(View.GONE, form.findViewById(R.id.frame_root_view).getVisibility());
    }

    private static void text(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void smsCode(Activity form) throws Exception {
        // The earlier code is kept so a second request is not satisfied by the code already on
        // record.
        final String before = server.lastCode(MOBILE);
        click(form.findViewById(R.id.get_verify_code_tv));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The null check comes first because no code is on record before the first
                // request.
                return server.lastCode(MOBILE) != null && !server.lastCode(MOBILE).equals(before);
            }
        });
        text(form, R.id.verify_code_et, server.lastCode(MOBILE));
    }

    /** Opens a wheel dialog, turns it to the index and confirms. */
    private void wheel(Activity a, int id, int index) throws Exception {
        click(a.findViewById(id));
        ChooseTimeDialog dialog = (ChooseTimeDialog) ShadowDialog.getLatestDialog();
        // Only the left picker is turned, and its index is confirmed through the dialog's OK
        // button.
        dialog.getLeftPickerView().setCurrentItem(index);
        click(dialog.findViewById(R.id.dialog_choose_time_okBtn));
    }

    /** Taps row i of the province / city / county list on show; returns how many rows it had. */
    private int area(Activity a, int i) throws Exception {
        // The idle lets the next level of the list load before its count is read.
        Waits.idleFor(200);
        ListView list = a.findViewById(R.id.frame_list_view);
        int count = list.getAdapter().getCount();
        // The click goes to the tv inside a row built from the adapter, which is where the row's
        // listener sits.
        click(list.getAdapter().getView(i, null, list).findViewById(R.id.tv));
        return count;
    }

    /** Taps the picture, chooses the gallery in the dialog and hands back an image as the gallery would. */
    private void picture(Activity a, int id) throws Exception {
        click(a.findViewById(id));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_double_item_bottom_btn));
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        // Naming the file after the view id gives each picture its own file, and REPLACE_EXISTING
        // lets the same picture be picked again.
        File image = new File(a.getCacheDir(), "picked_" + id + ".png");
        // The relative path is resolved against the working directory of the test run.
        Files.copy(Paths.get("stubs/backend/data/placeholder.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Waits.idleFor(300);
    }
}
