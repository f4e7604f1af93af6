/*
 * Checks the app's packaged resources under Robolectric, against both BuildConfig and the
 * CoordinatorLayout library's resources. Reflection over the generated R nested classes walks
 * every resource id. assertNamed confirms each id's type and entry name, then the type decides how
 * its value is loaded. Themes are built with styled, and CoordinatorLayout attributes are parsed
 * from a synthetic AttributeSet, so parsing and defaults are checked without inflating a view.
 */
package com.talrinia.bestaccess;

import static androidx.coordinatorlayout.R.styleable.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import androidx.coordinatorlayout.R.attr;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Resolved when the test instance is built, which is after the Robolectric runner has set up
     * the application, so each test reads resources from that runtime.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void hostLoadsThePackageAsBuildConfigStates() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        ApplicationInfo app = info.applicationInfo;
        // The package manager's record of the installed package must carry the same version, debug
        // state, label, icons and theme that the build generated.
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // A debug build must set the debuggable bit, and a release build must leave it clear.
        assertEquals(BuildConfig.DEBUG, (app.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        assertEquals(R.string.app_name, app.labelRes);
        assertEquals(R.mipmap.ic_launcher, app.icon);
        assertEquals(R.mipmap.ic_launcher_round, app.roundIconRes);
        assertEquals(R.style.AppTheme, app.theme);
    }

    @Test
    public void everyAppIdNamesItsResourceAndItsValueLoads() throws Exception {
        // Each nested class of R is one resource type, and each public static int field in it is
        // one id of that type.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = assertNamed(type, field);
                switch (type.getSimpleName()) {
                    // Each app colour must be fully opaque, with alpha 255.
                    case "color" -> assertEquals(0xFF, Color.alpha(res.getColor(id, null)));
                    case "drawable", "mipmap" -> assertNotNull(res.getDrawable(id, null));
                    case "raw" -> {
                        try (InputStream in = res.openRawResource(id)) {
                            // Raw resources are expected to be empty, so the first read already
                            // reports end of stream.
                            assertEquals(-1, in.read());
                        }
                    }
                    // Applying the style to a fresh theme fails if the style or its parent chain
                    // cannot be resolved.
                    case "style" -> res.newTheme().applyStyle(id, true);
                    case "integer" -> res.getInteger(id);
                    // Any other type is read as a string, so an id that has no string value fails
                    // here.
                    default -> res.getString(id);
                }
            }
        }
        // Beyond loading at all, these three values must match the ones the build configures.
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals("bestaccess", res.getString(R.string.app_name));
        assertEquals(BuildConfig.VERSION_NAME, res.getString(R.string.expo_runtime_version));
    }

    @Test
    public void themesGiveTheColoursAndLogoTheirNamesPromise() {
        // Indices 0 and 1 below follow the order of the attributes passed to styled.
        TypedArray app = styled(R.style.AppTheme, android.R.attr.colorPrimary, android.R.attr.colorPrimaryDark);
        assertEquals(res.getColor(R.color.colorPrimary, null), app.getColor(0, 0));
        assertEquals(res.getColor(R.color.colorPrimaryDark, null), app.getColor(1, 0));

        TypedArray splash = styled(R.style.Theme_App_SplashScreen, android.R.attr.colorPrimary,
                android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon);
        assertEquals(res.getColor(R.color.colorPrimary, null), splash.getColor(0, 0));
        assertEquals(res.getColor(R.color.splashscreen_background, null), splash.getColor(1, 0));
        // The splash icon attribute must point to the logo drawable itself, not merely to
        // something equal to it.
        assertEquals(R.drawable.splashscreen_logo, splash.getResourceId(2, 0));
    }

    @Test
    public void coordinatorLayoutStyleablesReadItsAttributes() throws Exception {
        for (Class<?> type : androidx.coordinatorlayout.R.class.getClasses()) {
            // Styleable fields are attribute arrays and index positions rather than resource ids,
            // so assertNamed cannot check them.
            if (type != androidx.coordinatorlayout.R.styleable.class) {
                for (Field field : type.getFields()) {
                    assertNamed(type, field);
                }
            }
        }
        // With no AttributeSet, every value comes from the library's default CoordinatorLayout
        // style, and that style sets a black status bar background.
        TypedArray layout = context.obtainStyledAttributes(null, CoordinatorLayout, attr.coordinatorLayoutStyle,
                androidx.coordinatorlayout.R.style.Widget_Support_CoordinatorLayout);
        assertEquals(Color.BLACK, layout.getColor(CoordinatorLayout_statusBarBackground, 0));

        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_gravity, "bottom|end")
                .addAttribute(attr.layout_anchor, "@id/top")
                .addAttribute(attr.layout_anchorGravity, "top|end")
                .addAttribute(attr.layout_behavior, "com.example.Behavior")
                .addAttribute(attr.layout_dodgeInsetEdges, "all")
                .addAttribute(attr.layout_insetEdge, "bottom")
                .addAttribute(attr.layout_keyline, "2")
                .build();
        // Text values are parsed by each attribute's declared format: "bottom|end" becomes the OR
        // of the gravity flags, "@id/top" becomes the library id, and "2" becomes an integer.
        TypedArray child = context.obtainStyledAttributes(set, CoordinatorLayout_Layout);
        assertEquals(Gravity.BOTTOM | Gravity.END, child.getInt(CoordinatorLayout_Layout_android_layout_gravity, 0));
        assertEquals(androidx.coordinatorlayout.R.id.top, child.getResourceId(CoordinatorLayout_Layout_layout_anchor, 0));
        assertEquals(Gravity.TOP | Gravity.END, child.getInt(CoordinatorLayout_Layout_layout_anchorGravity, 0));
        assertEquals("com.example.Behavior", child.getString(CoordinatorLayout_Layout_layout_behavior));
        // The flag name "all" must resolve to this combined value.
        assertEquals(0x77, child.getInt(CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0));
        assertEquals(Gravity.BOTTOM, child.getInt(CoordinatorLayout_Layout_layout_insetEdge, 0));
        assertEquals(2, child.getInt(CoordinatorLayout_Layout_layout_keyline, 0));
    }

    /**
     * Builds a new theme from the style alone, so the result does not depend on the application
     * theme, and returns the values in the order the attributes are given.
     */
    private TypedArray styled(int style, int... attrs) {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(style, true);
        return theme.obtainStyledAttributes(attrs);
    }

    private int assertNamed(Class<?> type, Field field) throws IllegalAccessException {
        // R fields are static, so no instance is needed to read them.
        int id = field.getInt(null);
        String name = field.getName();
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource entry names for styles use dots where the Java field uses underscores, so
        // Theme_App_SplashScreen is compared as Theme.App.SplashScreen.
        assertEquals(type.getSimpleName().equals("style") ? name.replace('_', '.') : name, res.getResourceEntryName(id));
        return id;
    }
}
