package cyviren.app.com.railmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

import o.getItem;
import o.search;
import stubs.bank.BankServer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;

/**
 * What the tests and the start command share with Android as host: the app's confirmations wait in a nested
 * Looper.loop() that their Handler ends by throwing. On Android the exception leaves loop() and the code goes on;
 * Robolectric marks the main looper crashed and blocks. The guard thread puts the looper back so loop() returns.
 */
public final class Host {
    private static boolean guarded;

    static {
        System.setProperty("railmobile.stub.quiet", "true");
    }

    private Host() {
    }

    public static synchronized void install() {
        ShadowPausedLooper.setIgnoreUncaughtExceptions(true);
        // Robolectric puts Conscrypt first; the app only needs its PKCS7 AES, and the JDK's TLS needs its own EC.
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        if (conscrypt != null) {
            java.security.Security.removeProvider("Conscrypt");
            java.security.Security.addProvider(conscrypt);
        }
        if (guarded) {
            return;
        }
        guarded = true;
        Thread guard = new Thread(Host::guard, "looper-guard");
        guard.setDaemon(true);
        guard.start();
    }

    private static void guard() {
        try {
            Field serviceField = ShadowPausedLooper.class.getDeclaredField("looperControlService");
            serviceField.setAccessible(true);
            Class<?> service = serviceField.getType();
            Field state = service.getDeclaredField("state");
            Field lock = service.getDeclaredField("lock");
            Field queue = service.getDeclaredField("controlQueue");
            state.setAccessible(true);
            lock.setAccessible(true);
            queue.setAccessible(true);
            Class<?> states = Class.forName(service.getName() + "$State", true, service.getClassLoader());
            Object crashed = Enum.valueOf(states.asSubclass(Enum.class), "CRASHED");
            Object paused = Enum.valueOf(states.asSubclass(Enum.class), "PAUSED");
            Constructor<?> empty = Class.forName(service.getName() + "$EmptyCancelableFuture", true,
                    service.getClassLoader()).getDeclaredConstructor();
            empty.setAccessible(true);
            while (true) {
                Thread.sleep(10);
                Object shadow = Shadow.extract(Looper.getMainLooper());
                Object control = serviceField.get(shadow);
                if (control == null || state.get(control) != crashed) {
                    continue;
                }
                synchronized (lock.get(control)) {
                    state.set(control, paused);
                }
                @SuppressWarnings("unchecked")
                BlockingQueue<Object> tasks = (BlockingQueue<Object>) queue.get(control);
                tasks.add(empty.newInstance());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the bank server stand-in afresh from its data file and points the app's settings at it. */
    public static void startBank() {
        try {
            BankServer.stop();
            BankServer.start("stubs/bank-data.txt", 0, 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("railmobile.api", "http://127.0.0.1:" + BankServer.apiPort());
        System.setProperty("railmobile.soap.port", String.valueOf(BankServer.soapPort()));
    }

    /** Logs in as 771234567 / 1234 on the login screen, against a fresh bank stand-in, and opens the main menu it starts. */
    public static search menu() {
        install();
        startBank();
        ReflectionHelpers.setStaticField(search.class, "initFlag", 0); // as in a new process
        getItem login = Robolectric.buildActivity(getItem.class).setup().get();
        ((EditText) login.findViewById(R.id.user_id)).setText("771234567");
        ((EditText) login.findViewById(R.id.password)).setText("1234");
        login.findViewById(R.id.login_button).performClick();
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(search.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper for the given time, as the device's clock would. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it), or fails. */
    public static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** The texts an activity shows, one visible view a line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("[" + activity.getClass().getName() + "] " + activity.getTitle() + "\n");
        dump(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append(view instanceof EditText ? "  [" + shown + "]\n" : "  " + shown + "\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }
}
