/*
 * Robolectric tests that check the generated resource ids against the loaded resources. The first
 * walks each R class's nested type classes by reflection. It confirms that every id maps back to
 * its type and entry name, and it also loads each string, drawable and style. The second inflates
 * every layout and finds each listed view id in it. It then requires the lists together to cover
 * R.id exactly.
 */
package com.melririo.college.girls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources resources = context.getResources();

  @Test
  public void everyIdOfEachRResolvesToItsResource() throws Exception {
    // Ids from the app's R and the two library R classes must all resolve in this app's resources.
    for (Class<?> r : new Class<?>[] {R.class, com.melririo.deluca.family.R.class, com.melririo.devil.details.R.class}) {
      for (Class<?> type : r.getDeclaredClasses()) {
        for (Field field : type.getFields()) {
          // The id fields are static, so the null receiver reads the id value.
          int id = field.getInt(null);
          String where = r.getName() + "." + type.getSimpleName() + "." + field.getName();
          assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
          assertEquals(where, field.getName(), resources.getResourceEntryName(id));
          switch (type.getSimpleName()) {
            // The extra "1" fills a single format placeholder; strings without one ignore it.
            case "string": assertNotNull(where, context.getString(id, "1")); break;
            case "drawable": assertNotNull(where, context.getDrawable(id)); break;
            // This only requires that the style resolves without throwing; the typed array is
            // recycled at once.
            case "style": context.obtainStyledAttributes(id, new int[] {android.R.attr.textSize}).recycle(); break;
          }
        }
      }
    }
  }

  @Test
  public void everyLayoutInflatesWithTheViewsThatRIdNamesInIt() throws Exception {
    Map<Integer, List<String>> views = Map.of(
        R.layout.chooser_item, List.of("icon", "title", "author"),
        R.layout.downloader, List.of("statusText", "downloaderDashboard", "progressAsFraction", "progressAsPercentage",
            "progressBar", "progressAverageSpeed", "progressTimeRemaining", "pauseButton", "cancelButton",
            "approveCellular", "textPausedParagraph1", "textPausedParagraph2", "buttonRow", "resumeOverCellular",
            "wifiSettingsButton"),
        R.layout.main, List.of(),
        R.layout.project_chooser, List.of("projectList"),
        R.layout.project_empty, List.of("emptyText"),
        R.layout.status_bar_ongoing_event_progress_bar, List.of("notificationLayout", "appIcon", "progress_text",
            "time_remaining", "progress_bar_frame", "progress_bar", "description"));
    // Every layout needs an entry here, so a newly added layout fails until it is listed.
    assertEquals(R.layout.class.getFields().length, views.size());
    TreeSet<String> found = new TreeSet<>();
    for (Map.Entry<Integer, List<String>> layout : views.entrySet()) {
      View root = LayoutInflater.from(context).inflate(layout.getKey(), null);
      for (String name : layout.getValue()) {
        assertNotNull(name, root.findViewById(R.id.class.getField(name).getInt(null)));
        found.add(name);
      }
    }
    TreeSet<String> named = new TreeSet<>();
    for (Field field : R.id.class.getFields()) named.add(field.getName());
    // An id in R.id that is not listed under some layout makes the two sets differ.
    assertEquals(named, found);
  }
}
