/*
 * Covers the Me tab and the screens it opens: the login prompt versus a bound student's masked
 * details, binding an unbound user after a refused number, the class, major and school lists with
 * their description page, the sign-in list's sign-in, sign-out and leave actions, and the record,
 * follow, QR code and about screens. meTab builds a fresh start screen and switches to tab 2 each
 * time, so changed user data is seen by building the screen again.
 */
package com.example.totomohiro.hnstudy.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.AppTestBase;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.my.about.AboutActivity;
import com.example.totomohiro.hnstudy.ui.my.about.QRCodeActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.my.follow.FollowActivity;
import com.example.totomohiro.hnstudy.ui.my.major.MyMajorActivity;
import com.example.totomohiro.hnstudy.ui.my.myclass.MyClassActivity;
import com.example.totomohiro.hnstudy.ui.my.record.RecordActivity;
import com.example.totomohiro.hnstudy.ui.my.school.MySchoolActivity;
import com.example.totomohiro.hnstudy.ui.my.signin.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Me tab and the class screens. */
public class PersonalTest extends AppTestBase {

    private static MainActivity meTab() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 2 is Me, and the click goes to the tab's own child view.
        click(((FragmentTabHost) a.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(2));
        return a;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Returns the laid-out child at index i, or null while the list has fewer children; the waits
     * below poll for that null.
     */
    private static View row(Activity a, int listId, int i) {
        return ((RecyclerView) a.findViewById(listId)).getChildAt(i);
    }

    @Test
    public void meTabOffersLoginWhenLoggedOutAndShowsTheBoundStudentMasked() {
        MainActivity out = meTab();
        // While logged out, the name field offers login and tapping it starts the login screen.
        assertEquals("登陆|注册", text(out, R.id.userName));
        click(out, R.id.userName);
        started(out, LoginActivity.class);

        login("zhangsan", "123456");
        MainActivity in = meTab();
        // The name arrives after a fetch, hence the wait. The ID card shows only its first four
        // and last four characters, and the bind icon is hidden for a bound student.
        await(() -> "姓名 张三".equals(text(in, R.id.userName)));
        assertEquals("学号 2018010101", text(in, R.id.userNo));
        assertEquals("身份证 4101******1234", text(in, R.id.userIdCard));
        assertEquals(View.GONE, in.findViewById(R.id.bindIcon).getVisibility());
        click(in, R.id.classLayoutMy);
        started(in, MyClassActivity.class);
    }

    @Test
    public void unboundUserIsSentToBindAndBindsByIdCardAfterAnUnknownNumberIsRefused() {
        login("wangwu", "123456");
        MainActivity m = meTab();
        // An unbound user who taps major gets a toast and is sent to binding.
        click(m, R.id.majorLayoutMy);
        awaitToast("请先绑定班级");
        started(m, BinDingClassActivity.class);

        BinDingClassActivity b = Robolectric.setupActivity(BinDingClassActivity.class);
        EditText code = b.findViewById(R.id.bindCode);
        // An unknown student number is refused. Spinner position 2 then switches the input to ID
        // card, which is confirmed through the hint, and binding by ID card succeeds and closes
        // the screen.
        code.setText("2099999999");
        click(b, R.id.bindBtn);
        awaitToast("未找到学籍信息");
        ((Spinner) b.findViewById(R.id.spinnerBindType)).setSelection(2);
        await(() -> "请输入身份证号".equals(code.getHint().toString()));
        code.setText("41010519940404456X");
        click(b, R.id.bindBtn);
        awaitToast("绑定成功");
        assertTrue(b.isFinishing());

        // A new Me tab shows the newly bound student, with the ID card's final X kept in the
        // masked form.
        MainActivity after = meTab();
        await(() -> "姓名 钱进".equals(text(after, R.id.userName)));
        assertEquals("身份证 4101******456X", text(after, R.id.userIdCard));
    }

    @Test
    public void classMajorAndSchoolListTheirRowsAndATapShowsTheDescription() {
        login("zhangsan", "123456");
        checkList(MyClassActivity.class, R.id.recyclerClass, R.id.classesName, "RJ1801", "我的班级", "本班学习周期两年");
        checkList(MyMajorActivity.class, R.id.recyclerMajor, R.id.majorName, "软件开发", "我的专业", "Android 应用开发");
        checkList(MySchoolActivity.class, R.id.recyclerSchool, R.id.classesName, "中原信息工程学院", "我的大学", "学院位于郑州");
    }

    /**
     * Shared by the three list screens. Only the first row is waited for, then the item count must
     * be exactly 1. Tapping the row starts the web text screen, whose title must match and whose
     * loaded HTML must contain the description.
     */
    private void checkList(Class<? extends Activity> screen, int listId, int nameId, String name, String title, String desc) {
        Activity a = Robolectric.setupActivity(screen);
        await(() -> row(a, listId, 0) != null);
        assertEquals(1, ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount());
        assertEquals(name, text(row(a, listId, 0), nameId));
        row(a, listId, 0).performClick();
        WebTextActivity web = Robolectric.buildActivity(WebTextActivity.class, started(a, WebTextActivity.class)).setup().get();
        assertEquals(title, text(web, R.id.titlePublic));
        // The WebView content is read from the shadow's last loadDataWithBaseURL, so the page must
        // be loaded that way and not by URL.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains(desc));
    }

    @Test
    public void sessionsSignInSignOutAndLeaveEachShowOnTheList() {
        login("zhangsan", "123456");
        SignInActivity a = Robolectric.setupActivity(SignInActivity.class);
        // Waiting for row 2 ensures that at least three session rows are laid out.
        await(() -> row(a, R.id.recyclerSignIn, 2) != null);
        assertEquals("Java 编程基础", text(row(a, R.id.recyclerSignIn, 0), R.id.signCourseTitle));
        assertEquals("未签到", text(row(a, R.id.recyclerSignIn, 0), R.id.signState));

        // Signing out of a session that has not been signed in is refused. Row 0 then goes from
        // not signed in to signed in to signed out, and each state is waited for in the row.
        row(a, R.id.recyclerSignIn, 2).findViewById(R.id.signBackBtn).performClick();
        awaitToast("请先签到");
        row(a, R.id.recyclerSignIn, 0).findViewById(R.id.signInBtn).performClick();
        awaitToast("签到成功");
        await(() -> "已签到".equals(text(row(a, R.id.recyclerSignIn, 0), R.id.signState)));
        row(a, R.id.recyclerSignIn, 0).findViewById(R.id.signBackBtn).performClick();
        awaitToast("签退成功");
        await(() -> "已签退".equals(text(row(a, R.id.recyclerSignIn, 0), R.id.signState)));

        // Leave opens a dialog of four reasons. Choosing the first marks row 1 as on leave with
        // that reason, after which signing in to that session is refused.
        row(a, R.id.recyclerSignIn, 1).findViewById(R.id.leaveBtn).performClick();
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, reasons.getListView().getAdapter().getCount());
        shadowOf(reasons).clickOnItem(0);
        awaitToast("请假成功");
        await(() -> "已请假: 病假".equals(text(row(a, R.id.recyclerSignIn, 1), R.id.signState)));
        row(a, R.id.recyclerSignIn, 1).findViewById(R.id.signInBtn).performClick();
        awaitToast("已请假，无需签到");
    }

    @Test
    public void qrCodeAndAboutShowTheVersionAndRecordAndFollowOpen() {
        MainActivity m = meTab();
        click(m, R.id.recordLayoutMy);
        // Each Me row starts its screen; the screen is built from the started intent and its title
        // is read.
        assertEquals("我的记录", text(Robolectric.buildActivity(RecordActivity.class, started(m, RecordActivity.class)).setup().get(), R.id.titlePublic));
        click(m, R.id.followLayoutMy);
        assertEquals("我的关注", text(Robolectric.buildActivity(FollowActivity.class, started(m, FollowActivity.class)).setup().get(), R.id.titlePublic));
        click(m, R.id.aboutLayoutMy);
        // The QR code screen and the about screen show the version in different formats.
        assertEquals("V 1.0", text(Robolectric.buildActivity(QRCodeActivity.class, started(m, QRCodeActivity.class)).setup().get(), R.id.vId));
        assertEquals("当前 V1.0", text(Robolectric.setupActivity(AboutActivity.class), R.id.version));
    }
}
