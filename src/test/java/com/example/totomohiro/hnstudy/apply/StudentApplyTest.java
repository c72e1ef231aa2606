/*
 * Covers the student application pages: personal page one saved through pickers and read back, an
 * incomplete page one refused, page two updated with the two-column city picker, and the image
 * page uploading, saving and refusing while an upload runs. Each save is proven by opening the
 * page again and awaiting the values the server sends back. The last test stops the server
 * mid-test to see the network error toast on two upload screens.
 */
package com.example.totomohiro.hnstudy.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.example.totomohiro.hnstudy.AppTestBase;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.my.apply.ApplyStudentActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputImageInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputPersonalInfo2Activity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputPersonalInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.educationModel.AddEducationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class StudentApplyTest extends AppTestBase {

    @Test
    public void pageOneIsSavedThroughThePickersAndShownOnReopening() {
        login("wangwu", "123456");
        ApplyStudentActivity hub = Robolectric.setupActivity(ApplyStudentActivity.class);
        click(hub, R.id.InfoEssential);
        // The hub's click must start page one; its intent is then used to build that page, so any
        // extras it carries reach it.
        Intent next = started(hub, InputPersonalInfoActivity.class);

        InputPersonalInfoActivity page = Robolectric.buildActivity(InputPersonalInfoActivity.class, next).setup().get();
        type(page, R.id.studentName, "王五");
        type(page, R.id.studentXin, "Wang");
        type(page, R.id.studentMin, "Wu");
        type(page, R.id.studentIdCard, "410105199303033456");
        click(page, R.id.sexWoman);
        choose(page, R.id.spinnerCountry, 1);
        // Row 4 is the fifth option; after reopening, it reads back as 5.
        choose(page, R.id.spinnerWorkingLife, 4);
        choose(page, R.id.spinnerEducation, 1);
        click(page, R.id.savePersonal1);
        await(page::isFinishing);

        // A fresh page with no intent must load the saved record from the server and fill every
        // field.
        InputPersonalInfoActivity again = Robolectric.setupActivity(InputPersonalInfoActivity.class);
        await(() -> text(again, R.id.studentName).equals("王五"));
        assertEquals("Wang", text(again, R.id.studentXin));
        assertEquals("其他", text(again, R.id.spinnerCountry));
        assertEquals("5", text(again, R.id.spinnerWorkingLife));
        assertEquals("本科", text(again, R.id.spinnerEducation));
        assertEquals("410105199303033456", text(again, R.id.studentIdCard));
        assertTrue(again.<RadioButton>findViewById(R.id.sexWoman).isChecked());
    }

    @Test
    public void incompletePageOneToastsAndStays() {
        login("wangwu", "123456");
        InputPersonalInfoActivity page = Robolectric.setupActivity(InputPersonalInfoActivity.class);
        type(page, R.id.studentName, "王五");
        click(page, R.id.nextPersonal1);
        settle(); // checks that the page does NOT close
        assertEquals("请将信息填写完善", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void pageTwoUpdatesTheRecordWithTheCityPicker() {
        login("zhangsan", "123456");
        InputPersonalInfo2Activity page = Robolectric.setupActivity(InputPersonalInfo2Activity.class);
        // Waits for the record's birth city to load before picking.
        await(() -> text(page, R.id.selectBornCity).equals("河南省 郑州市"));
        // Two rows select in the first and second columns of the picker; choose retries until both
        // columns are long enough.
        choose(page, R.id.selectBornCity, 2, 1);
        choose(page, R.id.selectLiveCity, 4, 1);
        int[] ids = {R.id.urgentContactName, R.id.urgentContactRelationship, R.id.urgentContactMobile,
                R.id.urgentContactEmail, R.id.applyReason, R.id.applyReasonEn};
        // values[i] is typed into ids[i] and compared with that field again after reopening.
        String[] values = {"张父", "父子", "13900000009", "father@mail.example", "提升技能", "To learn"};
        for (int i = 0; i < ids.length; i++) {
            type(page, ids[i], values[i]);
        }
        click(page, R.id.nextBtn);
        await(page::isFinishing);

        InputPersonalInfo2Activity again = Robolectric.setupActivity(InputPersonalInfo2Activity.class);
        await(() -> text(again, R.id.selectBornCity).equals("湖南省 株洲市"));
        assertEquals("广东省 深圳市", text(again, R.id.selectLiveCity));
        // This field is not typed here, so its value must come from the existing record and
        // survive the update.
        assertEquals("zhangsan_wx", text(again, R.id.weiXingText));
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(again, ids[i]));
        }
    }

    @Test
    public void pickedImageIsUploadedSavedAndShownAgain() throws Exception {
        login("wangwu", "123456");
        File card = File.createTempFile("card", ".png");
        // A real 8 by 8 PNG, so the page can decode and show it; the failure test uses an empty
        // file instead.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", card);

        InputImageInfoActivity page = Robolectric.setupActivity(InputImageInfoActivity.class);
        pickImage(page, R.id.imgIdCardFront, card);
        click(page, R.id.nextBtn); // while the upload runs: refused, the page stays
        assertEquals("图片上传中，请稍候", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // The picked image must appear, and an ImageUrl log line must mark the upload as done,
        // before next is clicked again.
        await(() -> page.<ImageView>findViewById(R.id.imgIdCardFront).getDrawable() != null);
        await(() -> !ShadowLog.getLogsForTag("ImageUrl").isEmpty());
        click(page, R.id.nextBtn);
        await(page::isFinishing);

        InputImageInfoActivity again = Robolectric.setupActivity(InputImageInfoActivity.class);
        await(() -> again.<ImageView>findViewById(R.id.imgIdCardFront).getDrawable() != null);
        // Only the front card was picked, so the other image slot must stay empty after reopening.
        assertNull(again.<ImageView>findViewById(R.id.imgIdCardOther).getDrawable());
    }

    @Test
    public void failedImageAndCertificateUploadsAreShown() throws Exception {
        login("zhangsan", "123456");
        File card = File.createTempFile("card", ".png");
        InputImageInfoActivity page = Robolectric.setupActivity(InputImageInfoActivity.class);
        AddEducationActivity education = Robolectric.setupActivity(AddEducationActivity.class);
        await(() -> !ShadowLog.getLogsForTag("idCardFront").isEmpty()); // the record has loaded
        // Stopping the server after both screens have loaded makes the next uploads fail at the
        // connection.
        server.stop();
        pickImage(page, R.id.imgIdCardFront, card);
        awaitToast("网络错误");
        // Clears the first toast so that the second await cannot be satisfied by it.
        ShadowToast.reset();
        pickImage(education, R.id.certificateImg1, card);
        awaitToast("网络错误");
    }
}
