/*
 * Robolectric tests checking generated R ids against the app's resource table and manifest, all
 * sharing one application context and needing no call order: each R field must resolve back to its
 * own name, the video play layout must hold every R.id view except the pause button, and the
 * manifest label, theme and Play services meta-data must match resources.
 */
package com.TorlaRel.BottleWar;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // Fields are static, so getInt(null) reads them; e.g. R.string.app_name must
                // resolve to "<package>:string/app_name".
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(f.getInt(null)));
            }
        }
        assertTrue(res.getBoolean(R.bool.ga_autoActivityTracking) && res.getBoolean(R.bool.ga_reportUncaughtExceptions));
    }

    @Test
    public void adLayoutsHoldTheirViews() throws Exception {
        View play = View.inflate(app, R.layout.unityads_view_video_play, null);
        for (Field f : R.id.class.getFields()) {
            // Expected is true for every id but the pause button, so that button must be absent
            // here and the other views present.
            assertEquals(f.getName(), f.getInt(null) != R.id.unityAdsPauseButton, play.findViewById(f.getInt(null)) != null);
        }
        assertNotNull(View.inflate(app, R.layout.unityads_button_pause, null).findViewById(R.id.unityAdsPauseButton));
    }

    @Test
    public void manifestUsesTheResources() throws Exception {
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getString(R.string.app_id), info.metaData.get("com.google.android.gms.games.APP_ID"));
        // Boxed Integer compared with the meta-data object, so the value types must match too.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.get("com.google.android.gms.version"));
    }
}
