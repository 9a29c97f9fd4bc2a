/*
 * Base for the Robolectric tests. It starts the local server before the first test, seeds and
 * reads the login preferences file, and runs the main looper while waiting for asynchronous
 * replies. It also reads the text of the latest custom toast. Subclasses call login before
 * building the activity under test.
 */
package com.bx.bx_promise;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.bx.credit_service.CreditServiceServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.BindException;
import java.util.function.BooleanSupplier;

/** Runs a test under Robolectric against the stand-in server on 127.0.0.1:8082. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so the server is started at most once per loaded class; the flag is set even when
     * the start fails.
     */
    private static boolean serverStarted;

    @Before
    public void startServer() throws Exception {
        if (!serverStarted) {
            try {
                // A BindException means the port is already held, as when another sandbox started
                // the server; the test goes on against that server.
                CreditServiceServer.start(8082);
            } catch (BindException startedByAnotherSandbox) {
            }
            serverStarted = true;
        }
    }

    /** Stores the signed-in user's values, as a login would: key, value, key, value... */
    protected static void login(Object... values) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("loginState", Context.MODE_PRIVATE).edit();
        // Values come as key/value pairs, so an odd count fails at the last key. Integer values
        // are stored as ints and everything else is cast to String, e.g. login("usertype", 1,
        // "authCode", "x").
        for (int i = 0; i < values.length; i += 2) {
            if (values[i + 1] instanceof Integer) {
                editor.putInt((String) values[i], (Integer) values[i + 1]);
            } else {
                editor.putString((String) values[i], (String) values[i + 1]);
            }
        }
        // commit writes synchronously, so the values are saved before the test builds its
        // activity.
        editor.commit();
    }

    protected static String stored(String key) {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("loginState", Context.MODE_PRIVATE).getString(key, "");
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline; each pass sleeps 20 ms so the server can reply, then runs the work
        // posted to the main looper, such as HTTP callbacks.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition met on the final pass still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static String toast() {
        // Null when no toast was shown; otherwise the text of txtToastContent in the toast's
        // custom view.
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast()
                .getView().findViewById(R.id.txtToastContent)).getText().toString();
    }
}
