/*
 * Robolectric tests for a member's or media account's home page, opened from the avatar in an
 * article header or the avatar on a post in the fresh-post list. List, dialog and toast helpers
 * are imported statically from ExposureJobsTest, and rows are addressed by adapter position:
 * position 0 is the header and every later position is content. The phone number used for login
 * decides whether the page belongs to someone else, which shows a follow button, or to the viewer,
 * which shows release and edit controls. Changes such as hiding or deleting are checked again
 * after a refresh from the server, so they must persist and not only show locally.
 */
package com.ixdator.internationalnews.module.media;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.exposure.view.ExposureCommentAct;
import com.ixdator.internationalnews.module.exposure.view.ReleaseExposureAct;
import com.ixdator.internationalnews.module.info.bean.NewsListBean;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailMasterAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.media.bean.MediaHomeBean;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;
import com.ixdator.internationalnews.module.video.view.LiveAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static com.ixdator.internationalnews.module.exposure.ExposureJobsTest.comment;
import static com.ixdator.internationalnews.module.exposure.ExposureJobsTest.count;
import static com.ixdator.internationalnews.module.exposure.ExposureJobsTest.dialogButton;
import static com.ixdator.internationalnews.module.exposure.ExposureJobsTest.hasText;
import static com.ixdator.internationalnews.module.exposure.ExposureJobsTest.page;
import static com.ixdator.internationalnews.module.exposure.ExposureJobsTest.pull;
import static com.ixdator.internationalnews.module.exposure.ExposureJobsTest.pullUp;
import static com.ixdator.internationalnews.module.exposure.ExposureJobsTest.row;
import static com.ixdator.internationalnews.module.exposure.ExposureJobsTest.shows;
import static com.ixdator.internationalnews.module.exposure.ExposureJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J18: a member's or media account's home page, its rows, and managing one's own posts.
 */
public class MediaHomeJobsTest extends AppTest {

    @Test
    public void mediaAccountPageIsPagedAndEachRowOpensItsScreenByType() throws Exception {
        PullToRefreshRecyclerView rows = fromArticleAuthor("10201");   // 旅行家小林: 13 news, 1 course
        // 11 is the header plus a first page of ten rows.
        waitUntil(count(rows, 11));
        View header = row(rows, 0);
        assertTrue(hasText(header, "旅行家小林"));
        assertEquals(View.VISIBLE, header.findViewById(R.id.source_iv).getVisibility());
        pullUp(rows);
        // After pulling up, 15 is the header plus all 13 news rows and the 1 course row.
        waitUntil(count(rows, 15));
        // The row type decides the screen: position 1 opens an article, position 2 opens a video,
        // and the last row, 14, opens the course screen. Each is passed its id under "key_id".
        assertOpens(rows, 1, InfoDetailAct.class, "10201");
        assertOpens(rows, 2, InfoDetailVideoAct.class, "10103");
        assertOpens(rows, 14, InfoDetailMasterAct.class, "30001");

        rows = fromArticleAuthor("10005");   // 环球视点: a video, an article and a live
        // This account has three rows, so 4 counts them plus the header. Position 3 is the live
        // row.
        waitUntil(count(rows, 4));
        assertOpens(rows, 3, LiveAct.class, "40001");

        // an answer without member info still lists every row under the header row
        MediaHomeBean noMember = new MediaHomeBean();
        noMember.dynamicNews = new ArrayList<>(Arrays.asList(new NewsListBean(), new NewsListBean()));
        ((MediaHomeAct) rows.getContext()).onLoadMediaHomeData(noMember);
        waitUntil(count(rows, 3));
        assertNotNull(row(rows, 2));
    }

    @Test
    public void personPageFromAPostOpensAPostByIdThatTakesLikesAndComments() throws Exception {
        // The viewer logs in as someone other than the poster, so the page below is another
        // person's.
        login("13800001008");
        PullToRefreshRecyclerView rows = fromFreshThingAvatar();   // 王磊: posts 20001 (pictures) and 20007 (text)
        waitUntil(count(rows, 3));
        View header = row(rows, 0);
        assertTrue(hasText(header, "王磊"));
        // On another person's page, both the header's release button and the rows' edit buttons
        // are hidden.
        assertEquals(View.GONE, header.findViewById(R.id.release_btn).getVisibility());
        assertEquals(View.GONE, row(rows, 2).findViewById(R.id.edit_btn).getVisibility());
        click(header.findViewById(R.id.focus_btn));
        // After the tap, the follow button in the header row must read cancel_focus.
        waitUntil(shows(rows, 0, R.id.focus_btn, Util.getString(R.string.cancel_focus)));

        click(row(rows, 2));
        ExposureCommentAct post = (ExposureCommentAct) next();
        // The post is opened by id alone, with no bean extra, so the detail screen has to load the
        // post itself.
        assertNull(post.getIntent().getSerializableExtra("key_bean"));
        assertEquals("20007", post.getIntent().getStringExtra("key_id"));
        PullToRefreshRecyclerView comments = post.findViewById(R.id.recycler_view);
        // A count of 1 means only the post row is shown. A comment sent afterwards appears as row
        // 1, right under the post.
        waitUntil(count(comments, 1));   // the post, no comments yet
        comment(post, "跑完去喝豆浆");
        assertTrue(hasText(row(comments, 1), "跑完去喝豆浆"));
        click(row(comments, 0).findViewById(R.id.praise_btn));
        waitUntil(toast("点赞成功!"));
    }

    @Test
    public void ownPageHidesShowsAndDeletesOwnPosts() throws Exception {
        // Logging in as the poster makes the page the viewer's own: the follow button is gone and
        // the release button shows.
        login("13800001007");
        PullToRefreshRecyclerView rows = fromFreshThingAvatar();
        waitUntil(count(rows, 3));
        View header = row(rows, 0);
        assertEquals(View.GONE, header.findViewById(R.id.focus_btn).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.release_btn).getVisibility());

        editRow(rows, 2, R.string.hide);
        // Hiding a post shows the unrelease_iv mark on its row. The refresh after it must keep the
        // mark, so the hidden state was saved on the server.
        waitUntil(visibility(rows, 2, R.id.unrelease_iv, View.VISIBLE));
        pull(rows, 1, 7);
        waitUntil(count(rows, 3));
        assertEquals("hidden on the server", View.VISIBLE, row(rows, 2).findViewById(R.id.unrelease_iv).getVisibility());
        editRow(rows, 2, R.string.release);
        waitUntil(visibility(rows, 2, R.id.unrelease_iv, View.GONE));

        // Deleting uses the dialog's bottom button. The count falls from 3 to 2 and stays at 2
        // after a refresh, so the post was removed on the server.
        click(row(rows, 1).findViewById(R.id.edit_btn));
        dialogButton(R.id.dialog_double_item_bottom_btn);
        waitUntil(count(rows, 2));
        pull(rows, 1, 7);
        waitUntil(count(rows, 2));

        click(row(rows, 0).findViewById(R.id.release_btn));
        assertEquals(ReleaseExposureAct.class.getName(), nextIntent().getComponent().getClassName());
    }

    /**
     * The author's page, opened from the avatar in an article's header.
     */
    private PullToRefreshRecyclerView fromArticleAuthor(String newsId) throws Exception {
        // Opens the article with type 10 and the given id. The author's page is reached from the
        // avatar in row 0, the article header.
        InfoDetailAct article = start(InfoDetailAct.class,
                new Intent(app, InfoDetailAct.class).putExtra("key_type", 10).putExtra("key_id", newsId));
        final PullToRefreshRecyclerView list = article.findViewById(R.id.recycler_view);
        // The header row does not exist until the article has loaded, so the wait comes before the
        // avatar tap.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getRefreshableView().getAdapter().getItemCount() > 0;
            }
        });
        click(row(list, 0).findViewById(R.id.avatar_iv));
        return next().findViewById(R.id.recycler_view);
    }

    /**
     * The poster's page of the first fresh thing, opened from the avatar on that post.
     */
    private PullToRefreshRecyclerView fromFreshThingAvatar() throws Exception {
        // Goes through the exposure tab to its first page of fresh posts. It waits for 10 rows,
        // opens the first post, waits for its 3 rows, and taps the avatar in the post row.
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.exposure_btn));
        PullToRefreshRecyclerView fresh = page(main, 0);
        waitUntil(count(fresh, 10));
        click(row(fresh, 0));
        PullToRefreshRecyclerView comments = next().findViewById(R.id.recycler_view);
        waitUntil(count(comments, 3));
        click(row(comments, 0).findViewById(R.id.avatar_iv));
        return ((MediaHomeAct) next()).findViewById(R.id.recycler_view);
    }

    /**
     * The edit dialog's top button changes meaning with the row's state. Its label is checked
     * against the expected action before the tap, so a row in the wrong state fails here and not
     * later.
     */
    private void editRow(PullToRefreshRecyclerView rows, int position, int action) throws Exception {
        click(row(rows, position).findViewById(R.id.edit_btn));
        TextView top = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_double_item_top_btn);
        assertEquals(rows.getContext().getString(action), top.getText().toString());
        click(top);
    }

    private static Callable<Boolean> visibility(final PullToRefreshRecyclerView rows, final int position, final int id,
                                                final int visibility) {
        // The row is looked up again on each poll, because a refresh can rebind a new view at that
        // position.
        return new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return row(rows, position).findViewById(id).getVisibility() == visibility;
            }
        };
    }

    /**
     * Taps the row at the given position and checks both which screen the next intent starts and
     * the id passed in "key_id".
     */
    private void assertOpens(PullToRefreshRecyclerView rows, int position, Class<? extends Activity> screen, String id)
            throws Exception {
        click(row(rows, position));
        Intent intent = nextIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("key_id"));
    }
}
