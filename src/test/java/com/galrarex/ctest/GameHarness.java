/*
 * Boots the real game on a daemon thread with the desktop launcher's configuration and preferences
 * in a fresh temporary folder, then lets JUnit tests drive it. startGame must run first: it fills
 * the static fields, polls until the main menu shows while collecting the loading label's texts,
 * and wraps Gdx.net so openURI calls are recorded in uris instead of opening anything. All game
 * access goes through call or run, which post work to the render thread and block for the result.
 * The touch helpers turn stage points into window points for the current input processor, and key
 * calls the input's key callback by reflection.
 */
package com.galrarex.ctest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.galrarex.ctest.Screens.Loading;
import com.galrarex.ctest.Screens.Main;
import com.galrarex.ctest.desktop.DesktopLauncher;
import com.galrarex.ctest.stubs.StubAdsController;
import com.galrarex.ctest.stubs.StubAndroidUtilites;
import com.galrarex.ctest.stubs.StubGoogleServices;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Starts the real game as the desktop launcher does, on its own thread with fresh preferences,
 * and drives it as a player: touches through Gdx.input's processor, keys through the window's key
 * callback. Everything that touches the game runs on its render thread.
 */
public abstract class GameHarness {

    /**
     * Set once by startGame and shared by every test of a class; subclasses read the recorded
     * toasts, achievements and interstitial counts from them.
     */
    protected static StubAndroidUtilites utilites;
    protected static StubGoogleServices services;
    protected static StubAdsController ads;
    protected static Begin game;
    /**
     * Compared with the current thread in call, so code already on the render thread runs directly
     * instead of posting and then waiting on itself until the 20 second timeout.
     */
    private static Thread renderThread;
    /** Addresses the game opened. */
    protected static final List<String> uris = new CopyOnWriteArrayList<>();
    /** What the loading screen's label showed. */
    protected static final List<String> loadingTexts = new CopyOnWriteArrayList<>();

    protected static void startGame() throws Exception {
        // A new temporary folder each time; DesktopLauncher.config reads it through the
        // ctest.prefs property on the render thread, so every run starts with empty preferences.
        System.setProperty("ctest.prefs", Files.createTempDirectory("ctest").toString());
        utilites = new StubAndroidUtilites();
        services = new StubGoogleServices();
        ads = new StubAdsController();
        game = new Begin(utilites, services, ads);
        // The Lwjgl3Application constructor runs the game loop and returns only when the window
        // closes, so it needs its own thread; as a daemon it does not keep the JVM alive after the
        // tests.
        Thread thread = renderThread = new Thread(() -> new Lwjgl3Application(game, DesktopLauncher.config()));
        thread.setDaemon(true);
        thread.start();
        // The 60 second deadline is checked only in the loop that waits for the main menu.
        long end = System.currentTimeMillis() + 60000;
        while (Gdx.app == null || Gdx.graphics == null) Thread.sleep(20);
        // Gdx.app and Gdx.graphics are filled in on the render thread, so the loop above has to
        // see them before anything can be posted. Each 20 ms poll adds the loading label's text
        // while a Loading screen shows, so loadingTexts keeps the texts in the order seen, with
        // repeats.
        while (!(screenOrNull() instanceof Main)) {
            if (System.currentTimeMillis() > end) fail("the main menu did not open");
            String text = call(() -> screen() instanceof Loading ? get(screen(), "lblLoading", Label.class).getText().toString() : null);
            if (text != null) loadingTexts.add(text);
            Thread.sleep(20);
        }
        run(() -> {
            // Captured before the replacement, so every Net method other than openURI is forwarded
            // to the original object.
            final Net net = Gdx.net;
            Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class[]{Net.class}, (proxy, method, args) -> {
                // openURI answers true without opening anything; only the address is appended for
                // tests to check.
                if (method.getName().equals("openURI")) {
                    uris.add((String) args[0]);
                    return true;
                }
                return method.invoke(net, args);
            });
        });
    }

    /**
     * Reads the screen through call, so the test thread can use it; screen reads it directly and
     * belongs inside code that already runs on the render thread.
     */
    private static Screen screenOrNull() throws Exception {
        return call(game::getScreen);
    }

    protected static Screen screen() {
        return game.getScreen();
    }

    /**
     * An exception thrown on the render thread reaches the caller wrapped in an ExecutionException
     * from future.get, and a wait longer than 20 seconds ends in a TimeoutException.
     */
    protected static <T> T call(Callable<T> callable) throws Exception {
        if (Thread.currentThread() == renderThread) return callable.call();
        CompletableFuture<T> future = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                future.complete(callable.call());
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        });
        return future.get(20, TimeUnit.SECONDS);
    }

    protected static void run(Runnable runnable) throws Exception {
        call(() -> {
            runnable.run();
            return null;
        });
    }

    /**
     * Each empty runnable is posted only after the previous one has finished, so each runs in a
     * later pass of the render loop and about count frames go by.
     */
    protected static void frames(int count) throws Exception {
        for (int i = 0; i < count; i++) run(() -> { });
    }

    /**
     * condition is evaluated on the render thread every 20 ms; seconds may be fractional, e.g. 0.5
     * gives a 500 ms deadline.
     */
    protected static void waitFor(Callable<Boolean> condition, float seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!call(condition)) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** A field of the object or of a superclass, private ones too. */
    protected static <T> T get(Object object, String name, Class<T> type) throws Exception {
        // Walks from the runtime class up to Object, so the first declaration met wins when a
        // subclass hides a superclass field of the same name.
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                // Primitive fields come back boxed, which is why callers pass Float.class or
                // Integer.class; a value of another type makes type.cast throw ClassCastException.
                return type.cast(field.get(object));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Same lookup as get; field.set unboxes values for primitive fields and throws
     * IllegalArgumentException when the value does not fit the field.
     */
    protected static void set(Object object, String name, Object value) throws Exception {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                field.set(object, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Reads the screen directly, so it must run on the render thread, as it does inside actor,
     * screenPoint and at.
     */
    protected static Stage stage() throws Exception {
        return get(screen(), "stage", Stage.class);
    }

    /**
     * findActor searches the whole actor tree by name and returns null if nothing matches; the
     * cast to T is unchecked until the caller uses the result.
     */
    protected static <T extends Actor> T actor(String name) throws Exception {
        return call(() -> stage().getRoot().findActor(name));
    }

    private static Vector2 screenPoint(float x, float y) throws Exception {
        // Goes through the stage's viewport to window pixels, where y grows downward from the top,
        // the form the input processor's touch methods take.
        return stage().stageToScreenCoordinates(new Vector2(x, y));
    }

    /** Hands the event the screen point of the stage point (x, y). */
    private static void at(float x, float y, BiConsumer<Integer, Integer> event) throws Exception {
        // The conversion and the event run in one posted runnable, so the point is computed from
        // the same stage that then gets the touch; checked exceptions are rethrown unchecked
        // because Runnable cannot throw them.
        run(() -> {
            try {
                Vector2 p = screenPoint(x, y);
                event.accept((int) p.x, (int) p.y);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    protected static void down(float x, float y) throws Exception {
        // Pointer 0, button 0. The event goes to whatever processor Gdx.input holds at that
        // moment, so after a screen change later events reach the new screen.
        at(x, y, (sx, sy) -> Gdx.input.getInputProcessor().touchDown(sx, sy, 0, 0));
    }

    protected static void move(float x, float y) throws Exception {
        at(x, y, (sx, sy) -> Gdx.input.getInputProcessor().touchDragged(sx, sy, 0));
    }

    protected static void up(float x, float y) throws Exception {
        at(x, y, (sx, sy) -> Gdx.input.getInputProcessor().touchUp(sx, sy, 0, 0));
    }

    /**
     * One frame between down and up lets the press be handled on its own, and two frames after the
     * release pass before the test continues.
     */
    protected static void touch(float x, float y) throws Exception {
        down(x, y);
        frames(1);
        up(x, y);
        frames(2);
    }

    /** Touches the centre of the named actor. */
    protected static void tap(String name) throws Exception {
        tap((Actor) actor(name));
    }

    /** Touches the actor's centre, which must lie on the screen. */
    protected static void tap(Actor actor) throws Exception {
        // The centre is taken in the actor's own space and carried into stage space, so the
        // offsets of parent groups are included.
        Vector2 centre = call(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        Vector2 p = call(() -> screenPoint(centre.x, centre.y));
        // The window point must lie between 0 inclusive and the window width or height exclusive,
        // otherwise the assertion fails with the actor's name.
        assertTrue(actor.getName() + " is on the screen", call(() -> p.x >= 0 && p.y >= 0 && p.x < Gdx.graphics.getWidth() && p.y < Gdx.graphics.getHeight()));
        touch(centre.x, centre.y);
    }

    /** Presses and releases a key by its GLFW code, as the window's key callback reports it. */
    protected static void key(int glfwKey) throws Exception {
        // Looked up on the runtime class of Gdx.input with the GLFW key callback's parameters:
        // window handle, key, scancode, action and mods.
        Method callback = Gdx.input.getClass().getDeclaredMethod("keyCallback", long.class, int.class, int.class, int.class, int.class);
        callback.setAccessible(true);
        // In GLFW, action 1 is a press and 0 a release; the two frames between them let the game
        // see the key held down.
        run(() -> invoke(callback, glfwKey, 1));
        frames(2);
        run(() -> invoke(callback, glfwKey, 0));
        frames(1);
    }

    private static void invoke(Method callback, int glfwKey, int action) {
        try {
            // Window handle, scancode and mods are all 0. A failure here is rethrown unchecked on
            // the render thread, and call passes it back to the test.
            callback.invoke(Gdx.input, 0L, glfwKey, 0, action, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
