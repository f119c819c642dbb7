/*
 * Tests two custom widgets: the pull-to-refresh recycler list and the wheel picker inside the
 * choose-time dialog. The first test logs each refresh callback into the shared calls list. It
 * checks that a second drag before onRefreshComplete adds nothing, and that a pull-up at the list
 * end fires only after the mode is set to BOTH. The second test fills a one-wheel dialog with five
 * beans whose values are their 1-based positions. It drags the wheel and reads the chosen value
 * back through the OK listener. Every gesture goes through drag, which idles the main looper
 * afterwards so the widget's posted callbacks run before any assertion.
 */
package com.ixdator.internationalnews.base.widget;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdator.internationalnews.Waits;
import com.ixdator.internationalnews.base.bean.LabelValueBean;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.widget.dialog.ChooseTimeDialog;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshBase;
import com.ixdator.internationalnews.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ixdator.internationalnews.base.widget.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * Refresh callbacks in the order they fired. JUnit 4 builds a new instance for each test
     * method, so the list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void pullCallsTheListenerOfItsEdgeOncePerRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshRecyclerView refreshView = new PullToRefreshRecyclerView(activity);
        RecyclerView list = refreshView.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RowsAdapter());
        // The fixed height of 400 px keeps drags between y 50 and 350 inside the view. The 30 rows
        // of 60 px (1800 px) overflow it, so the list has a separate top and bottom.
        activity.setContentView(refreshView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> view) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> view) {
                calls.add("up");
            }
        });
        // Lets the first layout pass run, so the view has a size before it is dragged.
        shadowOf(Looper.getMainLooper()).idle();

        drag(refreshView, 50, 350);
        // A second pull while the first refresh is still open; the assertion expects it to add no
        // second "down".
        drag(refreshView, 50, 350);
        assertEquals("[down]", calls.toString());
        // Completing the refresh lets the next pull fire its listener again.
        refreshView.onRefreshComplete();
        drag(refreshView, 50, 350);
        assertEquals("[down, down]", calls.toString());
        refreshView.onRefreshComplete();

        // Position 29 is the last of the adapter's 30 rows, so the upward drags below start at the
        // list end.
        list.scrollToPosition(29);
        shadowOf(Looper.getMainLooper()).idle();
        // A drag from 350 to 50 is a pull-up. With the mode as set on construction, no "up" may be
        // logged; the same drag after setMode(BOTH) logs it.
        drag(refreshView, 350, 50);
        assertEquals("pull-down mode does not load more", 2, calls.size());
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        drag(refreshView, 350, 50);
        assertEquals("[down, down, up]", calls.toString());
    }

    @Test
    public void wheelHandsBackTheChosenItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ArrayList<LabelValueBean> fields = new ArrayList<>();
        for (String name : new String[]{"时政", "财经", "科技", "体育", "文化"}) {
            LabelValueBean bean = new LabelValueBean();
            bean.setName(name);
            // Values follow position: the list holds i beans when the i-th name is added, so the
            // first name gets "1" and the fifth gets "5".
            bean.setValue(String.valueOf(fields.size() + 1));
            fields.add(bean);
        }
        final ChooseTimeDialog dialog = new ChooseTimeDialog(activity);
        dialog.setWheelCount(1);
        dialog.setLeftTimeItemArray(fields);
        final String[] chosen = new String[1];
        dialog.setOkBtnOnClickListener(new IOnClickListener() {
            @Override
            public void onClick(View view, String tag, int flag) {
                // The wheel's current index is read at click time and mapped back into fields, so
                // index 2 yields "3".
                chosen[0] = fields.get(dialog.getLeftPickerView().getCurrentItem()).getValue();
            }
        });
        dialog.showDialog();
        shadowOf(Looper.getMainLooper()).idle();

        WheelView wheel = dialog.getLeftPickerView();
        // The item height is taken as one fifth of the wheel's height.
        int itemHeight = wheel.getHeight() / 5;
        // The drag starts at the middle and moves up two item heights, so the wheel should move
        // from index 0 to index 2.
        drag(wheel, wheel.getHeight() / 2, wheel.getHeight() / 2 - 2 * itemHeight);
        // Two seconds of looper time let the wheel finish settling before OK is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.findViewById(com.ixdator.internationalnews.R.id.dialog_choose_time_okBtn).performClick();
        assertEquals("3", chosen[0]);
    }

    /**
     * Performs the gesture, then idles the main looper so the callbacks the widget posted have run
     * when the caller asserts.
     */
    private static void drag(View view, int fromY, int toY) {
        Waits.drag(view, fromY, toY);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Thirty plain TextView rows, each 60 px tall and labelled with its position. There is enough
     * content to scroll past the 400 px test view.
     */
    private static class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setHeight(60);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return 30;
        }
    }
}
