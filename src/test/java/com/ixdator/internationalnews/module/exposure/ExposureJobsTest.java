/*
 * Logs in with a phone number, opens the exposure tab of MainActivity, and drives the fresh-things
 * and nearby-people lists, a post's comment screen and the publish screen. Every wait is a
 * Callable built by count, shows or toast and polled through waitUntil or Waits.until, so an
 * assertion runs only once a list or toast reaches the expected state. row scrolls a position into
 * view and lets frames draw before reading its holder. pull and pullUp convert eighths of the
 * list's height into drag coordinates. The public static helpers form a shared surface.
 */
package com.ixdator.internationalnews.module.exposure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.Waits;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.exposure.view.ExposureCommentAct;
import com.ixdator.internationalnews.module.exposure.view.ExposureFrag;
import com.ixdator.internationalnews.module.exposure.view.ReleaseExposureAct;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.profile.view.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J19-J21: the exposure tab (fresh things, nearby people) and publishing a post. Pictures are
 * drawn natively so that uploads carry real JPEG bytes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExposureJobsTest extends AppTest {
    /**
     * The follow button's two labels are read from string resources, so assertions compare against
     * the app's own text.
     */
    private static final String FOLLOW = Util.getString(R.string.add_subscribe);
    private static final String FOLLOWING = Util.getString(R.string.cancel_subscribe);

    @Test
    public void freshThingsArePagedAndAPostTakesLikesFollowsAndComments() throws Exception {
        login("13800001008");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.exposure_btn));
        PullToRefreshRecyclerView list = page(main, 0);
        // The first page holds ten posts. pullUp loads the next page, and the wait for twelve rows
        // means it adds two.
        waitUntil(count(list, 10));
        View first = row(list, 0);
        assertTrue(hasText(first, "王磊"));
        assertEquals(3, ((GridView) first.findViewById(R.id.gv)).getCount());
        pullUp(list);
        waitUntil(count(list, 12));

        click(row(list, 0));
        ExposureCommentAct post = (ExposureCommentAct) next();
        PullToRefreshRecyclerView comments = post.findViewById(R.id.recycler_view);
        waitUntil(count(comments, 3));
        assertTrue(hasText(row(comments, 2), "奥森的荷花真的好看！"));

        // Sending with the comment field still empty must only show the "comment not null" toast.
        click(post.findViewById(R.id.send_btn));
        assertEquals(Util.getString(R.string.comment_not_null), lastToast());
        comment(post, "周末一起去");
        // The new comment is inserted at position 1, which pushes the comment formerly at 2 down
        // to 3, while row 0 stays in place.
        assertTrue(hasText(row(comments, 1), "周末一起去"));
        assertTrue(hasText(row(comments, 3), "奥森的荷花真的好看！"));

        click(row(comments, 0).findViewById(R.id.praise_btn));
        waitUntil(toast("点赞成功!"));
        // After the like, the praise button's text is the new count.
        assertEquals("37", text(row(comments, 0), R.id.praise_btn));
        click(row(comments, 0).findViewById(R.id.subscribe_btn));
        // The label changes asynchronously, so it is polled rather than asserted at once.
        waitUntil(shows(comments, 0, R.id.subscribe_btn, FOLLOWING));
    }

    @Test
    public void nearbyPeopleArePagedAndCanBeFollowedAndUnfollowed() throws Exception {
        login("13800001007");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.exposure_btn));
        ((TabLayout) exposure(main).getView().findViewById(R.id.tablayout)).getTabAt(1).select();
        PullToRefreshRecyclerView people = page(main, 1);
        waitUntil(count(people, 10));
        assertTrue(hasText(row(people, 0), "Lisa Chen"));
        pullUp(people);
        // The second page of people holds a single person, making 11 rows.
        waitUntil(count(people, 11));
        assertTrue(hasText(row(people, 10), "郑洁"));

        // Lisa Chen is not followed yet, 张晓雨 is
        assertEquals(FOLLOW, text(row(people, 0), R.id.focus_btn));
        assertEquals(FOLLOWING, text(row(people, 1), R.id.focus_btn));
        click(row(people, 0).findViewById(R.id.focus_btn));
        waitUntil(shows(people, 0, R.id.focus_btn, FOLLOWING));
        click(row(people, 1).findViewById(R.id.focus_btn));
        waitUntil(shows(people, 1, R.id.focus_btn, FOLLOW));
        // A downward drag from the top eighth to the seventh reloads page one. The follow states
        // toggled above must still show after the reload.
        pull(people, 1, 7);
        waitUntil(count(people, 10));
        assertEquals(FOLLOWING, text(row(people, 0), R.id.focus_btn));
        assertEquals(FOLLOW, text(row(people, 1), R.id.focus_btn));
    }

    @Test
    public void publishedTextWithPicturesShowsInFreshThings() throws Exception {
        login("13800001010");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.exposure_btn));
        PullToRefreshRecyclerView list = page(main, 0);
        waitUntil(count(list, 10));
        click(exposure(main).getView().findViewById(R.id.release_btn));
        ReleaseExposureAct release = (ReleaseExposureAct) next();

        click(release.findViewById(R.id.add_pic_layout));
        dialogButton(R.id.dialog_double_item_bottom_btn);   // pictures
        dialogButton(R.id.dialog_double_item_bottom_btn);   // gallery
        pick(release, picture("p0.jpg", Color.RED));
        GridView grid = release.findViewById(R.id.pic_gv);
        // After picture i has been picked, the grid holds i pictures plus the add cell at index i.
        // Tapping that cell's image asks for a source again. Each file gets a different red (40,
        // 80 … 200), so no two pictures are identical.
        for (int i = 1; i < 6; i++) {
            assertEquals("pictures and the add cell", i + 1, grid.getCount());
            click(grid.getChildAt(i).findViewById(R.id.iv));
            dialogButton(R.id.dialog_double_item_bottom_btn);
            pick(release, picture("p" + i + ".jpg", Color.rgb(40 * i, 0, 0)));
        }
        // Once six pictures are in, the add cell is gone, so the count equals the number of
        // pictures.
        assertEquals("six pictures leave no add cell", 6, grid.getCount());

        release.<TextView>findViewById(R.id.content_et).setText("楼下新开的面包店");
        click(release.findViewById(R.id.right_tv_btn));
        waitUntil(toast("动态发表成功！"));
        // A successful publish finishes the release screen.
        assertTrue(release.isFinishing());

        pull(list, 1, 7);
        // Position 0 after a pull-down holds the newest post; id 0 makes shows search every text
        // in the row.
        waitUntil(shows(list, 0, 0, "楼下新开的面包店"));
        assertEquals(6, ((GridView) row(list, 0).findViewById(R.id.gv)).getCount());

        // and on the poster's own page, reached from the post's avatar
        click(row(list, 0));
        PullToRefreshRecyclerView comments = next().findViewById(R.id.recycler_view);
        waitUntil(count(comments, 1));
        click(row(comments, 0).findViewById(R.id.avatar_iv));
        PullToRefreshRecyclerView own = next().findViewById(R.id.recycler_view);
        // The poster's own page lists four rows here, and the new post is at position 1.
        waitUntil(count(own, 4));
        assertTrue(hasText(row(own, 1), "楼下新开的面包店"));
    }

    @Test
    public void releaseNeedsLoginRefusesAnEmptyPostAndTakesAVideo() throws Exception {
        // No login yet, so the release button must start LoginActivity instead of the release
        // screen.
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.exposure_btn));
        click(exposure(main).getView().findViewById(R.id.release_btn));
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());

        login("13800001011");
        click(exposure(main).getView().findViewById(R.id.release_btn));
        final ReleaseExposureAct release = (ReleaseExposureAct) next();
        click(release.findViewById(R.id.right_tv_btn));
        // An empty post is refused with the content hint shown as a toast, and the screen stays
        // open.
        assertEquals(release.getString(R.string.exposure_content_hint), lastToast());
        assertFalse(release.isFinishing());

        // The system's media reader gives the clip a frame at 1 s, which the compression takes as cover.
        File clip = new File(app.getExternalCacheDir(), "clip.mp4");
        write(clip, new byte[2048]);
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1000000L, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        click(release.findViewById(R.id.add_pic_layout));
        dialogButton(R.id.dialog_double_item_top_btn);   // video
        pick(release, Uri.fromFile(clip));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();   // the upload's loading dialog
            }
        });
        // The delete icon turns visible once the video has been attached.
        assertEquals(View.VISIBLE, release.findViewById(R.id.add_pic_del_iv).getVisibility());
        release.<TextView>findViewById(R.id.content_et).setText("深圳湾的日落");
        click(release.findViewById(R.id.right_tv_btn));
        waitUntil(toast("动态发表成功！"));

        PullToRefreshRecyclerView list = page(main, 0);
        pull(list, 1, 7);
        waitUntil(shows(list, 0, 0, "深圳湾的日落"));
        // The new post's row shows the video layout rather than a picture grid.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.item_fresh_video_layout).getVisibility());
    }

    // ---------------------------------------------------------------- helpers, also used by the member page tests

    private static ExposureFrag exposure(MainActivity main) {
        // Searches only MainActivity's top-level fragments, and fails the test with AssertionError
        // rather than returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExposureFrag) {
                return (ExposureFrag) f;
            }
        }
        throw new AssertionError("no exposure tab");
    }

    /**
     * The list on page 0 (fresh things) or 1 (nearby people) of the exposure tab.
     */
    public static PullToRefreshRecyclerView page(MainActivity main, int page) {
        // Indexes the tab's child fragment list, so page 0 and 1 must already have been added in
        // that order and have their views created.
        return exposure(main).getChildFragmentManager().getFragments().get(page).getView().findViewById(R.id.recycler_view);
    }

    public static void comment(ExposureCommentAct post, String content) throws Exception {
        final PullToRefreshRecyclerView comments = post.findViewById(R.id.recycler_view);
        // The wait below is for exactly one row more than this count.
        final int before = comments.getRefreshableView().getAdapter().getItemCount();
        post.<TextView>findViewById(R.id.comment_et).setText(content);
        tap(post.findViewById(R.id.send_btn));
        Waits.until(count(comments, before + 1));
    }

    public static Callable<Boolean> count(final PullToRefreshRecyclerView list, final int rows) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView.Adapter adapter = list.getRefreshableView().getAdapter();
                // A list with no adapter yet counts as not ready instead of throwing.
                return adapter != null && adapter.getItemCount() == rows;
            }
        };
    }

    /**
     * True once the row shows the text in the view with this id (in any view for id 0).
     */
    public static Callable<Boolean> shows(final PullToRefreshRecyclerView list, final int position, final int id,
                                          final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                View row = row(list, position);
                // For a non-zero id, the view found must be a TextView, or the text helper throws
                // ClassCastException.
                return id == 0 ? hasText(row, text) : text.equals(text(row, id));
            }
        };
    }

    public static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest toast is compared, so an earlier toast with this text that has
                // since been replaced does not match.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    /**
     * The row at an adapter position, scrolled into view.
     */
    public static View row(PullToRefreshRecyclerView list, int position) throws Exception {
        RecyclerView view = list.getRefreshableView();
        view.scrollToPosition(position);
        frames();
        // findViewHolderForAdapterPosition returns null when the row was not laid out, which makes
        // this line throw NullPointerException.
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first search by substring that stops at the first TextView containing the text.
     */
    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void dialogButton(int id) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Acts on whichever dialog was shown last, so each call must follow the tap that opened
        // that dialog.
        tap(dialog.findViewById(id));
    }

    public static void tap(View view) throws Exception {
        view.performClick();
        // 200 ms of idling let the work posted by the click run.
        Waits.idleFor(200);
    }

    /**
     * Answers the picker the screen started last with the chosen file, as the system does.
     */
    private static void pick(Activity screen, Uri chosen) throws Exception {
        // Takes the oldest unanswered start-for-result, so picks must follow the requests in
        // order. If no request is pending, the next line throws NullPointerException.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(chosen));
        Waits.idleFor(300);
        frames();
    }

    private Uri picture(String name, int color) throws Exception {
        // A 120×90 solid-colour bitmap is written as JPEG at quality 90 into the external cache
        // directory, and its file Uri is returned for pick.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private static void write(File file, byte[] data) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    /**
     * Lets the screen draw a few frames (layout after a scroll or a change of size).
     */
    private static void frames() throws Exception {
        // 100 ms of main-looper time, followed by 20 ms more through Waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Waits.idleFor(20);
    }

    public static void pullUp(PullToRefreshRecyclerView list) throws Exception {
        RecyclerView view = list.getRefreshableView();
        // Scrolls to the last item and then by 100000 px, so the list is at its very end before
        // the upward drag from eighth 6 to eighth 1.
        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
        frames();
        view.scrollBy(0, 100000);
        pull(list, 6, 1);
    }

    /**
     * A slow finger drag over the list, between eighths of its height (1 near the top, 7 near the bottom).
     */
    public static void pull(PullToRefreshRecyclerView list, int fromEighth, int toEighth) throws Exception {
        // A downward pull first returns the list to its top, so the drag pulls the list down
        // instead of scrolling it.
        if (fromEighth < toEighth) {
            list.getRefreshableView().scrollToPosition(0);
            frames();
        }
        // For a list 800 px high, pull(list, 1, 7) drags from y 100 to y 700.
        Waits.drag(list, list.getHeight() * fromEighth / 8, list.getHeight() * toEighth / 8);
        Waits.idleFor(100);
    }
}
