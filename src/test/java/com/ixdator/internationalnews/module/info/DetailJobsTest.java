/*
 * Robolectric tests that drive the app's detail screens as a signed-in member would, by tapping
 * real views and waiting on what they show. Each test logs in and reaches an article or video from
 * the main feed, or a course or live from a member's home page. It then taps buttons, types into
 * the comment dialog and checks counts, colours, toasts and player state. The shared main activity
 * is created lazily by the first feed visit and reused for profile checks. The view search at the
 * bottom feeds every text lookup, and the waits poll it so asynchronous loads settle before any
 * assertion.
 */
package com.ixdator.internationalnews.module.info;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.Waits;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.base.widget.customjzvd.MyJzvdStd;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs J7-J16: reading an article, a video, a course and a live, and what a member does on a
 * detail screen (comment, reply, thread, votes and likes, collect, tip, follow).
 */
@Config(qualifiers = "w360dp-h2400dp")
public class DetailJobsTest extends AppTest {
    /**
     * Created by the first fromFeed call, or set directly before the first call, and reused within
     * the test so later profile checks read the same screen that feed taps went through.
     */
    private MainActivity main;

    @Test
    public void readArticleShowsDetailPagesCommentsAndEarnsCredits() throws Exception {
        login("13800009001");
        Activity detail = fromFeed("国际空间站迎来新一批科研载荷");
        waitShown(detail, "微重力下的合金凝固，这个方向很有意思。");
        assertShown(detail, "Source: 科技前沿  Author: 周明", "太空实验越来越多了，期待成果。",
                "Great summary, thanks for the details.", "共3条回复 >");
        assertEquals("326", text(detail, R.id.praise_icon_tv));
        assertEquals("4", text(detail, R.id.unpraise_icon_tv));
        assertEquals("6" + app.getString(R.string.follow_comment), text(detail, R.id.right_tv_btn));
        // Checks the article body went into the WebView as data rather than as a loaded URL, by
        // reading the last loadDataWithBaseURL payload.
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data
                .contains("国际空间站"));
        // Advancing the looper 5000 ms stands in for the reading time that earns 2 credits; both
        // articles earn them, so the profile score later reads 2 + 2 = 4.
        clock(5000);
        waitToast("阅读奖励2积分");

        // 11 comments: a full first page of 10, the 11th after pulling up
        Activity paged = fromFeed("Electric vehicle sales pass milestone in Europe");
        waitShown(paged, "Comment 10 on EV sales");
        // Comment 1 is the row that arrives with the second page, so the first page must hold
        // Comments 11 down to 2.
        assertNull(find(paged.getWindow().getDecorView(), "Comment 1 on EV sales", true));
        pullUp((PullToRefreshBase<?>) paged.findViewById(R.id.recycler_view));
        waitShown(paged, "Comment 1 on EV sales");
        assertShown(paged, "Comment 11 on EV sales");
        // pull-down goes back to the first page: the 11th row goes
        ((InfoDetailAct) paged).onPullDownToRefresh(null);
        waitUntil(() -> find(paged.getWindow().getDecorView(), "Comment 1 on EV sales", true) == null);
        assertShown(paged, "Comment 2 on EV sales");

        clock(5000);
        waitToast("阅读奖励2积分");
        click(main.findViewById(R.id.profile_btn));
        waitUntilText(main, R.id.score_tv, "4");
    }

    @Test
    public void paidVideoStaysLockedUntilBoughtWithEarnedCredits() throws Exception {
        login("13800009002");
        String buyer = PreferenceUtils.getUserID();
        Activity video = fromFeed("纪录片：长江源头的冰川");
        // The lock text is the need-score string formatted with 20, the price that the toasts
        // below also quote.
        waitUntilText(video, R.id.score_desc_tv, String.format(app.getString(R.string.need_score_watch), 20));
        MyJzvdStd player = video.findViewById(R.id.jz_video);
        click(video.findViewById(R.id.pay_pay_tv));
        waitToast("积分不足，需要20积分，当前0积分");
        assertEquals(View.VISIBLE, video.findViewById(R.id.pay_play_layout).getVisibility());
        // While the video is unpaid the player has no data source, so nothing can play.
        assertNull(player.jzDataSource);

        // a friend enters the buyer's invitation code, which earns the buyer 20 credits
        login("13800009003");
        click(main.findViewById(R.id.profile_btn));
        click(row(main, app.getString(R.string.my_invite_code)));
        Activity invite = next();
        ((TextView) invite.findViewById(R.id.invite_code_et)).setText(buyer);
        click(invite.findViewById(R.id.ok_btn));
        // The code field hides only after the server accepts the code, which is what credits the
        // buyer with 20 and makes the second purchase affordable at 20 - 20 = 0.
        waitUntil(() -> invite.findViewById(R.id.invite_code_et).getVisibility() == View.GONE);

        login("13800009002");
        click(video.findViewById(R.id.pay_pay_tv));
        waitToast("购买成功，消耗20积分");
        assertEquals(View.GONE, video.findViewById(R.id.pay_play_layout).getVisibility());
        assertEquals("http://www.news-portal.example/video/news_10004.mp4", player.jzDataSource.getCurrentUrl());
        // Any state from preparing upward means playback was started after the purchase, not just
        // that a URL was set.
        assertTrue(player.state >= Jzvd.STATE_PREPARING);
    }

    @Test
    public void masterCourseLocksPaidChaptersAndRecordsAPlayedOne() throws Exception {
        login("13800009004");
        Activity course = fromHome("1005", "城市摄影的光与影");
        waitShown(course, "80" + app.getString(R.string.score));
        // Rebuilding the activity checks that the price still shows after restore, before any tab
        // is opened.
        course = recreate(course);   // turned: the pages come back from the saved state
        waitShown(course, "80" + app.getString(R.string.score));
        click(course.findViewById(R.id.catalog_tv));
        waitShown(course, "【第一章】器材与构图基础");
        MyJzvdStd player = course.findViewById(R.id.jz_video);

        click(row(course, "【第二章】黄金时刻的光线"));
        // Read without waiting: the refusal for a paid chapter is raised at tap time, before any
        // request.
        assertEquals(app.getString(R.string.buy_first_by_score), lastToast());
        assertNull(player.jzDataSource);
        click(course.findViewById(R.id.buy_btn));
        waitToast("积分不足，需要80积分，当前0积分");

        click(row(course, "【第一章】器材与构图基础"));
        assertEquals("http://www.news-portal.example/video/course_31001.mp4", player.jzDataSource.getCurrentUrl());
        settle();
        Activity again = fromHome("1005", "城市摄影的光与影");
        click(again.findViewById(R.id.catalog_tv));
        waitShown(again, "【第一章】器材与构图基础");
        // The played first chapter is drawn grey (0xffbbbbbb) while the unplayed third stays dark
        // (0xff333333), so the play must be remembered across a fresh open of the course.
        assertEquals(0xffbbbbbb, ((TextView) find(again.getWindow().getDecorView(), "【第一章】器材与构图基础", true)).getCurrentTextColor());
        assertEquals(0xff333333, ((TextView) find(again.getWindow().getDecorView(), "【第三章】夜景与长曝光", true)).getCurrentTextColor());

        click(again.findViewById(R.id.comment_tv));
        assertShown(again, "第一章讲得很清楚，准备买完整课程。", "光线那一章能先试看吗？");

        // a free course counts as bought: its button plays the first chapter
        Activity free = fromHome("1003", "读懂财经新闻的十堂课");
        // For a free course the buy label is swapped for the watch-now text, and the same button
        // starts chapter one at once.
        waitUntilText(free, R.id.buy_tv, app.getString(R.string.right_now_watch));
        click(free.findViewById(R.id.buy_btn));
        assertEquals("http://www.news-portal.example/video/course_31011.mp4",
                ((MyJzvdStd) free.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl());
    }

    @Test
    public void liveReplayAndUpcomingPlayOrBook() throws Exception {
        login("13800009005");
        Activity upcoming = fromHome("1002", "预告：世界读书日特别直播");
        // An upcoming live shows its cover and an unbooked label; booking flips the label to the
        // booked text after the success toast.
        waitUntilText(upcoming, R.id.live_book_tv, app.getString(R.string.no_prepare_order));
        assertEquals(View.VISIBLE, upcoming.findViewById(R.id.thumb_iv).getVisibility());
        click(upcoming.findViewById(R.id.live_book_tv));
        waitToast("预约成功！");
        assertEquals(app.getString(R.string.has_prepare_order), text(upcoming, R.id.live_book_tv));

        Activity replay = fromHome("1002", "回放：城市更新圆桌论坛");
        MyJzvdStd player = replay.findViewById(R.id.jz_video);
        waitUntil(() -> player.jzDataSource != null);
        assertEquals("http://www.news-portal.example/video/live_40003.mp4", player.jzDataSource.getCurrentUrl());
        // A replay plays straight away, so the booking label is hidden.
        assertEquals(View.GONE, replay.findViewById(R.id.live_book_tv).getVisibility());

        Activity live = recreate(fromHome("1001", "直播：国际航展现场"));
        click(live.findViewById(R.id.interaction_tv));
        waitShown(live, "画面很稳，现场气氛不错。");
        // A live in progress hides the rela layout and plays through surfaceview1, leaving the
        // video player without a source.
        assertEquals(View.GONE, live.findViewById(R.id.rela).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.surfaceview1).getVisibility());
        assertNull(((MyJzvdStd) live.findViewById(R.id.jz_video)).jzDataSource);
    }

    @Test
    public void commentOnEveryDetailScreenAndReply() throws Exception {
        login("13800009006");
        Activity article = fromFeed("国际空间站迎来新一批科研载荷");
        waitShown(article, "微重力下的合金凝固，这个方向很有意思。");
        click(article.findViewById(R.id.edit_btn));
        // An empty comment is refused with a toast and the dialog stays open; the list count stays
        // at one header plus three comments.
        send("");
        assertEquals(app.getString(R.string.comment_not_null), lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView rows = (RecyclerView) ((PullToRefreshBase<?>) article.findViewById(R.id.recycler_view)).getRefreshableView();
        assertEquals(1 + 3, rows.getAdapter().getItemCount());
        send("文章评论");
        waitToast("评论成功");
        waitShown(article, "文章评论");
        // After posting, the adapter holds the header plus four comments, the new one among them.
        assertEquals(1 + 4, rows.getAdapter().getItemCount());
        // the reply goes under the comment whose reply button was tapped
        View second = rowView(article, "Great summary, thanks for the details.");
        click(second.findViewById(R.id.msg_btn));
        send("回复一下");
        // The reply is looked for only inside that comment's own row, prefixed with the poster's
        // name and a colon.
        waitUntil(() -> find(rowView(article, "Great summary, thanks for the details."), "用户9006：回复一下", true) != null);

        Activity video = fromFeed("航拍：春日里的黄山云海");
        waitShown(video, "云海翻涌，太壮观了。");
        click(video.findViewById(R.id.edit_btn));
        send("视频评论");
        waitShown(video, "视频评论");
        assertShown(video, "云海翻涌，太壮观了。", "黄山去过三次，这样的云海只见过一次。");

        Activity course = fromHome("1005", "城市摄影的光与影");
        waitShown(course, "80" + app.getString(R.string.score));
        click(course.findViewById(R.id.edit_btn));
        send("课程评论");
        waitToast("评论成功");
        click(course.findViewById(R.id.comment_tv));
        waitShown(course, "课程评论");
        assertShown(course, "第一章讲得很清楚，准备买完整课程。");

        Activity live = fromHome("1001", "直播：国际航展现场");
        // The live's comment entry gets its click listener only once the live has loaded, so
        // tapping earlier would do nothing.
        waitUntil(() -> live.findViewById(R.id.comment_tv).hasOnClickListeners());
        click(live.findViewById(R.id.comment_tv));
        send("直播评论");
        waitShown(live, "直播评论");
        assertShown(live, "画面很稳，现场气氛不错。", "飞行表演几点开始？");
    }

    @Test
    public void threadListsRepliesAndTakesOne() throws Exception {
        login("13800009007");
        Activity article = fromFeed("国际空间站迎来新一批科研载荷");
        waitShown(article, "共3条回复 >");
        click(find(article.getWindow().getDecorView(), "共3条回复 >", true));
        Activity thread = next();
        waitShown(thread, "希望能公开实验视频。");
        assertShown(thread, "太空实验越来越多了，期待成果。", "Agreed, especially the protein crystal work.",
                "三个月后应该就有初步数据了。");
        // In a thread the reply button sits in the header, so the reply goes to the thread's root
        // comment, and the earlier replies stay listed.
        click(thread.findViewById(R.id.msg_btn));
        send("楼中楼回复");
        waitShown(thread, "楼中楼回复");
        assertShown(thread, "太空实验越来越多了，期待成果。", "希望能公开实验视频。");
    }

    @Test
    public void votesAndCommentLikesMoveTheirCounts() throws Exception {
        login("13800009008");
        Activity article = fromFeed("国际空间站迎来新一批科研载荷");
        waitShown(article, "Great summary, thanks for the details.");
        click(article.findViewById(R.id.praise_layout));
        // Support raises 326 to 327. Opposing then raises 4 to 5, and a second support tap
        // withdraws it, bringing the count back to 326.
        waitUntilText(article, R.id.praise_icon_tv, "327");
        assertEquals("已支持", lastToast());
        click(article.findViewById(R.id.unpraise_layout));
        waitUntilText(article, R.id.unpraise_icon_tv, "5");
        click(article.findViewById(R.id.praise_layout));
        waitUntilText(article, R.id.praise_icon_tv, "326");

        TextView like = rowView(article, "Great summary, thanks for the details.").findViewById(R.id.praise_btn);
        assertEquals("3", like.getText().toString());
        click(like);
        // The row is looked up again on each poll because the adapter may rebind a new view when
        // the count changes.
        waitUntil(() -> "4".equals(((TextView) rowView(article, "Great summary, thanks for the details.")
                .findViewById(R.id.praise_btn)).getText().toString()));
        click(rowView(article, "Great summary, thanks for the details.").findViewById(R.id.praise_btn));
        waitToast("取消点赞!");
        assertEquals("3", ((TextView) rowView(article, "Great summary, thanks for the details.")
                .findViewById(R.id.praise_btn)).getText().toString());
        // Liking one comment leaves the others' counts as they were.
        assertEquals("12", ((TextView) rowView(article, "太空实验越来越多了，期待成果。").findViewById(R.id.praise_btn)).getText().toString());
    }

    @Test
    public void collectAndUncollectOnEveryDetailScreen() throws Exception {
        login("13800009009");
        Activity article = fromFeed("国际空间站迎来新一批科研载荷");
        waitShown(article, "微重力下的合金凝固，这个方向很有意思。");
        toggleCollect(article, "1");
        Activity reopened = fromFeed("国际空间站迎来新一批科研载荷");
        // The collected state is kept on the button's tag ("1" or "0"), and a fresh open of the
        // same article must load it back as "1".
        waitUntil(() -> "1".equals(reopened.findViewById(R.id.clt_btn).getTag()));
        toggleCollect(reopened, "0");

        Activity video = fromFeed("航拍：春日里的黄山云海");
        waitUntil(() -> "0".equals(video.findViewById(R.id.clt_btn).getTag()));
        toggleCollect(video, "1");
        toggleCollect(video, "0");

        Activity course = fromHome("1005", "城市摄影的光与影");
        waitUntil(() -> "0".equals(course.findViewById(R.id.clt_btn).getTag()));
        toggleCollect(course, "1");
        Activity live = fromHome("1001", "直播：国际航展现场");
        waitUntil(() -> "0".equals(live.findViewById(R.id.clt_btn).getTag()));
        toggleCollect(live, "1");
        click(main.findViewById(R.id.profile_btn));
        // Only the course and the live are left collected, so the profile's favourite count is 2.
        waitUntilText(main, R.id.favorite_tv, "2");
    }

    @Test
    public void tipSpendsCreditsAndIsRefusedWithoutEnough() throws Exception {
        login("13800009010");
        main = start(MainActivity.class);
        click(main.findViewById(R.id.profile_btn));
        waitUntilText(main, R.id.score_tv, "0");
        click(main.findViewById(R.id.sign_task_btn));
        // Signing in earns 5 credits from a zero score, enough for the one-coin tip but not the
        // 10-credit one.
        waitToast("签到成功，获得5积分");

        Activity article = fromFeed("国际空间站迎来新一批科研载荷");
        waitShown(article, "微重力下的合金凝固，这个方向很有意思。");
        click(article.findViewById(R.id.reward_row));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("10积分", ((TextView) tip.findViewById(R.id.two_coin_btn)).getText().toString());
        click(tip.findViewById(R.id.two_coin_btn));
        waitToast("积分不足，需要10积分，当前5积分");
        click(article.findViewById(R.id.reward_row));
        click(tip.findViewById(R.id.one_coin_btn));
        waitToast("打赏成功，感谢您的支持");
        // A successful tip swaps the reward icon to the reward_icon drawable, checked through the
        // resource it was created from.
        assertEquals(R.mipmap.reward_icon, shadowOf(((ImageView) article.findViewById(R.id.reward_icon_iv)).getDrawable())
                .getCreatedFromResId());

        // Switching tabs and back makes the profile reload its score, which reads 0 after the tip
        // took all 5 credits.
        click(main.findViewById(R.id.video_btn));
        click(main.findViewById(R.id.profile_btn));
        waitUntilText(main, R.id.score_tv, "0");
    }

    @Test
    public void followAndUnfollowFromDetailHeaderAndLive() throws Exception {
        login("13800009011");
        Activity article = fromFeed("国际空间站迎来新一批科研载荷");
        String follow = app.getString(R.string.add_subscribe), unfollow = app.getString(R.string.cancel_subscribe);
        waitUntilText(article, R.id.subscribe_btn, follow);
        click(article.findViewById(R.id.subscribe_btn));
        waitUntilText(article, R.id.subscribe_btn, unfollow);
        Activity other = fromFeed("国产大飞机完成高原试飞");
        // Following one article's source does not carry over to another article's header.
        waitUntilText(other, R.id.subscribe_btn, follow);
        Activity again = fromFeed("国际空间站迎来新一批科研载荷");
        waitUntilText(again, R.id.subscribe_btn, unfollow);
        click(again.findViewById(R.id.subscribe_btn));
        waitUntilText(again, R.id.subscribe_btn, follow);

        Activity live = fromHome("1001", "直播：国际航展现场");
        waitUntilText(live, R.id.subscribe_btn, follow);
        click(live.findViewById(R.id.subscribe_btn));
        waitUntilText(live, R.id.subscribe_btn, unfollow);
        Activity liveAgain = fromHome("1001", "直播：国际航展现场");
        waitUntilText(liveAgain, R.id.subscribe_btn, unfollow);
        click(liveAgain.findViewById(R.id.subscribe_btn));
        waitUntilText(liveAgain, R.id.subscribe_btn, follow);
    }

    // ------------------------------------------------------------------ helpers

    /** Taps the home feed row with this title and opens the detail screen it starts. */
    private Activity fromFeed(String title) throws Exception {
        // The video_btn tab is tapped on every call so the feed is showing even after an earlier
        // step left the profile tab open.
        if (main == null) main = start(MainActivity.class);
        click(main.findViewById(R.id.video_btn));
        waitShown(main, title);
        click(row(main, title));
        return next();
    }

    /** Taps the row with this title on a member's home page. */
    private Activity fromHome(String member, String title) throws Exception {
        // The home page takes the member id through the key_member_id extra.
        Activity home = start(MediaHomeAct.class, new Intent(app, MediaHomeAct.class).putExtra("key_member_id", member));
        PullToRefreshBase<?> list = home.findViewById(R.id.recycler_view);
        RecyclerView rows = (RecyclerView) list.getRefreshableView();
        // More than one child means rows beyond the first have been bound, so the first page has
        // loaded.
        waitUntil(() -> rows.getChildCount() > 1);
        // Only one extra page is fetched: a title further down than page two is never reached and
        // waitShown times out.
        if (find(home.getWindow().getDecorView(), title, true) == null) {
            int shown = rows.getAdapter().getItemCount();
            pullUp(list);   // the next page, at the end of the list
            waitUntil(() -> rows.getAdapter().getItemCount() > shown);
            // Scrolling to the last row lets the RecyclerView bind the new page's views, so find
            // can see them.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        }
        waitShown(home, title);
        click(row(home, title));
        return next();
    }

    /**
     * Taps collect and waits for the button's tag to change to the expected "0" or "1", which
     * happens only once the server answers.
     */
    private void toggleCollect(Activity screen, String to) throws Exception {
        click(screen.findViewById(R.id.clt_btn));
        waitUntil(() -> to.equals(screen.findViewById(R.id.clt_btn).getTag()));
    }

    /** Types into the open comment dialog and sends. */
    private void send(String comment) throws Exception {
        // Always works on the most recently shown dialog, so the comment dialog must be the last
        // one opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.content_et)).setText(comment);
        click(dialog.findViewById(R.id.ok_btn));
    }

    /** Runs the main looper's clock forward, as time passing on the device. */
    private void clock(long millis) throws Exception {
        // Robolectric's paused looper runs tasks posted up to that time, including delayed ones
        // such as timed rewards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    private void settle() throws Exception {
        Waits.idleFor(300);
    }

    /** A finger dragging the list up past the end. */
    private static void pullUp(PullToRefreshBase<?> list) {
        // Drags from 10 px above the bottom to 610 px above it, a 600 px upward pull that passes
        // the list's end and triggers loading more.
        Waits.drag(list, list.getHeight() - 10, list.getHeight() - 610);
    }

    private void waitToast(String toast) throws Exception {
        waitUntil(() -> toast.equals(lastToast()));
    }

    private void waitShown(Activity screen, String text) throws Exception {
        waitUntil(() -> find(screen.getWindow().getDecorView(), text, true) != null);
    }

    private void waitUntilText(Activity screen, int id, String text) throws Exception {
        waitUntil(() -> text.equals(text(screen, id)));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertShown(Activity screen, String... texts) {
        // Fails naming the first missing text; each text is searched from the decor view, so any
        // visible place on the screen counts.
        for (String t : texts) assertNotNull("not shown: " + t, find(screen.getWindow().getDecorView(), t, true));
    }

    /** The clickable row holding a visible text. */
    private static View row(Activity screen, String text) {
        // With any = false the match is lifted to its nearest clickable ancestor, so a text with
        // no clickable parent counts as absent.
        View row = find(screen.getWindow().getDecorView(), text, false);
        if (row == null) throw new AssertionError("no row shows " + text);
        return row;
    }

    /** The comment row (id root_layout) holding a visible text. */
    private static View rowView(Activity screen, String text) {
        // The text must sit inside a view whose id is root_layout, which is the comment row; the
        // walk climbs parents until it finds one.
        View v = find(screen.getWindow().getDecorView(), text, true);
        while (v.getId() != R.id.root_layout) v = (View) v.getParent();
        return v;
    }

    // The first visible view showing the text, or (any = false) its nearest ancestor with a click listener
    private static View find(View v, String text, boolean any) {
        // Stopping at any non-visible view also skips its whole subtree, so text under a gone or
        // invisible parent is never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the shown CharSequence, including spanned text, without turning
        // it into a String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // When any is false the loop climbs from the text view itself upward and returns the
            // first view with a click listener; it gives up with null at the top of the view tree.
            for (View up = v; !any; up = (View) up.getParent()) {
                if (up.hasOnClickListeners()) return up;
                if (!(up.getParent() instanceof View)) return null;
            }
            return v;
        }
        if (v instanceof ViewGroup) {
            // Depth-first in child order, so with duplicate texts the earliest-drawn match wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, any);
                if (f != null) return f;
            }
        }
        return null;
    }
}
