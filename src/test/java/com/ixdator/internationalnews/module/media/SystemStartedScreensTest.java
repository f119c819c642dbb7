/*
 * Robolectric tests that start screens the app's own UI never opens, each from a bare intent
 * carrying just the extras it reads, and check what the screen does against the test backend.
 * Results are read back from the server: ReleaseCityAct's saved works through news(), which
 * queries with the app's own NetControllerV171 client, and the follow and collect states by
 * opening a screen or searching a second time. row() forces a fixed-size layout so the needed view
 * holders exist. search() fires the keyboard's search action and waits for the loading dialog to
 * close, so the list is complete when it returns.
 */
package com.ixdator.internationalnews.module.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd;
import com.ixdator.internationalnews.base.widget.dialog.ChooseTimeDialog;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.ReleaseCityAct;
import com.ixdator.internationalnews.module.media.view.MediaDetailAct;
import com.ixdator.internationalnews.module.media.view.MediaDetailVideoAct;
import com.ixdator.internationalnews.module.media.view.SearchMediaAct;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that only the system starts (no reachable caller): each is started by its intent,
 * with the extras the screen reads, and does its job against the backend.
 */
public class SystemStartedScreensTest extends AppTest {
    /**
     * The video URL is passed to the video detail screen as "key_url", and the player's data
     * source must report it back unchanged.
     */
    private static final String POST_VIDEO = "http://www.news-portal.example/video/dyn_20004.mp4";

    @Test
    public void releaseCityPicksACityAndAVideoAndSavesTheWork() throws Exception {
        login("13800001007");
        ReleaseCityAct act = start(ReleaseCityAct.class);   // as InfoSubCityFrag starts it: no extras
        TextView city = act.findViewById(R.id.article_type_tv);
        // The default city is filled in asynchronously: its code goes into the view's tag and its
        // name into the text. The wait is on the tag.
        waitUntil(() -> "110100".equals(city.getTag()));
        assertEquals("北京", city.getText().toString());

        click(city);
        // The city wheel is the most recent dialog. Choosing index 1 on its left picker and
        // confirming must update the text and the tag together.
        ChooseTimeDialog wheel = (ChooseTimeDialog) ShadowDialog.getLatestDialog();
        wheel.getLeftPickerView().setCurrentItem(1);
        click(wheel.findViewById(R.id.dialog_choose_time_okBtn));
        assertEquals("上海", city.getText().toString());
        assertEquals("310100", city.getTag());

        click(act.findViewById(R.id.upload_video_btn));
        ShadowActivity.IntentForResult picker = shadowOf(act).getNextStartedActivityForResult();
        Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        // A small file is written to the cache directory, and its file Uri is delivered to the
        // screen as the picker's OK result.
        File clip = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        shadowOf(act).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // The upload dialog is already the latest dialog when the result is delivered. Waiting
        // until it closes means the upload has finished before the fields are filled in.
        Dialog uploading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !uploading.isShowing());

        // System.nanoTime makes the title unique to this run, so the title search below finds
        // exactly one work.
        String title = "上海外滩夜景" + System.nanoTime();
        ((EditText) act.findViewById(R.id.title_et)).setText(title);
        ((EditText) act.findViewById(R.id.content_et)).setText("夜里的外滩");
        ((EditText) act.findViewById(R.id.content_et2)).setText("灯光亮起来的那一刻");
        click(act.findViewById(R.id.commit_btn));
        waitUntil(act::isFinishing);
        assertEquals("提交成功", lastToast());

        // The saved work is pinned to style 4, and its video path must still end in the picked
        // file's name.
        List<NewsListBean> found = news("1300", "310100", title);
        assertEquals(1, found.size());
        assertEquals(4, found.get(0).style);
        assertTrue(found.get(0).video, found.get(0).video.endsWith("clip.mp4"));
    }

    @Test
    public void releaseCityRefusesMissingFieldsAndKeepsAHiddenWorkOffTheList() throws Exception {
        login("13800001007");
        ReleaseCityAct act = start(ReleaseCityAct.class);
        waitUntil(() -> act.findViewById(R.id.article_type_tv).getTag() != null);
        View commit = act.findViewById(R.id.commit_btn);

        // The fields are checked in order: title, then description, then content. Each commit with
        // a field missing shows that field's hint, and nothing is saved.
        click(commit);
        assertEquals(app.getString(R.string.input_title), lastToast());
        ((EditText) act.findViewById(R.id.title_et)).setText("北京胡同");
        click(commit);
        assertEquals(app.getString(R.string.exposure_city_desc_hint), lastToast());
        ((EditText) act.findViewById(R.id.content_et)).setText("简介");
        click(commit);
        assertEquals(app.getString(R.string.exposure_city_content_hint), lastToast());
        assertTrue(news("1300", "110100", "北京胡同").isEmpty());

        // Without a video the work is saved as text; a checked "hide" keeps it unpublished
        ((EditText) act.findViewById(R.id.content_et2)).setText("内容");
        ((CheckBox) act.findViewById(R.id.hide_btn)).setChecked(true);
        click(commit);
        waitUntil(act::isFinishing);
        assertEquals("提交成功", lastToast());
        assertTrue(news("1300", "110100", "北京胡同").isEmpty());
    }

    @Test
    public void searchMediaFindsAccountsByKeywordAndFollows() throws Exception {
        login("13800001012");
        SearchMediaAct act = start(SearchMediaAct.class);   // as MediaFrag starts it: no extras
        PullToRefreshRecyclerView list = act.findViewById(R.id.list_view);
        RecyclerView rows = list.getRefreshableView();
        waitUntil(() -> rows.getAdapter().getItemCount() == 6);   // every media account, none of the people

        EditText keywords = act.findViewById(R.id.keywords_et);
        keywords.requestFocus();   // the user taps into the box
        shadowOf(act).setCurrentFocus(keywords);   // (Robolectric keeps the screen's focus apart)
        keywords.setText("城市");
        search(keywords);
        // The keyword narrows the six accounts down to 3.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, 0)).contains("城市观察"));
        // Three results make a short page, so the list is set to pull only from the start.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list.getMode());   // a short page: no pull-up

        assertEquals(app.getString(R.string.add_subscribe), followText(rows, 0));
        assertEquals(app.getString(R.string.cancel_subscribe), followText(rows, 1));   // 1012 follows 1005
        click(row(rows, 0).findViewById(R.id.focus_btn));
        // Following switches the first row's button to cancel_subscribe.
        waitUntil(() -> app.getString(R.string.cancel_subscribe).equals(followText(rows, 0)));

        search(keywords);   // a new search reads the follow back from the server
        assertEquals(app.getString(R.string.cancel_subscribe), followText(rows, 0));

        keywords.setText("没有这个媒体");
        search(keywords);
        // A keyword that matches nothing leaves the adapter empty.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void searchMediaLeftBeforeTypingClosesCleanly() throws Exception {
        SearchMediaAct act = start(SearchMediaAct.class);
        waitUntil(() -> ((PullToRefreshRecyclerView) act.findViewById(R.id.list_view)).getRefreshableView()
                .getAdapter().getItemCount() == 6);
        // Cancel is tapped before any view has focus. The screen must finish, and the pause that
        // follows must not throw.
        click(act.findViewById(R.id.cancel_btn));   // nothing has focus yet
        assertTrue(act.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(act);
    }

    @Test
    public void mediaDetailShowsAPostWithItsCommentsAndCollectsIt() throws Exception {
        login("13800001008");
        MediaDetailAct act = start(MediaDetailAct.class, post(MediaDetailAct.class, "20001"));
        RecyclerView rows = ((PullToRefreshRecyclerView) act.findViewById(R.id.recycler_view)).getRefreshableView();
        View collect = act.findViewById(R.id.clt_btn);
        // The wait covers two loads: the collect state, held in the button's tag, and the 3 rows
        // made of the post and its two comments.
        waitUntil(() -> collect.getTag() != null && rows.getAdapter().getItemCount() == 3);
        assertEquals("早上在奥森跑了十公里，湖边的荷花开了，空气特别好。", text(rows, 0, R.id.title_tv));
        // The count in the top-right button matches the two comment rows below the post.
        assertEquals("2跟帖", ((TextView) act.findViewById(R.id.right_tv_btn)).getText().toString());
        assertEquals("Which gate is closest to the lake?", text(rows, 1, R.id.content_tv));
        assertEquals("奥森的荷花真的好看！", text(rows, 2, R.id.content_tv));

        assertEquals(app.getString(R.string.add_subscribe), text(rows, 0, R.id.subscribe_btn));
        click(row(rows, 0).findViewById(R.id.subscribe_btn));
        waitUntil(() -> app.getString(R.string.cancel_subscribe).equals(text(rows, 0, R.id.subscribe_btn)));
        // The tag holds the collect state as "0" or "1". Collecting turns it to "1" and shows a
        // toast.
        assertEquals("0", collect.getTag());
        click(collect);
        waitUntil(() -> "1".equals(collect.getTag()));
        assertEquals("收藏成功", lastToast());

        // The post opened again shows the author followed and the post collected
        MediaDetailAct again = start(MediaDetailAct.class, post(MediaDetailAct.class, "20001"));
        RecyclerView againRows = ((PullToRefreshRecyclerView) again.findViewById(R.id.recycler_view)).getRefreshableView();
        waitUntil(() -> "1".equals(again.findViewById(R.id.clt_btn).getTag()));
        assertEquals(app.getString(R.string.cancel_subscribe), text(againRows, 0, R.id.subscribe_btn));
    }

    @Test
    public void mediaDetailVideoPlaysThePostWithItsCommentsAndCollectsIt() throws Exception {
        login("13800001007");
        MediaDetailVideoAct act = start(MediaDetailVideoAct.class, post(MediaDetailVideoAct.class, "20004")
                .putExtra("key_url", POST_VIDEO));
        assertEquals(POST_VIDEO, ((MyJzvdStd) act.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl().toString());
        RecyclerView rows = ((PullToRefreshRecyclerView) act.findViewById(R.id.recycler_view)).getRefreshableView();
        View collect = act.findViewById(R.id.clt_btn);
        waitUntil(() -> collect.getTag() != null && rows.getAdapter().getItemCount() == 3);
        assertEquals("Try the crab roe ones next time!", text(rows, 1, R.id.content_tv));
        assertEquals("看着就烫，小心别洒了。", text(rows, 2, R.id.content_tv));

        // Collecting and then uncollecting turns the tag "0", "1", "0", and the second tap shows
        // the uncollect toast.
        click(collect);
        waitUntil(() -> "1".equals(collect.getTag()));
        click(collect);
        waitUntil(() -> "0".equals(collect.getTag()));
        assertEquals("已取消收藏", lastToast());
    }

    /** A member post (source type 20) as the detail screens read it. */
    private Intent post(Class<? extends Activity> screen, String id) {
        return new Intent(app, screen).putExtra("key_type", 20).putExtra("key_id", id);
    }

    private void search(EditText keywords) throws Exception {
        // Fires the keyboard's search action on the box. The loading dialog is taken right
        // afterwards, and the wait ends when it closes, so results are in place before any check.
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
    }

    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    private static String followText(RecyclerView rows, int position) {
        return text(rows, position, R.id.focus_btn);
    }

    /**
     * Collects the text of every TextView depth-first, hidden ones included, which the
     * StartAndShareTest version skips.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static View row(RecyclerView rows, int position) {
        // Lays the list out at exactly 1080 by 6000 pixels so enough rows are bound. Idling the
        // main looper then runs any pending binds before the view holder is looked up.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 6000);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // A position that was not bound fails with the message "row N" instead of a
        // NullPointerException on the next line.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The published news of a menu and city whose title holds the keywords, as the app asks for them. */
    private List<NewsListBean> news(String menu, String city, String keywords) throws Exception {
        List<List<NewsListBean>> answer = new ArrayList<>();
        // Asks news/pageListData for page "1" of the given menu, city and keywords, the same way
        // the app does, so only the first page is checked.
        NetControllerV171.post("news/pageListData").tag(app)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"menu", "page", "cityArea", "keywords"},
                        new String[]{menu, "1", city, keywords}))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<NewsListBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<NewsListBean>> response) {
                        // Only onSuccess adds to answer, so after a failed request the wait below
                        // never sees a result.
                        answer.add(response.getData());
                    }
                });
        waitUntil(() -> !answer.isEmpty());
        return answer.get(0);
    }
}
