/*
 * Checks the start screen: its three bottom tabs, the Find tab's course list and banner with
 * pull-to-refresh, course taps, the chat button's login and binding gates, and the Live tab's
 * lists for bound, unbound and logged-out users. List contents are read through rows, which waits
 * until both the adapter and the laid-out RecyclerView hold exactly the expected number of rows;
 * any other count keeps the wait going. A pull is simulated with touch events and then completed
 * by calling the refresh listener through reflection.
 */
package com.example.totomohiro.hnstudy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.AppTestBase;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.main.im.IMActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.video.Video2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start screen with its tabs, the Find tab and the Live tab. */
public class MainTabsTest extends AppTestBase {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static TabWidget tabs(Activity a) {
        return ((FragmentTabHost) a.findViewById(R.id.tabhost)).getTabWidget();
    }

    /** The texts of view textId in each shown row of the list, once it shows n rows. */
    private static List<String> rows(Activity a, int listId, int textId, int n) {
        // Both counts are checked because the adapter can hold n items before the RecyclerView has
        // laid out n children, and getChildAt below needs the laid-out children. This works only
        // when all n rows fit on screen at once.
        await(() -> {
            RecyclerView list = a.findViewById(listId);
            return list != null && list.getAdapter().getItemCount() == n && list.getChildCount() == n;
        });
        // The list is looked up again because the reference inside the lambda is out of scope
        // here.
        RecyclerView list = a.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static void tapRow(Activity a, int listId, int layoutId, int i) {
        ((RecyclerView) a.findViewById(listId)).getChildAt(i).findViewById(layoutId).performClick();
    }

    /**
     * Pulls the list down. Robolectric draws no frames, so the spinner's animation, at whose end
     * SwipeRefreshLayout calls its listener, never ends: the listener is then called as that end would.
     */
    private static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        long t = SystemClock.uptimeMillis();
        // The gesture goes down at y=10, moves in 30-pixel steps to y=600 and comes up there, with
        // every event sharing time t. The drag must exceed the layout's trigger distance for the
        // release to start refreshing, which the assertion checks.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
        assertTrue(swipe.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void startsOnThreeTabsFindShowsPublicCoursesAndBannerAndPullReloads() throws Exception {
        MainActivity a = start();
        TabWidget tabs = tabs(a);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.home_text)).getText().toString());
        }
        // The tab labels are read from each tab view's home_text, in tab order.
        assertEquals(Arrays.asList("发现", "直播", "我的"), names);
        // While logged out, Find lists three public courses.
        assertEquals(Arrays.asList("职场沟通技巧", "网络营销入门", "大学英语口语"), rows(a, R.id.recyclerFind, R.id.courseTitle, 3));
        ViewPager pages = (ViewPager) ((ViewGroup) a.findViewById(R.id.bannerHome)).getChildAt(0);
        // The banner's first child is its ViewPager; the wait ends once it has three pages and its
        // first image holds a loaded drawable.
        await(() -> pages.getAdapter().getCount() == 3 && ((ImageView) pages.getChildAt(0)).getDrawable() != null);

        // After login, a reload lists seven courses that include the public ones, and the refresh
        // indicator is off once the rows show.
        login("lisi", "123456");
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeHome);
        pullDown(swipe);
        assertEquals(Arrays.asList("Java 编程基础", "职场沟通技巧", "Android 应用开发", "数据库设计与实践",
                "网络营销入门", "大学英语口语", "Python 数据分析"), rows(a, R.id.recyclerFind, R.id.courseTitle, 7));
        assertFalse(swipe.isRefreshing());

        // With the server stopped the reload fails, and the indicator must still be turned off.
        server.stop();
        pullDown(swipe);
        await(() -> !swipe.isRefreshing());
    }

    @Test
    public void tappingACourseOpensItsPageWithItsExtras() {
        MainActivity a = start();
        rows(a, R.id.recyclerFind, R.id.courseTitle, 3);
        // Row 0 is course 2, and the extras it sends carry the course's id, title, content, cover
        // path and HTML detail.
        tapRow(a, R.id.recyclerFind, R.id.findLayout, 0);
        Intent intent = started(a, CurriculumDetailsActivity.class);
        assertEquals("2", intent.getStringExtra("courseId"));
        assertEquals("职场沟通技巧", intent.getStringExtra("title"));
        assertEquals("公开课：高效表达与团队协作", intent.getStringExtra("content"));
        assertEquals("seed/banner_green_square.png", intent.getStringExtra("courseCoverUrl"));
        assertEquals("<p>学习职场中的倾听、表达与书面沟通方法。</p>", intent.getStringExtra("courseDetail"));
    }

    @Test
    public void chatButtonOpensLoginThenClassBindingThenChat() {
        MainActivity a = start();
        View chat = a.findViewById(R.id.chatBtn);
        // Each tap meets the next gate: logged out, it opens login; logged in without an imToken,
        // it opens class binding; with imToken set, it opens the chat screen.
        chat.performClick();
        started(a, LoginActivity.class);
        login("wangwu", "123456");
        chat.performClick();
        started(a, BinDingClassActivity.class);
        user().edit().putString("imToken", "t").commit();
        chat.performClick();
        started(a, IMActivity.class);
    }

    @Test
    public void liveTabListsLiveAndReplaysAndPlaysOneWhenBound() {
        login("zhangsan", "123456");
        MainActivity a = start();
        // isBind is written after the start screen launches, so waiting for "1" makes the Live tab
        // see the bound state.
        await(() -> "1".equals(user().getString("isBind", "")));
        tabs(a).getChildTabViewAt(1).performClick();
        assertEquals(Arrays.asList("Java 直播答疑", "公开课：职业规划与发展"), rows(a, R.id.recyclerLive, R.id.videoTitle, 2));
        assertEquals(Arrays.asList("第一周课程回放", "公开课回放：简历写作"), rows(a, R.id.recyclerVideo, R.id.videoTitle, 2));
        tapRow(a, R.id.recyclerLive, R.id.videoLayout, 0);
        Intent intent = started(a, Video2Activity.class);
        // Live row 0 plays video 1 from time "0", and the first replay row plays video 2.
        assertTrue(intent.getStringExtra("url").endsWith("fileUrl=seed/lesson_sample.mp4"));
        assertEquals("1", intent.getStringExtra("courseVideoId"));
        assertEquals("0", intent.getStringExtra("currentTime"));
        tapRow(a, R.id.recyclerVideo, R.id.videoLayout, 0);
        assertEquals("2", started(a, Video2Activity.class).getStringExtra("courseVideoId"));
    }

    @Test
    public void unboundUserSeesOnlyPublicSessionsAndIsToldToBindFirst() {
        login("wangwu", "123456");
        MainActivity a = start();
        await(() -> "0".equals(user().getString("isBind", "")));
        tabs(a).getChildTabViewAt(1).performClick();
        assertEquals(Arrays.asList("公开课：职业规划与发展"), rows(a, R.id.recyclerLive, R.id.videoTitle, 1));
        assertEquals(Arrays.asList("公开课回放：简历写作"), rows(a, R.id.recyclerVideo, R.id.videoTitle, 1));
        // Earlier started activities are cleared so that the null check below shows this tap
        // started nothing.
        shadowOf(a).clearNextStartedActivities();
        tapRow(a, R.id.recyclerLive, R.id.videoLayout, 0);
        assertEquals("请先绑定班级", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void loggedOutLiveTabOpensLogin() {
        MainActivity a = start();
        tabs(a).getChildTabViewAt(1).performClick();
        started(a, LoginActivity.class);
        // While logged out, the Live tab opens login and the start screen finishes.
        assertTrue(a.isFinishing());
    }
}
