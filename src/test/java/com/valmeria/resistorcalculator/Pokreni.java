/*
 * Runs the app's screen without a device. main passes its arguments as a System property and runs
 * this class through JUnitCore, whose Robolectric runner executes run() in a sandbox that reads
 * them back. run() replays the steps against the launched activity and idles the main looper after
 * each press or spinner pick, so posted work finishes before anything is printed. BojeOtporaTest
 * uses select to pick spinner labels the same way.
 */
package com.valmeria.resistorcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start behind ./pokreni: Robolectric hosts the manifest's launcher activity, and each argument
 * is one step of the user's: ID=TEXT picks TEXT in a spinner or types it into a field, a bare ID
 * presses that button, and after each press the screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Pokreni {
    /**
     * Print order after each press: the five slTraka views, then the five rezTraka views.
     */
    private static final int[] BANDS = {R.id.slTraka1, R.id.slTraka2, R.id.slTraka3, R.id.slTraka4, R.id.slTraka5,
        R.id.rezTraka1, R.id.rezTraka2, R.id.rezTraka3, R.id.rezTraka4, R.id.rezTraka5};

    public static void main(String[] args) {
        // The sandbox loads its classes anew, so the arguments travel as a System property.
        System.setProperty("pokreni.args", String.join("\n", args));
        Result result = new JUnitCore().run(Pokreni.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getMessage());
        }
        // The exit code is 0 only when run() passed; an unknown id or spinner label throws, its
        // message goes to stderr, and the code is 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity activity = Robolectric.buildActivity(
            Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Routes Log output, such as the stub InterstitialAd's line, into the printed screen.
        ShadowLog.stream = System.out;
        Looper looper = Looper.getMainLooper();
        shadowOf(looper).idle();
        for (String arg : System.getProperty("pokreni.args").split("\n")) {
            // With no arguments the property is empty and split gives one empty string, which is
            // skipped here.
            if (arg.isEmpty()) {
                continue;
            }
            // Only the first '=' splits, so "txtOtpor=a=b" types "a=b".
            int eq = arg.indexOf('=');
            String id = eq < 0 ? arg : arg.substring(0, eq);
            // getIdentifier returns 0 for an unknown name, and 0 is never looked up.
            int resId = activity.getResources().getIdentifier(id, "id", packageName);
            View view = resId == 0 ? null : activity.findViewById(resId);
            if (view == null) {
                throw new IllegalArgumentException("No view with id " + id);
            }
            if (eq < 0) {
                // The count taken before the click limits printing to a toast raised by this
                // press.
                int toasts = ShadowToast.shownToastCount();
                view.performClick();
                shadowOf(looper).idle();
                System.out.println("txtRezultat: " + ((TextView) activity.findViewById(R.id.txtRezultat)).getText());
                for (int band : BANDS) {
                    Drawable drawn = activity.findViewById(band).getBackground();
                    // Colors print as eight hex ARGB digits, for example Color.RED as #FFFF0000; a
                    // background that is not a ShapeDrawable prints none.
                    System.out.println(activity.getResources().getResourceEntryName(band) + ": " + (drawn instanceof ShapeDrawable
                        ? String.format("#%08X", ((ShapeDrawable) drawn).getPaint().getColor()) : "none"));
                }
                if (ShadowToast.shownToastCount() > toasts) {
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
            } else if (view instanceof Spinner) {
                select((Spinner) view, id, arg.substring(eq + 1));
                shadowOf(looper).idle();
            } else {
                ((TextView) view).setText(arg.substring(eq + 1));
            }
        }
    }

    static void select(Spinner spinner, String id, String label) {
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf lets items that are not Strings match by their text; the first
            // matching position wins, and id serves only the error message.
            if (label.equals(String.valueOf(adapter.getItem(i)))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new IllegalArgumentException(id + " has no item " + label);
    }
}
