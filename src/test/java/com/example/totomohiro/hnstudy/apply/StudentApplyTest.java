package com.example.totomohiro.hnstudy.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.AppTestBase;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.my.apply.ApplyStudentActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputImageInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputPersonalInfo2Activity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputPersonalInfoActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

public class StudentApplyTest extends AppTestBase {

    @Test
    public void pageOneIsSavedThroughThePickersAndShownOnReopening() {
        login("wangwu", "123456");
        ApplyStudentActivity hub = Robolectric.setupActivity(ApplyStudentActivity.class);
        click(hub, R.id.InfoEssential);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(InputPersonalInfoActivity.class.getName(), next.getComponent().getClassName());

        InputPersonalInfoActivity page = Robolectric.buildActivity(InputPersonalInfoActivity.class, next).setup().get();
        settle();
        type(page, R.id.studentName, "王五");
        type(page, R.id.studentXin, "Wang");
        type(page, R.id.studentMin, "Wu");
        type(page, R.id.studentIdCard, "410105199303033456");
        page.findViewById(R.id.sexWoman).performClick();
        click(page, R.id.spinnerCountry);
        pick(1);
        click(page, R.id.spinnerWorkingLife);
        pick(4);
        click(page, R.id.spinnerEducation);
        pick(1);
        click(page, R.id.savePersonal1);
        awaitFinishing(page);

        final InputPersonalInfoActivity again = Robolectric.setupActivity(InputPersonalInfoActivity.class);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(again, R.id.studentName).equals("王五");
            }
        });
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
        settle();
        type(page, R.id.studentName, "王五");
        click(page, R.id.nextPersonal1);
        settle();
        assertEquals("请将信息填写完善", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void pageTwoUpdatesTheRecordWithTheCityPicker() {
        login("zhangsan", "123456");
        final InputPersonalInfo2Activity page = Robolectric.setupActivity(InputPersonalInfo2Activity.class);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(page, R.id.selectBornCity).equals("河南省 郑州市");
            }
        });
        click(page, R.id.selectBornCity);
        pick(2, 1);
        click(page, R.id.selectLiveCity);
        pick(4, 1);
        int[] ids = {R.id.urgentContactName, R.id.urgentContactRelationship, R.id.urgentContactMobile,
                R.id.urgentContactEmail, R.id.applyReason, R.id.applyReasonEn};
        String[] values = {"张父", "父子", "13900000009", "father@mail.example", "提升技能", "To learn"};
        for (int i = 0; i < ids.length; i++) {
            type(page, ids[i], values[i]);
        }
        click(page, R.id.nextBtn);
        awaitFinishing(page);

        final InputPersonalInfo2Activity again = Robolectric.setupActivity(InputPersonalInfo2Activity.class);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(again, R.id.selectBornCity).equals("湖南省 株洲市");
            }
        });
        assertEquals("广东省 深圳市", text(again, R.id.selectLiveCity));
        assertEquals("zhangsan_wx", text(again, R.id.weiXingText));
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(again, ids[i]));
        }
    }

    @Test
    public void pickedImageIsUploadedSavedAndShownAgain() throws Exception {
        login("wangwu", "123456");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "card.png"));

        InputImageInfoActivity page = Robolectric.setupActivity(InputImageInfoActivity.class);
        settle();
        click(page, R.id.imgIdCardFront);
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(InputImageInfoActivity.SELECT_IMAGE_ONE, request.requestCode);
        ISListActivity selector = Robolectric.buildActivity(ISListActivity.class, request.intent).setup().get();
        ListView list = find(selector.getWindow().getDecorView(), ListView.class).get(0);
        list.performItemClick(null, 0, 0);
        assertTrue(selector.isFinishing());
        Intent result = shadowOf(selector).getResultIntent();
        assertEquals(new File(dir, "card.png").getAbsolutePath(), result.getStringArrayListExtra("result").get(0));

        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, result);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !ShadowLog.getLogsForTag("ImageUrl").isEmpty();
            }
        });
        click(page, R.id.nextBtn);
        awaitFinishing(page);

        final InputImageInfoActivity again = Robolectric.setupActivity(InputImageInfoActivity.class);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return again.<ImageView>findViewById(R.id.imgIdCardFront).getDrawable() != null;
            }
        });
        assertNull(again.<ImageView>findViewById(R.id.imgIdCardOther).getDrawable());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String value) {
        activity.<EditText>findViewById(id).setText(value);
    }

    private static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    /** Chooses the given row in each column of the open picker and confirms. */
    private static void pick(int... rows) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        List<ListView> columns = find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < rows.length; i++) {
            columns.get(i).performItemClick(null, rows[i], rows[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitFinishing(final Activity activity) {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
