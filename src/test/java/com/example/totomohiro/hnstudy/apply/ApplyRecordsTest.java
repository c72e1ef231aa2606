/*
 * Exercises the four record list screens (education, work, language, honor) through one shared
 * scenario: log in, add two records through the add form, open the first from the list, fail to
 * save it under another login, then save a changed name. Screens started by a click are built from
 * the recorded intent with opened, forms are filled by per-screen Form lambdas, and the list is
 * read back as text by rows. Each save is followed by a pause and resume of the list screen and an
 * await on its text.
 */
package com.example.totomohiro.hnstudy.apply;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.AppTestBase;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.my.apply.InputEducationInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputHonorInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputLanguageInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputWorkInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

public class ApplyRecordsTest extends AppTestBase {

    /** Fills an add/edit form with name in the field the list shows first. */
    private interface Form {
        /**
         * Throws Exception so that lambdas can call helpers like shown, which read files and use
         * reflection, without wrapping.
         */
        void fill(Activity a, String name) throws Exception;
    }

    /** The text of every row on the list screen. */
    private static String rows(Activity a) {
        // Uses the first RecyclerView in the window, which must exist or get(0) throws.
        RecyclerView list = find(a.getWindow().getDecorView(), RecyclerView.class).get(0);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int j = 0; j < ((ViewGroup) list.getChildAt(i)).getChildCount(); j++) {
                // Each row's children are cast to TextView and joined with a '|' after each, so
                // two rows of two texts give a|b|c|d|, and an empty list gives the empty string.
                text.append(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(j)).getText()).append('|');
            }
        }
        return text.toString();
    }

    private static Activity opened(Activity from) {
        // Consumes the next started intent; if the click started nothing, intent is null and the
        // build fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void save(Activity form, String toast) {
        // Counting toasts rather than matching text lets two saves with the same message each be
        // seen.
        int shown = ShadowToast.shownToastCount();
        click(form, R.id.saveBtn);
        await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * A user with no student record adds a first and a second record, opens the first, is refused
     * when saving it as another user, then changes it. check looks at the edit screen as it opens.
     */
    private void addTwiceAndEdit(Class<? extends Activity> screen, Form form, Form check, int nameField,
                                 String first, String second, String edited) throws Exception {
        login("wangwu", "123456");
        ActivityController<? extends Activity> list = Robolectric.buildActivity(screen).setup();
        settle(); // checks that no record shows
        assertEquals("", rows(list.get()));
        for (String name : new String[]{first, second}) {
            click(list.get(), R.id.addNewEducation);
            Activity add = opened(list.get());
            form.fill(add, name);
            save(add, "保存成功");
            assertTrue(add.isFinishing());
            // The list is paused and resumed so its resume path runs again before the rows are
            // awaited.
            list.pause().resume();
            await(() -> rows(list.get()).contains(name));
        }
        // Clicks the first row on screen, expected to hold the first record added.
        click(find(list.get().getWindow().getDecorView(), RecyclerView.class).get(0).getChildAt(0));
        Activity edit = opened(list.get());
        assertEquals(first, text(edit, nameField));
        check.fill(edit, first);

        // Replacing the stored token with another user's makes the same save be refused and keeps
        // the screen open.
        login("lisi", "123456");
        save(edit, "记录不存在或无权修改");
        assertFalse(edit.isFinishing());

        login("wangwu", "123456");
        type(edit, nameField, edited);
        save(edit, "保存成功");
        assertTrue(edit.isFinishing());
        list.pause().resume();
        // The edit must replace the first record rather than add one: its old name is gone and the
        // second record is untouched.
        await(() -> rows(list.get()).contains(edited) && !rows(list.get()).contains(first)
                && rows(list.get()).contains(second));
    }

    @Test
    public void listsShowTheUsersRecordsAndNoneWithoutRecords() {
        login("zhangsan", "123456");
        Activity education = Robolectric.setupActivity(InputEducationInfoActivity.class);
        Activity work = Robolectric.setupActivity(InputWorkInfoActivity.class);
        Activity language = Robolectric.setupActivity(InputLanguageInfoActivity.class);
        Activity honor = Robolectric.setupActivity(InputHonorInfoActivity.class);
        // Only education and work are awaited; the two empty lists are read after that wait
        // without waiting again.
        await(() -> rows(education).startsWith("郑州示范大学|本科  计算机科学与技术|2012-")
                && rows(work).startsWith("中原示范软件有限公司|Java 开发工程师  研发部|2016-"));
        assertEquals("", rows(language));
        assertEquals("", rows(honor));
    }

    @Test
    public void educationWithTwoCertificatesAddedEditedAndRefused() throws Exception {
        File degree = File.createTempFile("degree", ".png");
        Files.write(degree.toPath(), "degree image".getBytes("UTF-8"));
        File diploma = File.createTempFile("diploma", ".png");
        Files.write(diploma.toPath(), "diploma image".getBytes("UTF-8"));
        addTwiceAndEdit(InputEducationInfoActivity.class, (a, name) -> {
            // The form waits until two more ImageUrl log lines appear than there were before, one
            // per picked image.
            int uploads = ShadowLog.getLogsForTag("ImageUrl").size();
            type(a, R.id.schoolName, name);
            type(a, R.id.schoolNameEn, name + " University");
            // Row indexes are zero-based, so row 1 is the second option; the edit check expects it
            // to read 本科.
            choose(a, R.id.education, 1);
            pickImage(a, R.id.certificateImg1, degree);
            pickImage(a, R.id.certificateImg2, diploma);
            type(a, R.id.major, "数学");
            type(a, R.id.majorEn, "Mathematics");
            // With no rows, choose confirms a date picker on today's date.
            choose(a, R.id.startTime);
            choose(a, R.id.endTime);
            await(() -> ShadowLog.getLogsForTag("ImageUrl").size() == uploads + 2);
        }, (edit, name) -> {
            assertEquals("本科", text(edit, R.id.education));
            assertEquals("Mathematics", text(edit, R.id.majorEn));
            // The images shown on the edit screen must be the very bytes uploaded, fetched back
            // from the server through the URL each view was given.
            assertArrayEquals(Files.readAllBytes(degree.toPath()), shown(edit, R.id.certificateImg1));
            assertArrayEquals(Files.readAllBytes(diploma.toPath()), shown(edit, R.id.certificateImg2));
            int uploads = ShadowLog.getLogsForTag("ImageUrl").size();
            pickImage(edit, R.id.certificateImg1, degree);
            // Saving right after a new pick, before its upload lands, must be refused with a
            // toast.
            click(edit, R.id.saveBtn); // while the upload runs: refused
            assertEquals("图片上传中，请稍候", ShadowToast.getTextOfLatestToast());
            // Then waits for that single upload before the shared scenario saves.
            await(() -> ShadowLog.getLogsForTag("ImageUrl").size() == uploads + 1);
        }, R.id.schoolName, "北方大学", "南方大学", "东方大学");
    }

    /** The bytes of the server image the view was given to load. */
    private static byte[] shown(Activity a, int id) throws Exception {
        // The view's tag holds the image request; its private field model is read by reflection as
        // the URL string.
        Object request = ((ImageView) a.findViewById(id)).getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        try (InputStream in = new URL((String) model.get(request)).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void workAddedWithIndustryEditedAndRefused() throws Exception {
        addTwiceAndEdit(InputWorkInfoActivity.class, (a, name) -> {
            type(a, R.id.companyName, name);
            type(a, R.id.companyNameEn, name + " Ltd.");
            choose(a, R.id.industryType, 2);
            // Row 2 of the industry dictionary must show as this label right after the pick.
            assertEquals("教育培训", text(a, R.id.industryType));
            type(a, R.id.departmentName, "教研部");
            type(a, R.id.industryTypeEn, "Teaching");
            type(a, R.id.positionName, "讲师");
            type(a, R.id.positionNameEn, "Lecturer");
            choose(a, R.id.startTime);
            choose(a, R.id.endTime);
            type(a, R.id.workDescribe, "授课");
            type(a, R.id.workDescribeEn, "Teaching classes");
        }, (edit, name) -> { }, R.id.companyName, "甲公司", "乙公司", "丙公司");
    }

    @Test
    public void languageAddedWithDictionariesEditedAndRefused() throws Exception {
        addTwiceAndEdit(InputLanguageInfoActivity.class, (a, name) -> {
            choose(a, R.id.languageType, 1);
            choose(a, R.id.examinationSubjects, 2);
            type(a, R.id.schoolNameEn, name);
            choose(a, R.id.level, 3);
            choose(a, R.id.time);
        }, (edit, name) -> {
            // Rows 1, 2 and 3, chosen when adding, must show as these labels when reopened.
            assertEquals("日语", text(edit, R.id.languageType));
            assertEquals("雅思", text(edit, R.id.examinationSubjects));
            assertEquals("精通", text(edit, R.id.level));
        }, R.id.schoolNameEn, "N2-120", "N1-150", "N1-170");
    }

    @Test
    public void honorAddedEditedAndRefused() throws Exception {
        // Honor uses only a date picker and text fields, so no dictionary reply has to arrive
        // before filling.
        addTwiceAndEdit(InputHonorInfoActivity.class, (a, name) -> {
            type(a, R.id.honorName, name);
            type(a, R.id.honorNameEn, name + " award");
            choose(a, R.id.time);
            type(a, R.id.authorityName, "教育厅");
            type(a, R.id.authorityNameEn, "Education Office");
            type(a, R.id.HonorDescribe, "表彰");
            type(a, R.id.HonorDescribeEn, "Commended");
        }, (edit, name) -> { }, R.id.honorName, "三好学生", "优秀干部", "奖学金");
    }
}
