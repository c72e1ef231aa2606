package com.example.totomohiro.hnstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Starts the backend replacement for each test and points the app at it with the setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start();
        System.setProperty(HttpFactory.SERVER_PROPERTY, server.origin());
    }

    @After
    public void stopServer() {
        // Runs what the test's last clicks posted, such as ButterKnife re-enabling clicks.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(HttpFactory.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds: replies arrive from OkHttp's threads.
     */
    protected static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /**
     * Idles for a fixed time: only for checking that something does NOT happen, and for StartApp.
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks, then runs what the click posted (ButterKnife re-enables clicks that way). */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Awaits the next screen started, past MainActivity's permission request, and checks its class. */
    protected static Intent started(Activity a, Class<? extends Activity> expected) {
        await(() -> {
            Intent next = shadowOf(a).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                shadowOf(a).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Every view of the type under root, in drawing order. */
    protected static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /**
     * Opens the picker of view id once its columns offer the rows (a dictionary's rows come with a
     * reply: until then the picker is closed and opened again), picks them and confirms. With no
     * rows (a date picker) it confirms today.
     */
    protected static void choose(Activity a, int id, int... rows) {
        await(() -> {
            click(a, id);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            List<ListView> columns = find(dialog.getWindow().getDecorView(), ListView.class);
            for (int i = 0; i < rows.length; i++) {
                if (columns.get(i).getCount() <= rows[i]) {
                    dialog.dismiss();
                    return false;
                }
                columns.get(i).performItemClick(null, rows[i], rows[i]);
            }
            click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            return true;
        });
    }

    /** Clicks the image view id and hands the file back as the image selector's pick. */
    protected static void pickImage(Activity a, int id, File file) {
        click(a, id);
        ShadowActivity.IntentForResult selector = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(selector.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(file.getPath()))));
    }

    /**
     * Gets a token from the server and stores it the way the login screen does.
     */
    protected String login(String username, String password) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.origin() + "/oauth/token").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            String form = "grant_type=password&scope=read&username=" + URLEncoder.encode(username, "UTF-8")
                    + "&password=" + URLEncoder.encode(password, "UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            JsonObject reply = JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
            in.close();
            String token = reply.get("access_token").getAsString();
            user().edit().putString("token", token).commit();
            return token;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
