/*
 * Runs the app under Robolectric as an interactive session that reads commands from standard
 * input. run opens the launcher activity and then loops: execute turns each command into a click,
 * typed text or device answer; settle advances the main looper while follow and followServices
 * mirror onto the stack and the services map the activities and services that the app starts and
 * finishes; show then prints the view tree and saves a PNG. The head of the stack is the current
 * screen, and every lookup searches the top activity's window plus the shown dialogs, the last
 * dialog first. Starts that name no class, such as the permission prompt or the gallery, are
 * parked in pending until allow, deny, pick, camera or cancel answers them.
 */
package com.ixsavex.agent.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.DatePicker;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.common.widget.ZuberWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the app in Robolectric from a console (the README's run command): starts the launcher
 * screen, follows every activity the app starts, and after each command prints the views on the
 * screen (ids and texts) and saves a picture of it under target/screens.
 *
 * <p>Commands, one per line: {@code click <id or text>}, {@code type <id or hint> <text>}
 * (a text in double quotes is typed as it stands, spaces included), {@code row <id or text>} (a
 * click on the list row that shows it),
 * {@code back}, {@code wait <ms>}, {@code show}, {@code quit}. Not a test: surefire does not pick
 * it up, the README command starts it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {

    /**
     * The default launcher class; the app.launcher system property overrides it in both run and
     * restart.
     */
    public static final String LAUNCHER = "com.ixsavex.agent.controller.activitys.StartActivity";
    /** The system's permission prompt: the action of its request and the extra naming the permissions. */
    public static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * answerDevice derives the results extra from this name by replacing NAMES with RESULTS.
     */
    public static final String PERMISSIONS_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /**
     * Time given to the app after each command: background work posts back to the main thread.
     */
    public static final long SETTLE_MILLIS = 600;

    /**
     * The head is the top screen: open pushes onto it, and iteration runs from the top down, which
     * close relies on to find a screen's caller at the next index.
     */
    public final Deque<Started> stack = new ArrayDeque<>();
    /**
     * Pictures go to the app.screens property, or target/screens relative to the working
     * directory.
     */
    public final File shotDir = new File(System.getProperty("app.screens", "target/screens"));
    /**
     * save increments this before use, so the first picture is numbered 001.
     */
    public int shotCount;
    /**
     * The toast text already printed, so show prints each new toast only once.
     */
    public String lastToast;
    /** The request that the device's gallery or camera answers, and the screen that made it. */
    public Intent pending;
    /**
     * The result goes to this screen even if others were opened on top of it after the request.
     */
    public Started pendingFrom;
    /** The services running, by class name. */
    public final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /**
     * An activity on the console's back stack, with the request code it was started for, -1 if
     * none.
     */
    public static class Started {
        public final ActivityController<? extends Activity> controller;
        public final int requestCode;

        Started(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sounds play (silently) as on a device; unset, MediaPlayer.create gives the app null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, System.getProperty("app.launcher", LAUNCHER));
        // -1 marks the launcher as started without a request code, so no result is sent when it
        // finishes.
        open(launch, -1);
        // The first settle uses app.startMillis, 2500 ms by default, instead of SETTLE_MILLIS.
        settle(Long.getLong("app.startMillis", 2500L));
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The loop ends when every screen has finished, when input runs out, or on quit.
        while (!stack.isEmpty()) {
            System.out.print("> ");
            System.out.flush();
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) {
                break;
            }
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // Echoing the command lets a transcript of piped input show each command before its
            // output.
            System.out.println(line);
            long settleMillis = SETTLE_MILLIS;
            try {
                // A failing command only prints its exception; the app still settles and the
                // screen is shown again, so one bad command does not end the session.
                settleMillis = execute(line);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle(settleMillis);
            show();
        }
        System.out.println(stack.isEmpty() ? "(the app closed)" : "(bye)");
    }

    /**
     * Runs one command and returns how long to let the app work afterwards.
     */
    public long execute(String line) {
        // The line splits into at most three parts, so the third keeps its spaces: for type note
        // "a b", words[2] is "a b" with the quotes still on.
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "click":
                // click, row, long and longrow take the whole rest of the line as the key, so a
                // text containing spaces can be named.
                View target = find(line.substring(words[0].length()).trim(), false);
                View clickable = target;
                // A label inside a clickable row is usually not clickable itself, so the walk
                // climbs to the nearest clickable ancestor and falls back to the view found when
                // there is none.
                while (clickable != null && !clickable.isClickable()) {
                    clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
                }
                // tappable then checks visibility and size up to the root, and checks that the
                // chosen view is enabled.
                tappable(clickable != null ? clickable : target, line).performClick();
                return SETTLE_MILLIS;
            case "type":
                if (words.length < 2) {
                    throw new IllegalArgumentException("usage: type <id or hint> <text> (no text empties the field)");
                }
                View field;
                try {
                    // fieldsOnly lets only EditText views match, so an id or hint names the field
                    // itself.
                    field = find(words[1], true);
                } catch (IllegalArgumentException e) { // a form row's id: the text field inside it
                    field = firstField(find(words[1], false));
                }
                if (!(field instanceof EditText)) {
                    throw new IllegalArgumentException(words[1] + " is no text field");
                }
                field.requestFocus();
                ((EditText) field).setText(words.length < 3 ? "" : words[2].matches("\".*\"") ? words[2].substring(1, words[2].length() - 1) : words[2]);
                return SETTLE_MILLIS;
            case "row":
                View row = find(line.substring(words[0].length()).trim(), false);
                // Climbs from the matched view to the child whose parent is the list, which is the
                // row itself.
                while (row != null && !(row.getParent() instanceof AdapterView || row.getParent() instanceof RecyclerView)) {
                    row = row.getParent() instanceof View ? (View) row.getParent() : null;
                }
                if (row == null) {
                    throw new IllegalArgumentException("no list row shows that text");
                }
                if (tappable(row, line).getParent() instanceof RecyclerView) { // its adapter listens on the row itself
                    row.performClick();
                    return SETTLE_MILLIS;
                }
                // An AdapterView row goes through performItemClick with its position and item id,
                // so the list's item click listener fires just as it does for a tap.
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return SETTLE_MILLIS;
            case "icon": // a button shown by its picture alone (printed as icon:<name>): click <drawable name>
                View icon = findIcon(windows(), words[1]);
                // Climbs to the nearest clickable ancestor but stops at the window root, clicking
                // that even if nothing was clickable.
                while (!icon.isClickable() && icon.getParent() instanceof View) {
                    icon = (View) icon.getParent();
                }
                icon.performClick();
                return SETTLE_MILLIS;
            case "wheel": // a wheel turned to the item that shows the text: wheel <id> <text>
                // Items are compared as their String.valueOf text, and the first equal item is
                // selected.
                com.aigestudio.wheelpicker.WheelPicker wheel = (com.aigestudio.wheelpicker.WheelPicker) find(words[1], false);
                List<String> items = new ArrayList<>();
                wheel.getData().forEach(item -> items.add(String.valueOf(item)));
                if (!items.contains(words[2])) {
                    throw new IllegalArgumentException("the wheel shows " + items);
                }
                wheel.setSelectedItemPosition(items.indexOf(words[2]));
                return SETTLE_MILLIS;
            case "time": // the shown time picker set to a time: time <HH:mm>
                // findIcon also matches a view's exact simple class name, which is how time and js
                // reach the picker and the web view.
                android.widget.TimePicker clock = (android.widget.TimePicker) findIcon(windows(), "TimePicker");
                // The argument is split at the colon, so 07:30 sets hour 7 and minute 30.
                clock.setHour(Integer.parseInt(words[1].split(":")[0]));
                clock.setMinute(Integer.parseInt(words[1].split(":")[1]));
                return SETTLE_MILLIS;
            case "js": // a web page's button calls the app: js <interface>.<method> <text argument>
                android.webkit.WebView web = (android.webkit.WebView) findIcon(windows(), "WebView");
                // The name before the dot is looked up among the objects the app added to the web
                // view, and the method after the dot must take a single String.
                Object bridge = shadowOf(web).getJavascriptInterface(words[1].split("\\.")[0]);
                try {
                    bridge.getClass().getMethod(words[1].split("\\.")[1], String.class).invoke(bridge, words[2]);
                } catch (ReflectiveOperationException e) {
                    // A failure thrown inside the invoked method arrives wrapped as a
                    // ReflectiveOperationException and is reported here like a missing method.
                    throw new IllegalArgumentException(e);
                }
                return SETTLE_MILLIS;
            case "back":
                // An open dialog takes the back press first, as on a device; otherwise a down and
                // up key pair goes to the top activity, so handlers on either key action see it.
                Dialog dialog = topDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    Activity activity = top().activity();
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                return SETTLE_MILLIS;
            case "long": // a long press on the view with the id or text (or its nearest long-clickable parent)
                View pressed = find(line.substring(words[0].length()).trim(), false);
                // Unlike click, this walk has no fallback: if nothing is long-clickable it ends at
                // the window root, and tappable checks whatever view it ends on.
                while (!pressed.isLongClickable() && pressed.getParent() instanceof View) {
                    pressed = (View) pressed.getParent();
                }
                tappable(pressed, line).performLongClick();
                return SETTLE_MILLIS;
            case "child": // the n-th child (from 0) of the view with the id, e.g. an icon button without text
                ((ViewGroup) find(words[1], false)).getChildAt(Integer.parseInt(words[2])).performClick();
                return SETTLE_MILLIS;
            case "date":
                // date <yyyy-MM-dd>: turns the shown date picker to that day (its calendar has no text to tap)
                String[] ymd = words[1].split("-");
                ((DatePicker) find("datePicker", false)).updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                return SETTLE_MILLIS;
            case "longrow":
                // longrow <id|text>: a long press on the list row that shows it
                View held = find(line.substring(words[0].length()).trim(), false);
                while (held != null && !(held.getParent() instanceof AdapterView || held.getParent() instanceof RecyclerView)) {
                    held = held.getParent() instanceof View ? (View) held.getParent() : null;
                }
                if (held == null) {
                    throw new IllegalArgumentException("no list row shows that text");
                }
                if (tappable(held, line).getParent() instanceof RecyclerView) {
                    held.performLongClick();
                    return SETTLE_MILLIS;
                }
                AdapterView<?> owner = (AdapterView<?>) held.getParent();
                int at = owner.getPositionForView(held);
                // The long-click listener is called directly; a list without one yields a
                // NullPointerException, which run prints like any other failure.
                owner.getOnItemLongClickListener().onItemLongClick(owner, held, at, owner.getItemIdAtPosition(at));
                return SETTLE_MILLIS;
            case "wait":
                // wait 2000 lets the app run for two seconds, replacing SETTLE_MILLIS for this
                // command only.
                return words.length > 1 ? Long.parseLong(words[1]) : SETTLE_MILLIS;
            case "show":
                // A zero settle still makes one pass of the loop before show prints the screen
                // again.
                return 0;
            case "scroll": // scroll <list id> <position>: brings that row of a list into view
                ((android.widget.AdapterView<?>) find(words[1], false)).setSelection(Integer.parseInt(words[2]));
                return SETTLE_MILLIS;
            case "swipe": // swipe <pager id> <n>: the pager swiped to its n-th page (from 0)
                ((androidx.viewpager.widget.ViewPager) find(words[1], false)).setCurrentItem(Integer.parseInt(words[2]));
                return SETTLE_MILLIS;
            case "page": // the web page shown, as a browser gets it
                showPage();
                return 0;
            case "allow":
            case "deny":
            case "pick":
            case "camera":
            case "cancel":
                // These answer the request held in pending; for pick and camera the rest of the
                // line is the list of files.
                return answerDevice(words[0], line.substring(words[0].length()).trim());
            case "restart": // the app is closed and opened again from its icon; what it saved (the login) stays
                // Only the top screen still needs pausing, since screens below were stopped when
                // covered; every screen is then destroyed, top first, and none sends a result.
                top().controller.pause().stop();
                for (Started started = stack.poll(); started != null; started = stack.poll()) {
                    started.controller.destroy();
                }
                open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(RuntimeEnvironment.getApplication(), System.getProperty("app.launcher", LAUNCHER)), -1);
                // The same start delay as in run.
                return Long.getLong("app.startMillis", 2500L);
            default:
                throw new IllegalArgumentException("commands: click <id|text>, type <id|hint> <text>, row <id|text>, long <id|text>, child <id> <n>, back, wait <ms>, show, quit");
        }
    }

    /**
     * Plays the browser for the web view on the screen: asks its address with the login that the
     * app hands to the page (as headers) and prints the page's text.
     */
    public void showPage() {
        // Only the activity's window is searched, and the first WebView in depth-first order is
        // used.
        WebView web = (WebView) find(windows().get(0), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        View holder = web;
        // Climbs to the app's wrapper web view, whose load listener supplies the header values;
        // without one the page is fetched with no extra headers.
        while (holder != null && !(holder instanceof ZuberWebview)) {
            holder = holder.getParent() instanceof View ? (View) holder.getParent() : null;
        }
        Map<String, String> login = holder != null && ((ZuberWebview) holder).loadListener != null
                ? ((ZuberWebview) holder).loadListener.getParams() : new HashMap<>();
        System.out.println("page " + url + " with " + login);
        try {
            // A real HTTP request from the JVM; an error status makes getInputStream throw an
            // IOException, which is printed like any connection failure.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            login.forEach(connection::setRequestProperty);
            try (InputStream body = connection.getInputStream()) {
                String html = new String(body.readAllBytes(), StandardCharsets.UTF_8);
                // Tags become spaces and whitespace runs collapse, so <p>a</p><p>b</p> prints as
                // "a b".
                System.out.println("  " + connection.getResponseCode() + ": " + html.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
            }
        } catch (IOException e) {
            System.out.println("  ! " + e);
        }
    }

    /**
     * The view that a command presses, refused (as an unknown id is) where a user could not tap
     * it: disabled, or not shown (hidden or of no size, itself or an ancestor).
     */
    public View tappable(View view, String line) {
        // Walks from the view up to the window root, and the message names the first hidden or
        // zero-sized view met, which is the one that hides the target.
        for (View shown = view; shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
            if (shown.getVisibility() != View.VISIBLE || shown.getWidth() == 0 || shown.getHeight() == 0) {
                throw new IllegalArgumentException("not shown, a user can't tap it (" + shown.getClass().getSimpleName()
                        + (idName(shown) != null ? " #" + idName(shown) : "") + (shown.getVisibility() != View.VISIBLE ? " is hidden" : " has no size") + "): " + line);
            }
        }
        // Only the view itself has to be enabled; an enabled view inside a disabled parent passes.
        if (!view.isEnabled()) {
            throw new IllegalArgumentException("disabled, a user can't tap it: " + line);
        }
        return view;
    }

    /**
     * Depth-first with the parent before its children, returning the first view of the type;
     * hidden views are searched too.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public Started top() {
        return stack.peek();
    }

    /**
     * Lets the main thread and the app's background work run for about millis, opening each
     * activity that the app starts and closing each that finishes.
     */
    public void settle(long millis) throws InterruptedException, ClassNotFoundException {
        // Each pass advances the looper 50 ms and sleeps 20 ms of real time, so a 600 ms settle
        // runs at most 30 passes, about 1.5 s of looper time, while background threads get real
        // time to post back.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            followServices();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
        // A final idle runs whatever is due now without moving the clock, and follow picks up
        // anything it started.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    public void follow() {
        // Repeats until a pass changes nothing, because opening or closing one screen can start or
        // finish another.
        boolean changed = true;
        while (changed) {
            changed = false;
            Started current = top();
            if (current != null) {
                // Starts made for a result are taken from the top activity first, so their request
                // code travels with the new screen and is used when it finishes.
                ShadowActivity.IntentForResult forResult = shadowOf(current.activity()).getNextStartedActivityForResult();
                if (forResult != null) {
                    // The same start also sits in the application's list; it is opened once.
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    open(forResult.intent, forResult.requestCode);
                    changed = true;
                    continue;
                }
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // Any other start opens with -1 and so returns no result when it finishes.
                open(next, -1);
                changed = true;
                continue;
            }
            Started finishing = null;
            // Any finishing screen in the stack is closed, not just the top one, one per pass and
            // topmost first.
            for (Started started : stack) {
                if (started.activity().isFinishing()) {
                    finishing = started;
                    break;
                }
            }
            if (finishing != null) {
                close(finishing);
                changed = true;
            }
        }
    }

    /**
     * Runs the services that the app starts, as the system would: created once, then given each
     * start; destroyed when stopped, by the app or by themselves.
     */
    public void followServices() throws ClassNotFoundException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Stops are handled before starts, so a service stopped and started again in the same pass
        // is created anew.
        for (Intent stop = app.getNextStoppedService(); stop != null; stop = app.getNextStoppedService()) {
            ServiceController<? extends Service> service = services.remove(stop.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent start = app.getNextStartedService(); start != null; start = app.getNextStartedService()) {
            String name = start.getComponent().getClassName();
            // A start for a service that is already running reuses its controller and only
            // delivers another start command.
            if (!services.containsKey(name)) {
                System.out.println("-> service " + Class.forName(name).getSimpleName());
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), start).create());
            }
            // Every start is delivered with flags 0 and start id 1.
            services.get(name).withIntent(start).startCommand(0, 1);
        }
        // A copy is iterated because services that stopped themselves are removed from the map
        // inside the loop.
        for (ServiceController<? extends Service> service : new ArrayList<>(services.values())) {
            if (shadowOf(service.get()).isStoppedBySelf()) {
                // destroy returns the same controller, so the entry removed is the one just
                // destroyed.
                services.values().remove(service.destroy());
            }
        }
    }

    public void open(Intent intent, int requestCode) {
        // An intent without a component is never launched; waitForDevice parks it if a result was
        // asked for, and otherwise it is only reported.
        if (intent.getComponent() == null) {
            System.out.println("! not followed (no screen named): " + intent);
            waitForDevice(intent, requestCode);
            return;
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            // Names that are not on the test classpath are reported and skipped, leaving the stack
            // unchanged.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("! not in the build: " + name);
            return;
        }
        Started below = top();
        // A finishing screen below is neither paused nor stopped here; follow closes it later.
        if (below != null && !below.activity().isFinishing()) {
            below.controller.pause().stop();
        }
        System.out.println("-> " + type.getSimpleName() + (intent.getData() != null ? " " + intent.getData() : ""));
        // setup runs create, start, post-create, resume and visible, so the new screen can be
        // drawn and clicked at once.
        stack.push(new Started(Robolectric.buildActivity(type, intent).setup(), requestCode));
    }

    /**
     * A request for a result that the device answers (the permission prompt, the gallery, the
     * camera): it waits for the console's allow, deny, pick, camera or cancel.
     */
    public void waitForDevice(Intent intent, int requestCode) {
        // Only a start for a result with a screen on the stack is parked, and a newer request
        // replaces an older unanswered one.
        if (requestCode >= 0 && top() != null) {
            pending = intent;
            pendingFrom = top();
            // For a permission prompt the asked permissions are listed, so it is clear what allow
            // grants.
            System.out.println("  (the device waits: " + (PERMISSIONS.equals(intent.getAction()) ? "allow or deny "
                    + String.join(", ", intent.getStringArrayExtra(PERMISSIONS_NAMES)) : "pick <file>..., camera <file> or cancel") + ")");
        }
    }

    /**
     * Answers the waiting request as the device would: allow or deny the permissions asked for;
     * pick gives the named files (one as the data Uri, several as clip data) and camera writes the
     * named file to the EXTRA_OUTPUT Uri that the app gave, both with RESULT_OK; cancel gives
     * RESULT_CANCELED.
     */
    public long answerDevice(String command, String files) {
        // With nothing pending the action is empty, so every command except cancel fails the check
        // below; cancel checks pending directly.
        String action = pending == null ? "" : pending.getAction();
        boolean ok;
        switch (command) {
            case "allow":
            case "deny":
                ok = PERMISSIONS.equals(action);
                break;
            case "pick":
                ok = Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action);
                break;
            case "camera":
                ok = MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || MediaStore.ACTION_VIDEO_CAPTURE.equals(action);
                break;
            default:
                ok = pending != null;
        }
        if (!ok) {
            throw new IllegalStateException("nothing waits for " + command);
        }
        List<Uri> uris = new ArrayList<>();
        // Files are whitespace-separated paths resolved against the working directory, and each
        // must exist before anything is answered.
        for (String name : files.isEmpty() ? new String[0] : files.split("\\s+")) {
            File file = new File(name).getAbsoluteFile();
            if (!file.isFile()) {
                throw new IllegalArgumentException("no file " + file);
            }
            uris.add(Uri.fromFile(file));
        }
        Intent result = null;
        if (command.equals("allow") || command.equals("deny")) {
            String[] names = pending.getStringArrayExtra(PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            // Every asked permission gets the same result; allow also grants them on the shadow
            // application, so the app's later permission checks pass.
            Arrays.fill(results, command.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (command.equals("allow")) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            }
            // The reply carries the same names extra plus a results extra holding the int codes,
            // whose name comes from replacing NAMES with RESULTS in the names extra.
            result = new Intent().putExtra(PERMISSIONS_NAMES, names).putExtra(PERMISSIONS_NAMES.replace("NAMES", "RESULTS"), results);
        } else if (command.equals("pick")) {
            // Several files are refused unless the request set EXTRA_ALLOW_MULTIPLE; pick a.png
            // b.png then returns clip data with a.png first.
            if (uris.isEmpty() || (uris.size() > 1 && !pending.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))) {
                throw new IllegalArgumentException(uris.isEmpty() ? "usage: pick <file>..." : "this picker takes one file");
            }
            result = new Intent();
            if (uris.size() == 1) {
                result.setData(uris.get(0));
            } else {
                // The first Uri starts the clip and the rest are added in the order typed.
                ClipData clip = ClipData.newRawUri(null, uris.get(0));
                for (Uri uri : uris.subList(1, uris.size())) {
                    clip.addItem(new ClipData.Item(uri));
                }
                result.setClipData(clip);
            }
        } else if (command.equals("camera")) {
            Uri output = pending.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (uris.size() != 1 || output == null) {
                throw new IllegalArgumentException(output == null ? "the app gave no EXTRA_OUTPUT" : "usage: camera <file>");
            }
            // The file is copied through the content resolver into the Uri that the app supplied,
            // so the app finds the picture where it asked for it.
            try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                Files.copy(Paths.get(uris.get(0).getPath()), out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            result = new Intent().setData(output);
        }
        Intent request = pending;
        pending = null;
        // cancel leaves result null, which sends RESULT_CANCELED with no data, and every other
        // answer sends RESULT_OK; passing the original request intent lets receiveResult find its
        // request code.
        shadowOf(pendingFrom.activity()).receiveResult(request, result != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
        return SETTLE_MILLIS;
    }

    public void close(Started finishing) {
        // Whether the closing screen was on top is taken before it is removed, since only then
        // does the one below come back to the foreground.
        boolean wasTop = finishing == top();
        Activity activity = finishing.activity();
        ShadowActivity shadow = shadowOf(activity);
        List<Started> screens = new ArrayList<>(stack);
        int at = screens.indexOf(finishing);
        Started caller = at + 1 < screens.size() ? screens.get(at + 1) : null; // the screen it was started from
        finishing.controller.pause().stop().destroy();
        stack.remove(finishing);
        System.out.println("<- " + activity.getClass().getSimpleName() + " finished");
        Started below = top();
        // The caller gets the code and data that the finishing screen set for its result; screens
        // opened with -1 send nothing.
        if (finishing.requestCode >= 0 && caller != null) {
            // The finishing activity's own intent is the one its caller started, which
            // receiveResult uses to find the request code.
            shadowOf(caller.activity()).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        }
        if (wasTop && below != null) {
            // The screen below goes through restart, start and resume, undoing the pause and stop
            // it got when covered.
            below.controller.restart().start().resume();
        }
    }

    public Dialog topDialog() {
        // Returns the most recently listed dialog that is still showing; the list can hold dialogs
        // no longer shown, which isShowing filters out.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    public List<View> windows() {
        // The activity's decor view comes first and shown dialogs follow in list order, so index 0
        // is the screen and later indexes are windows above it.
        List<View> roots = new ArrayList<>();
        if (top() != null) {
            roots.add(top().activity().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog shown twice is listed twice by Robolectric; its window is printed once.
            if (dialog.isShowing() && dialog.getWindow() != null && !roots.contains(dialog.getWindow().getDecorView())) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /**
     * Finds a shown view by its id name or, failing that, by its text (or hint), the topmost
     * window first.
     */
    public View find(String key, boolean fieldsOnly) {
        List<View> roots = windows();
        if (key.indexOf('/') > 0) { // a view inside another, e.g. a form row's delete icon: location/view_room_attr_text_right
            // Only the first slash splits the key, and a key starting with a slash is taken whole.
            roots = java.util.Collections.singletonList(find(key.substring(0, key.indexOf('/')), false));
            key = key.substring(key.indexOf('/') + 1);
        }
        // Three passes over all windows: exact id name, then exact text or hint, then text or hint
        // containing the key; each pass tries the topmost window first, so an id anywhere beats an
        // exact text.
        for (int pass = 0; pass < 3; pass++) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), key, pass, fieldsOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new IllegalArgumentException("no view shown with id or text \"" + key + "\"");
    }

    private View find(View view, String key, int pass, boolean fieldsOnly) {
        // Hidden subtrees are skipped entirely, though zero-sized views can still match; tappable
        // rejects those later.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // With fieldsOnly, views other than EditText still lead the search into their children but
        // never match themselves.
        if (!fieldsOnly || view instanceof EditText) {
            if (pass == 0 && (key.equals(idName(view)) || fieldsOnly && key.equals("*"))) { // "*": the first field, e.g. a dialog's bare input
                return view;
            }
            if (pass == 1 && view instanceof TextView && key.contentEquals(label((TextView) view))) {
                return view;
            }
            // Substring match: click Save finds a button reading "Save draft" when no view reads
            // exactly "Save".
            if (pass == 2 && view instanceof TextView && label((TextView) view).toString().contains(key)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, pass, fieldsOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view whose picture was made from the named drawable (or whose class is so named), topmost window first. */
    public View findIcon(List<View> roots, String name) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = findIcon(roots.get(i), name);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no view shown with the picture \"" + name + "\"");
    }

    private View findIcon(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the drawable's resource entry name or the view's exact simple class name; the
        // names of superclasses are not checked.
        if (name.equals(iconName(view)) || view.getClass().getSimpleName().equals(name)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findIcon(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The drawable resource that an image or a text's side picture was made from, or null. */
    private static String iconName(View view) {
        android.graphics.drawable.Drawable[] pictures = view instanceof android.widget.ImageView
                ? new android.graphics.drawable.Drawable[]{((android.widget.ImageView) view).getDrawable()}
                : view instanceof TextView ? ((TextView) view).getCompoundDrawables() : new android.graphics.drawable.Drawable[0];
        for (android.graphics.drawable.Drawable picture : pictures) {
            // A drawable not made from a resource reports 0 and gives no name; the first compound
            // drawable with a resource wins, in left, top, right, bottom order.
            int res = picture == null ? 0 : shadowOf(picture).getCreatedFromResId();
            if (res > 0) {
                return view.getResources().getResourceEntryName(res);
            }
        }
        return null;
    }

    private static View firstField(View view) {
        // Children are searched before the view itself, depth-first, so the first EditText in
        // layout order is returned; hidden fields are not skipped.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View field = firstField(((ViewGroup) view).getChildAt(i));
            if (field != null) {
                return field;
            }
        }
        return view instanceof EditText ? view : null;
    }

    private static CharSequence label(TextView view) {
        CharSequence text = view.getText();
        // An empty text falls back to the hint, so an empty field is found by its hint and a
        // filled one only by its text.
        if (text.length() == 0 && view.getHint() != null) {
            return view.getHint();
        }
        return text;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            // An id with no resource entry throws a runtime exception, which counts as having no
            // name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void show() throws Exception {
        System.out.println("==== " + (top() == null ? "(no screen)" : top().activity().getClass().getSimpleName()));
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                System.out.println("  -- dialog --");
            }
            print(roots.get(i), 1);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // The latest toast text stays the same until another toast is shown, so comparing it with
        // lastToast prints each toast once; the same text shown twice in a row also prints only
        // once.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
        }
        lastToast = toast;
        if (!roots.isEmpty()) {
            // A picture is saved on every show, including after wait and show.
            System.out.println("  picture: " + save(roots));
        }
    }

    private void print(View view, int depth) {
        // Hidden views and their whole subtrees are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        StringBuilder line = new StringBuilder();
        if (id != null) {
            line.append('#').append(id).append(' ');
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                line.append('"').append(textView.getText().toString().replace('\n', ' ')).append("\" ");
            } else if (textView.getHint() != null) {
                line.append("hint \"").append(textView.getHint()).append("\" ");
            }
        }
        if (iconName(view) != null) {
            line.append("icon:").append(iconName(view)).append(' ');
        }
        if (view instanceof Checkable && ((Checkable) view).isChecked()) {
            line.append("[checked] ");
        }
        if (!view.isEnabled()) {
            line.append("[disabled] ");
        }
        // Views with nothing to print, such as plain layouts, take no line and leave their
        // children at the same indent, so the tree shows only labelled views.
        int childDepth = depth;
        if (line.length() > 0) {
            System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + " " + line.toString().trim());
            childDepth = depth + 1;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), childDepth);
            }
        }
    }

    /**
     * Draws the screen, with any dialog dimmed over it, into a PNG.
     */
    private String save(List<View> roots) throws Exception {
        View screen = roots.get(0);
        // A window not yet laid out has a width or height of 0; clamping to 1 keeps createBitmap
        // from rejecting the size.
        int width = Math.max(1, screen.getWidth());
        int height = Math.max(1, screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : roots) { // the windows' drawing clock, set by a device's frames (0 here): view animations drawn as at now
            ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        }
        screen.draw(canvas);
        for (View window : roots.subList(1, roots.size())) {
            // Each dialog first dims everything drawn before it with black at alpha 0x99, about 60
            // percent, so a second dialog also darkens the first.
            canvas.drawColor(0x99000000);
            int save = canvas.save();
            Rect frame = new Rect(); // placed by its gravity, as a device places it (a bottom sheet at the bottom)
            // Gravity.apply places the dialog's size inside the screen rectangle; with CENTER a
            // 400x300 dialog on a 1080x1920 screen lands at left 340, top 810.
            Gravity.apply(((WindowManager.LayoutParams) window.getLayoutParams()).gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, width, height), frame);
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            // Restoring drops the translation, so the next dialog is placed from the screen's
            // origin again.
            canvas.restoreToCount(save);
        }
        shotDir.mkdirs();
        // Files are named in order, such as 001-StartActivity.png, after the top screen's simple
        // class name.
        String name = String.format("%03d-%s.png", ++shotCount,
                top() == null ? "screen" : top().activity().getClass().getSimpleName());
        File file = new File(shotDir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
