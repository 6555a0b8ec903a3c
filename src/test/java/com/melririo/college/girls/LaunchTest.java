/*
 * Robolectric test that asks the package manager for the app's launch intent and starts that
 * activity through its full setup lifecycle. It then checks that the activity's content is a
 * single empty FrameLayout.
 */
package com.melririo.college.girls;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Test
  public void theLaunchIntentStartsTheAppOnItsMainLayout() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The class is loaded from the launch intent's component, so the test follows whatever
    // activity the manifest marks as the launcher.
    Class<? extends Activity> started =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(started, launch).setup().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The main layout's root must be exactly a FrameLayout with no children.
    assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
    assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
  }
}
