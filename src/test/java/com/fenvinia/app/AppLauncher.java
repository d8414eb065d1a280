package com.fenvinia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvinia.app.testing.Screenshots;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.PrintWriter;
import java.time.Duration;

/**
 * Starts the app under Robolectric, outside the test suite (its name matches no Surefire pattern):
 * the Application, then the launcher activity of the manifest with its MAIN/LAUNCHER intent. A user
 * on a first start sees the consent dialog and taps 同意; the launcher then leads to the main screen.
 * Writes the visible views of each screen to target/screenshots/launch.txt and the top screen to
 * launch.png. The backend is the one at the setting fenvinia.api (tools/start.sh starts it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {

  private final StringBuilder dump = new StringBuilder();

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity top = Robolectric.buildActivity(type, intent).setup().get();
    settle(1000);
    Dialog consent = ShadowDialog.getLatestDialog();
    if (consent != null && consent.isShowing()) {
      print("Consent dialog", consent.getWindow().getDecorView());
      consent.findViewById(R.id.tv_right).performClick();
    }
    for (int i = 0; i < 50; i++) {
      settle(200);
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null) {
        Class<? extends Activity> nextType =
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        top = Robolectric.buildActivity(nextType, next).setup().get();
        settle(3000);
        break;
      }
    }
    print(top.getClass().getSimpleName(), top.getWindow().getDecorView());
    File png = Screenshots.save(top, "launch");
    File txt = new File("target/screenshots/launch.txt");
    try (PrintWriter out = new PrintWriter(txt, "UTF-8")) {
      out.print(dump);
    }
    System.out.println(dump);
    System.out.println("Screenshot: " + png.getAbsolutePath());
  }

  /** Runs the main looper for a while, letting requests finish on their own threads. */
  private static void settle(long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(50);
    }
  }

  private void print(String title, View root) {
    dump.append("== ").append(title).append('\n');
    print(root, "  ");
  }

  private void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) return;
    String id = "";
    try {
      id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException ignored) {
      // an id with no resource name
    }
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    dump.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
