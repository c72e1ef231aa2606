/*
 * Exercises the messaging side of the app: a server login followed by an IM login, the chat
 * screen's two tabs, adding a friend by account, and creating a group and a discussion group
 * through the contact selector. IM login success is detected only from the log, by a "success"
 * message under the "Login" tag. The add-friend and group tests start from imLogin, which leaves
 * the user on the add-friend screen with an IM token stored.
 */
package com.example.totomohiro.hnstudy.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.totomohiro.hnstudy.AppTestBase;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.main.im.IMActivity;
import com.example.totomohiro.hnstudy.ui.main.im.add.AddFriendActivity;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IsRegisterIM;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** IM login, the chat screen, adding a friend and creating groups. */
public class ImTest extends AppTestBase {

    /**
     * Scans every log item under the Login tag, and any item whose message is exactly "success"
     * counts.
     */
    private static boolean imLoggedIn() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Login")) {
            if (item.msg.equals("success")) {
                return true;
            }
        }
        return false;
    }

    /** Logs in to the server and, the way a bound user's start does, to the IM stand-in; on the add screen. */
    private AddFriendActivity imLogin(String name) {
        login(name, "123456");
        // userName is set to the same name that logged in, which the refusal to add oneself in the
        // add-friend test relies on.
        user().edit().putString("userName", name).commit();
        AddFriendActivity add = Robolectric.setupActivity(AddFriendActivity.class);
        IsRegisterIM.getImToken(add);
        await(ImTest::imLoggedIn);
        return add;
    }

    private static void tapAdd(AddFriendActivity a, String account) {
        type(a, R.id.friendNum, account);
        click(a, R.id.add);
    }

    @Test
    public void boundUserIsLoggedInToImAndChatOpensTheTwoTabs() {
        login("zhangsan", "123456");
        user().edit().putString("userName", "zhangsan").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(ImTest::imLoggedIn);
        // The stored imToken must equal the token the server returns for this account.
        assertEquals("3f2a9c1e7b6d4a0f8e5c2b1a9d7e6f40", user().getString("imToken", ""));
        click(main, R.id.chatBtn);
        Intent next = started(main, IMActivity.class);
        TabLayout tabs = Robolectric.buildActivity(IMActivity.class, next).setup().get().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("会话", tabs.getTabAt(0).getText());
        assertEquals("列表", tabs.getTabAt(1).getText());
    }

    @Test
    public void addsAKnownAccountAsFriendAndRefusesOthers() {
        AddFriendActivity add = imLogin("lisi");
        assertTrue(!user().getString("imToken", "").isEmpty());
        tapAdd(add, "");
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        tapAdd(add, "lisi");
        assertEquals("不能添加自己为好友", ShadowToast.getTextOfLatestToast());
        tapAdd(add, "nobody");
        // The lookup first shows a ProgressDialog. Waiting until the latest dialog is something
        // else makes the title check read the answer dialog rather than the progress one.
        await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("用户不存在", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // The account is typed in mixed case, yet the contact list's first item is the lower-case
        // account.
        tapAdd(add, "ZhangSan");
        // The add screen finishes on success, and that is the signal waited for before the toast
        // is read.
        await(add::isFinishing);
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast());
        ListView contacts = Robolectric.setupActivity(IMActivity.class).findViewById(R.id.contactsList);
        assertEquals("zhangsan", contacts.getAdapter().getItem(0));
    }

    /** Picks menu item `item`, ticks the first contact if `pick`, confirms and hands the result back. */
    private static void createFromSelector(IMActivity im, int item, boolean pick) {
        im.findViewById(R.id.menuBtn).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowActivity.IntentForResult request = shadowOf(im).getNextStartedActivityForResult();
        // The request code is the menu item index plus one, so item 0 uses code 1 and item 1 uses
        // code 2.
        assertEquals(item + 1, request.requestCode);
        Activity selector = Robolectric.buildActivity(ContactSelectActivity.class, request.intent).setup().get();
        // The selector's views are reached by position: the content root's first child, whose
        // child 1 is the contact list and whose child 2 is the confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        if (pick) {
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        }
        root.getChildAt(2).performClick();
        // Robolectric does not deliver the selector's result on its own, so receiveResult passes
        // the result code and data to the IM screen's onActivityResult.
        shadowOf(im).receiveResult(request.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    @Test
    public void createsAGroupAndADiscussionGroupFromChosenContacts() {
        AddFriendActivity add = imLogin("lisi");
        // The contact is added first so that the selector has a row to tick.
        tapAdd(add, "zhangsan");
        await(add::isFinishing);
        IMActivity im = Robolectric.setupActivity(IMActivity.class);
        createFromSelector(im, 0, true);
        awaitToast("创建群成功");
        // With no contact ticked, the discussion group is refused with a toast; repeated with a
        // tick, it succeeds.
        createFromSelector(im, 1, false);
        awaitToast("请选择至少一个联系人！");
        createFromSelector(im, 1, true);
        awaitToast("创建成功");
    }
}
