/*
 * Drives the course details screen under Robolectric. One test opens it with a fixed set of extras
 * and checks that the header, the three tabs and the pager pages agree, including after a
 * recreate. One plays a video and waits for the saved playback share to show on refresh, then
 * checks the login and class-binding gates on a video tap. One reaches the same course from the Me
 * tab's course record list. Text checks go through texts and awaitText, so they are substring
 * matches over every TextView in the window rather than lookups by id.
 */
package com.example.totomohiro.hnstudy.curriculum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.totomohiro.hnstudy.AppTestBase;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.ui.video.Video2Activity;
import com.example.totomohiro.hnstudy.view.SignViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class CourseTest extends AppTestBase {

    /**
     * Collects the text of every TextView under view, depth first in child order, each followed by
     * a newline. A TextView is treated as a leaf, and a view that is neither a TextView nor a
     * ViewGroup adds an empty string. For a layout holding a TextView "A" and a group that
     * contains "B", the result is "A\nB\n".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static void awaitText(Activity activity, String text) {
        // The whole decor view is read again on each evaluation, so text that arrives after a
        // network reply or a page switch is matched once it is laid out.
        await(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    /**
     * Builds the intent from the same extras a course row sends and runs the activity through
     * setup, so it is created, started and resumed. The controller is returned rather than the
     * activity so that a caller can recreate it.
     */
    private static ActivityController<CurriculumDetailsActivity> openCourse1() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailsActivity.class)
                .putExtra("courseId", "1").putExtra("title", "Java 编程基础")
                .putExtra("content", "从零开始掌握 Java 语言核心语法")
                .putExtra("courseCoverUrl", "seed/course_orange_diamond.png")
                .putExtra("courseDetail", "<p>本课程讲解 Java 开发环境。</p>");
        return Robolectric.buildActivity(CurriculumDetailsActivity.class, intent).setup();
    }

    private static void tapVideo(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerPersonalVideo);
        // The row at position must already be laid out, because findViewHolderForAdapterPosition
        // returns null for an unbound row; callers wait for the row's text before tapping.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void courseShowsHeaderDetailsCatalogAndVideosAndTabsSwitchPages() {
        ActivityController<CurriculumDetailsActivity> course = openCourse1();
        CurriculumDetailsActivity activity = course.get();
        SignViewPager pager = activity.findViewById(R.id.pagerPersonalDetails);
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("从零开始掌握 Java 语言核心语法"));
        assertTrue(shown.contains("本课程讲解 Java 开发环境。"));
        assertEquals("Java 编程基础", ((TextView) activity.findViewById(R.id.titlePublic)).getText().toString());
        // Each radio button selects one pager page: catalog is page 1, video is page 2 and details
        // is page 0. The catalog and video texts are waited for because those pages fill only
        // after the click.
        activity.findViewById(R.id.radioCatalog).performClick();
        assertEquals(1, pager.getCurrentItem());
        awaitText(activity, "第三章 流程控制");
        activity.findViewById(R.id.radioVideo).performClick();
        assertEquals(2, pager.getCurrentItem());
        awaitText(activity, "1.3 流程控制");
        activity.findViewById(R.id.radioDetails).performClick();
        assertEquals(0, pager.getCurrentItem());

        // Recreated as after a rotation: the system restores the pages, and the tabs still work.
        CurriculumDetailsActivity restored = course.recreate().get();
        restored.findViewById(R.id.radioVideo).performClick();
        assertEquals(2, ((SignViewPager) restored.findViewById(R.id.pagerPersonalDetails)).getCurrentItem());
        awaitText(restored, "1.3 流程控制");
    }

    @Test
    public void playedPositionIsSavedAndShownOnRefreshAndTapNeedsLoginAndBind() throws Exception {
        login("zhangsan", "123456");
        // isBind "1" marks the user as bound to a class, which lets a video tap start the player
        // instead of showing the bind toast checked at the end.
        user().edit().putString("isBind", "1").commit();
        CurriculumDetailsActivity course = openCourse1().get();
        course.findViewById(R.id.radioVideo).performClick();
        // The zero share must show first, so the later 75% can only come from the saved position.
        awaitText(course, "已观看 0%");
        tapVideo(course, 0);

        Intent play = started(course, Video2Activity.class);
        assertEquals("1", play.getStringExtra("courseVideoId"));
        ActivityController<Video2Activity> player = Robolectric.buildActivity(Video2Activity.class, play).setup();
        VideoView video = player.get().findViewById(R.id.video2View);
        // The player must build its video URI from the test server's origin, the file-server
        // download path and the lesson's file path.
        assertEquals(server.origin() + "/file-server/download?fileUrl=seed/lesson_sample.mp4",
                shadowOf(video).getVideoURIString());
        // With a duration of 2000 ms and a position of 1500 ms, 1500 / 2000 gives the 75% waited
        // for below; the pause is what ends the playback before the list is refreshed.
        shadowOf(video).setDuration(2000);
        video.seekTo(1500);
        player.pause();

        // The save's reply shows nothing: refresh (at every tenth look) until the saved position shows.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh =
                (SwipeRefreshLayout.OnRefreshListener) field.get(course.findViewById(R.id.swipeDetails));
        // A one-element array is used because the lambda cannot assign a captured local. Refresh
        // runs only when the count is a multiple of 10, so on the first evaluation and on every
        // tenth after it, which leaves time for a reply between reloads.
        int[] looks = {0};
        await(() -> {
            if (looks[0]++ % 10 == 0) {
                refresh.onRefresh();
            }
            return texts(course.getWindow().getDecorView()).contains("已观看 75%");
        });

        // Without a token the tap starts the login screen. With isBind then set to "0", the same
        // tap ends in the bind-class toast instead.
        user().edit().remove("token").commit();
        tapVideo(course, 0);
        started(course, LoginActivity.class);
        user().edit().putString("isBind", "0").commit();
        tapVideo(course, 0);
        assertEquals("请先绑定班级", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCoursesFromMeTabListTheUsersCoursesAndOpenOne() {
        login("zhangsan", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.shopLayoutMy);
        Intent next = started(main, ShopRecordActivity.class);

        ShopRecordActivity shop = Robolectric.buildActivity(ShopRecordActivity.class, next).setup().get();
        awaitText(shop, "Java 编程基础");
        RecyclerView list = shop.findViewById(R.id.recyclerMyCourse);
        // The record list holds five courses for this user, and the first row's findLayout opens
        // course 1 with its title passed as an extra.
        assertEquals(5, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.findLayout).performClick();
        Intent course = started(shop, CurriculumDetailsActivity.class);
        assertEquals("1", course.getStringExtra("courseId"));
        assertEquals("Java 编程基础", course.getStringExtra("title"));
    }
}
