/*
 * Robolectric tests that check the built app against itself: the generated resource IDs, its
 * manifest permission, and the activity its launcher intent starts. Each test reads the same
 * application context.
 */
package com.cg.SweetCandyDeluxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyRFieldNamesItsOwnResource() throws Exception {
        Resources resources = context.getResources();
        int count = 0;
        for (Class<?> r : new Class<?>[] {R.class, com.cg.SweetCandyDeluxe.resources.R.class,
                com.unity3d.ads.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    // Passing null works only because R fields are static; an instance field would
                    // make this throw.
                    int id = field.getInt(null);
                    // The nested class name, such as string, must equal the resource type that the
                    // ID resolves to.
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(field.getName(), resources.getResourceEntryName(id));
                    count++;
                }
            }
        }
        // The expected total is 87 fields across all three R classes, so adding or removing any
        // resource changes this number.
        assertEquals(3 * 29, count);
    }

    @Test
    public void appDeclaresAndHoldsItsOwnPermission() throws Exception {
        String name = Manifest.permission.C2D_MESSAGE;
        // Both Manifest classes must hold the same permission string.
        assertEquals(name, com.cg.SweetCandyDeluxe.resources.Manifest.permission.C2D_MESSAGE);
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PERMISSIONS);
        PermissionInfo declared = Arrays.stream(info.permissions)
                .filter(p -> p.name.equals(name)).findFirst().orElseThrow();
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, declared.getProtection());
        assertTrue(Arrays.asList(info.requestedPermissions).contains(name));
    }

    @Test
    public void launcherOpensUnityPlayerActivity() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup runs the lifecycle through resume, so the title and theme are applied before they
        // are read.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
    }
}
