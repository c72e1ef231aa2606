package com.example.totomohiro.hnstudy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
     * Lets the replies to requests already sent arrive.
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
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", token).commit();
            return token;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
