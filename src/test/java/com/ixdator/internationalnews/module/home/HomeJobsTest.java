/*
 * Drives the three home feeds (recommend, city record, city story), city choosing and news search
 * from MainActivity, the way a user would. Data comes from the backend held in AppTest's server
 * field, which one test stops and starts again. Row counts are spelled as sums of a header row,
 * the news rows and an end row that appears after a short last page. Opened screens are checked
 * through the intents nextIntent returns. waitForRows, waitUntilText and pull poll with waitUntil,
 * while row, texts, find and frag read state straight from the views.
 */
package com.ixdator.internationalnews.module.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.Waits;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.module.home.view.ChooseCityAct;
import com.ixdator.internationalnews.module.home.view.HomeCityRecordFrag;
import com.ixdator.internationalnews.module.home.view.HomeCityStoryFrag;
import com.ixdator.internationalnews.module.home.view.HomeRecommandFrag;
import com.ixdator.internationalnews.module.info.view.InfoDetailAct;
import com.ixdator.internationalnews.module.info.view.InfoDetailVideoAct;
import com.ixdator.internationalnews.module.info.view.SearchNewsAct;
import com.ixdator.internationalnews.module.info.view.SearchNewsListAct;
import com.ixdator.internationalnews.module.main.view.MainActivity;
import com.ixdator.internationalnews.module.media.view.MediaHomeAct;

import org.junit.Test;

import backend.BackendServer;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home feeds, choosing a city and search, driven from MainActivity as a user does.
 */
public class HomeJobsTest extends AppTest {

    @Test
    public void recommendFeedShowsHeaderPagesNewsAndOpensRows() throws Exception {
        MainActivity main = start(MainActivity.class);
        Fragment home = frag(main, HomeRecommandFrag.class);
        PullToRefreshRecyclerView refresh = refreshView(home);
        RecyclerView list = refresh.getRefreshableView();
        // One header row plus a first page of ten news rows.
        waitForRows(list, 1 + 10);
        assertFalse(home.isHidden());

        // header: banner (4 roll news, turning every 3 s), hot news, city row, recommended news
        ViewGroup header = (ViewGroup) row(list, 0);
        ViewPager banner = find(header, ViewPager.class);
        assertEquals(4, banner.getAdapter().getCount());
        assertTrue(texts(header).startsWith("国际空间站迎来新一批科研载荷|航拍：春日里的黄山云海|"));
        assertTrue(texts(header).contains("城市记录|"));
        assertTrue(texts(header).contains("纪录片：长江源头的冰川|"));
        // Three seconds of looper time turn the banner once, from item 0 to item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, banner.getCurrentItem());
        assertTrue(texts(header).startsWith("航拍：春日里的黄山云海|"));
        // The child showing the current page is the one whose left edge equals currentItem ×
        // width. With item 1 and a width of 1080, that is the child at left 1080, and only it is
        // clicked.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getCurrentItem() * banner.getWidth()) {
                click(banner.getChildAt(i));
            }
        }
        assertOpens(InfoDetailVideoAct.class, "key_id", "10003");

        // news rows open the screen of their style; the author opens the media home
        assertTrue(texts(row(list, 1)).startsWith("国际空间站迎来新一批科研载荷|"));
        click(row(list, 1));
        assertOpens(InfoDetailAct.class, "key_id", "10001");
        click(row(list, 2));
        assertOpens(InfoDetailAct.class, "key_id", "10002");
        click(row(list, 3));
        assertOpens(InfoDetailVideoAct.class, "key_id", "10003");
        // Tapping the author text inside row 2 opens the media home instead of the news detail.
        click(row(list, 2).findViewById(R.id.day_name_tv));
        assertOpens(MediaHomeAct.class, "key_member_id", "1003");

        // a full page turns on pull-up; the short last page ends with the end row
        pull(refresh, false);
        // The header, 13 news rows (10 plus a short second page of 3) and the end row add up to
        // 15.
        assertEquals(1 + 13 + 1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 13)).startsWith("博物馆之夜：千年文物走进夜间展厅|"));
        assertEquals(app.getString(R.string.home_end) + "|", texts(row(list, 14)));

        // a city icon switches to the city tab with that city
        Fragment city = frag(main, HomeCityRecordFrag.class);
        // Waits for the hidden city tab's own first load, header plus ten rows, before a city icon
        // is tapped.
        waitForRows(refreshView(city).getRefreshableView(), 1 + 10);
        header = (ViewGroup) row(list, 0);
        // The icons are the children of the HorizontalScrollView's single child. Icon 1 is checked
        // below to switch the city tab to 上海.
        ViewGroup cities = (ViewGroup) find(header, HorizontalScrollView.class).getChildAt(0);
        assertEquals(8, cities.getChildCount());
        click(cities.getChildAt(1));
        assertFalse(city.isHidden());
        assertTrue(home.isHidden());
        assertEquals("上海", menu(city));
        RecyclerView cityList = refreshView(city).getRefreshableView();
        // Shanghai's feed: the header, three news rows and the end row.
        waitForRows(cityList, 1 + 3 + 1);
        assertTrue(texts(row(cityList, 1)).startsWith("外滩灯光秀节假日期间每晚上演|"));
        assertEquals(app.getString(R.string.home_end) + "|", texts(row(cityList, 4)));
    }

    @Test
    public void cityNewsLoadsTheDefaultCityPagesAndReloadsOnPullDown() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.info_btn));
        Fragment city = frag(main, HomeCityRecordFrag.class);
        assertFalse(city.isHidden());
        PullToRefreshRecyclerView refresh = refreshView(city);
        RecyclerView list = refresh.getRefreshableView();
        waitForRows(list, 1 + 10);
        assertEquals("北京", menu(city));
        assertTrue(texts(row(list, 1)).startsWith("北京中轴线申遗成功一周年，游客量创新高|"));

        click(row(list, 1));
        assertOpens(InfoDetailAct.class, "key_id", "10101");
        click(row(list, 2));
        assertOpens(InfoDetailAct.class, "key_id", "10102");
        click(row(list, 3));
        assertOpens(InfoDetailVideoAct.class, "key_id", "10103");
        click(row(list, 2).findViewById(R.id.author_tv));
        assertOpens(MediaHomeAct.class, "key_member_id", "1002");
        click(city.getView().findViewById(R.id.search_btn));
        Intent search = nextIntent();
        assertEquals(SearchNewsAct.class.getName(), search.getComponent().getClassName());
        // The search intent carries the tab's menu id and its city area code.
        assertEquals("1300", search.getStringExtra("key_menu"));
        assertEquals("110100", search.getStringExtra("key_city_area"));

        pull(refresh, false);
        // The second page holds two rows, so 12 news rows plus the header and the end row make 14.
        assertEquals(1 + 12 + 1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 12)).startsWith("海淀区图书馆延长夜间开放时间|"));
        assertEquals(app.getString(R.string.home_end) + "|", texts(row(list, 13)));

        pull(refresh, true);
        // A pull-down brings back only page one: the header plus ten rows, with no end row.
        assertEquals("page 1 again", 11, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 10)).startsWith("北京大兴机场新增三条国际航线|"));
    }

    @Test
    public void cityStoryLoadsItsMenuForTheDefaultCity() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.media_btn));
        Fragment story = frag(main, HomeCityStoryFrag.class);
        assertFalse(story.isHidden());
        PullToRefreshRecyclerView refresh = refreshView(story);
        RecyclerView list = refresh.getRefreshableView();
        // The story feed's first page is short: the header, four rows and the end row.
        waitForRows(list, 1 + 4 + 1);
        assertEquals("北京", menu(story));
        assertTrue(texts(row(list, 1)).startsWith("老北京的兔儿爷手艺人|"));
        assertTrue(texts(row(list, 4)).startsWith("长城脚下的民宿主人|"));
        assertEquals(app.getString(R.string.home_end) + "|", texts(row(list, 5)));
        click(row(list, 4));
        assertOpens(InfoDetailVideoAct.class, "key_id", "10204");
        click(story.getView().findViewById(R.id.search_btn));
        Intent search = nextIntent();
        assertEquals("1302", search.getStringExtra("key_menu"));
        assertEquals("110100", search.getStringExtra("key_city_area"));

        pull(refresh, true);
        assertEquals(1 + 4 + 1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 2)).startsWith("我在胡同开了一家书店|"));
    }

    @Test
    public void withoutTheDefaultCitySearchWaitsAndPullDownAsksForItAgain() throws Exception {
        // With the server down at start-up, the default city cannot be fetched, and neither search
        // button starts a screen.
        server.stop();   // no network when the app starts
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.info_btn));
        click(frag(main, HomeCityRecordFrag.class).getView().findViewById(R.id.search_btn));
        click(main.findViewById(R.id.media_btn));
        Fragment story = frag(main, HomeCityStoryFrag.class);
        click(story.getView().findViewById(R.id.search_btn));
        // Started activities are recorded on the application's shadow; null means nothing was
        // launched.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The new server replaces the stopped one in the field AppTest uses.
        server = BackendServer.start();
        PullToRefreshRecyclerView refresh = refreshView(story);
        // The pull-down requests the default city again, and then the story feed loads.
        pull(refresh, true);
        waitForRows(refresh.getRefreshableView(), 1 + 4 + 1);
        assertEquals("北京", menu(story));
    }

    @Test
    public void chosenCityReloadsTheTabThatAskedForIt() throws Exception {
        MainActivity main = start(MainActivity.class);
        Fragment home = frag(main, HomeRecommandFrag.class);
        Fragment city = frag(main, HomeCityRecordFrag.class);
        Fragment story = frag(main, HomeCityStoryFrag.class);
        RecyclerView homeList = refreshView(home).getRefreshableView();
        waitForRows(homeList, 1 + 10);
        waitForRows(refreshView(city).getRefreshableView(), 1 + 10);
        waitForRows(refreshView(story).getRefreshableView(), 1 + 4 + 1);

        // from the recommend feed: type 1, all open cities, paged two to a row
        click(row(homeList, 0).findViewById(R.id.more_city_tv));
        ChooseCityAct choose = (ChooseCityAct) next();
        assertEquals("1", choose.getIntent().getStringExtra("key_type"));
        PullToRefreshRecyclerView refresh = (PullToRefreshRecyclerView) choose.findViewById(R.id.recycler_view);
        RecyclerView cities = refresh.getRefreshableView();
        // Cities are shown two to a row, so ten cities fill five rows.
        waitForRows(cities, 10 / 2);
        pull(refresh, false);
        // Fourteen cities at two per row make seven rows, plus the end row, for eight.
        assertEquals("14 cities and the end row", 8, cities.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.home_end) + "|", texts(row(cities, 7)));

        // a search with no match shows no city; a match shows it alone
        searchCity(choose, "巴黎", 0);
        assertFalse(choose.isFinishing());
        // A match yields one city row and the end row.
        searchCity(choose, "上海", 1 + 1);
        // A row with a single city hides its right slot.
        assertEquals(View.INVISIBLE, row(cities, 0).findViewById(R.id.right_iv).getVisibility());
        click(row(cities, 0).findViewById(R.id.left_iv));
        assertTrue(choose.isFinishing());
        assertFalse(city.isHidden());
        assertEquals("上海", menu(city));
        // Only the tab that opened the chooser takes the new city; the story tab keeps 北京.
        assertEquals("北京", menu(story));
        RecyclerView cityList = refreshView(city).getRefreshableView();
        waitUntilText(cityList, 1, "外滩灯光秀节假日期间每晚上演|");
        assertEquals(1 + 3 + 1, cityList.getAdapter().getItemCount());

        // from the city story tab: type 2, the story tab reloads and stays shown
        click(main.findViewById(R.id.media_btn));
        click(story.getView().findViewById(R.id.menu_btn));
        choose = (ChooseCityAct) next();
        assertEquals("2", choose.getIntent().getStringExtra("key_type"));
        waitForRows(((PullToRefreshRecyclerView) choose.findViewById(R.id.recycler_view)).getRefreshableView(), 5);
        // Opened from the story tab, the same search expects two rows.
        searchCity(choose, "上海", 2);
        click(row(((PullToRefreshRecyclerView) choose.findViewById(R.id.recycler_view)).getRefreshableView(), 0)
                .findViewById(R.id.left_iv));
        assertFalse(story.isHidden());
        assertTrue(city.isHidden());
        assertEquals("上海", menu(story));
        RecyclerView storyList = refreshView(story).getRefreshableView();
        waitUntilText(storyList, 1, "弄堂里的修表匠|");
        assertEquals(1 + 2 + 1, storyList.getAdapter().getItemCount());
    }

    @Test
    public void searchByHotWordOrKeywordListsMatchingNewsPaged() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(frag(main, HomeRecommandFrag.class).getView().findViewById(R.id.search_tv));
        SearchNewsAct search = (SearchNewsAct) next();
        GridView hotWords = (GridView) search.findViewById(R.id.list_view);
        waitForRows(hotWords, 8);
        assertEquals("空间站|", texts(hotWords.getChildAt(0)));

        // empty input is refused with the hint
        EditText input = (EditText) search.findViewById(R.id.keywords_et);
        // Searching with empty input shows the field's hint as a toast.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(input.getHint().toString(), lastToast());
        assertFalse(search.isFinishing());

        // a hot word opens its news
        click(hotWords.getChildAt(7));
        SearchNewsListAct result = (SearchNewsListAct) next();
        assertEquals("Beijing", ((EditText) result.findViewById(R.id.keywords_et)).getText().toString());
        RecyclerView list = ((PullToRefreshRecyclerView) result.findViewById(R.id.recycler_view)).getRefreshableView();
        waitForRows(list, 2 + 1);
        assertTrue(texts(row(list, 0)).startsWith("Beijing opens new cycling lane along the Second Ring Road|"));
        assertTrue(texts(row(list, 1)).startsWith("A Londoner's first winter in Beijing|"));
        assertEquals(app.getString(R.string.home_end) + "|", texts(row(list, 2)));
        result.finish();

        // a typed keyword with two full pages of news
        input.setText("的");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A typed keyword finishes the search screen and opens the result list.
        assertTrue(search.isFinishing());
        result = (SearchNewsListAct) next();
        PullToRefreshRecyclerView refresh = (PullToRefreshRecyclerView) result.findViewById(R.id.recycler_view);
        list = refresh.getRefreshableView();
        waitForRows(list, 10);
        assertTrue(texts(row(list, 0)).startsWith("北京中轴线申遗成功一周年，游客量创新高|"));
        pull(refresh, false);
        // A second full page of ten makes 20 rows, with no end row.
        assertEquals(20, list.getAdapter().getItemCount());
        click(row(list, 19));
        assertOpens(InfoDetailAct.class, "key_id", "10222");

        // no match
        input = (EditText) result.findViewById(R.id.keywords_et);
        input.setText("航展");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The no-data toast comes after the request returns, so it is polled.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return app.getString(R.string.have_no_about_data).equals(lastToast());
            }
        });
    }

    private void assertOpens(Class<?> screen, String key, String value) throws Exception {
        // Consumes the next started intent, then checks its target class and one string extra.
        Intent intent = nextIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    /**
     * Waits until the list holds this many rows.
     */
    private void waitForRows(final View list, final int count) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A RecyclerView must already have an adapter; only the AdapterView branch
                // tolerates a null one.
                if (list instanceof RecyclerView) {
                    return ((RecyclerView) list).getAdapter().getItemCount() == count;
                }
                return ((AdapterView<?>) list).getAdapter() != null && ((AdapterView<?>) list).getCount() == count;
            }
        });
    }

    private void waitUntilText(final RecyclerView list, final int position, final String prefix) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The count is checked first, so row is never asked for a position the adapter
                // does not hold yet.
                return list.getAdapter().getItemCount() > position && texts(row(list, position)).startsWith(prefix);
            }
        });
    }

    /**
     * A user's pull at the top (down) or the end (up) of the list, until the answer has come back.
     */
    private void pull(final PullToRefreshRecyclerView refresh, boolean down) throws Exception {
        RecyclerView list = refresh.getRefreshableView();
        // Scrolling to the edge first makes the drag a pull rather than a scroll.
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        int height = refresh.getHeight();
        // For a view 1000 px high, a down pull drags from y 200 to 800, and an up pull from 800 to
        // 200.
        Waits.drag(refresh, down ? height / 5 : height * 4 / 5, down ? height * 4 / 5 : height / 5);
        // The refresh must already be running right after the drag, before the poll waits for it
        // to end.
        assertTrue("pull started", refresh.isRefreshing());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !refresh.isRefreshing();
            }
        });
    }

    private void searchCity(ChooseCityAct choose, String keywords, int rows) throws Exception {
        EditText input = (EditText) choose.findViewById(R.id.input_et);
        // the user's tap focuses the field; Robolectric's activity reports focus only when told
        input.requestFocus();
        // setCurrentFocus makes the activity report the field as focused, matching the
        // requestFocus above.
        shadowOf(choose).setCurrentFocus(input);
        input.setText(keywords);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRows(((PullToRefreshRecyclerView) choose.findViewById(R.id.recycler_view)).getRefreshableView(), rows);
    }

    private static String menu(Fragment tab) {
        // The menu button's text is the city the tab currently shows.
        return ((TextView) tab.getView().findViewById(R.id.menu_btn)).getText().toString();
    }

    /**
     * A depth-first search that returns the first view of the given type, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Fragment> T frag(MainActivity main, Class<T> type) {
        // Searches only the top-level fragments and fails with AssertionError when none matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static PullToRefreshRecyclerView refreshView(Fragment f) {
        return (PullToRefreshRecyclerView) f.getView().findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row that was not laid out fails with a clear AssertionError instead of a
        // NullPointerException.
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return holder.itemView;
    }

    /**
     * Concatenates every TextView's text depth-first, each followed by "|". A title and a source
     * line give "title|source|", which is why the assertions match on prefixes ending in "|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
