/*
 * Robolectric tests that drive the BojeOtpora activity both ways. Five band spinners and the
 * calculate button give the text in txtRezultat and paint the slTraka views, while a value in
 * txtOtpor and the show button paint the rezTraka views. Each test gets a fresh activity, acts
 * only through the helpers below, and checks exact strings, band colors, toasts and log lines.
 */
package com.valmeria.resistorcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BojeOtporaTest {
    private static final int LJUBICASTA = Color.rgb(153, 0, 153);
    private BojeOtpora activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(BojeOtpora.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int spinnerId, String label) {
        // Pokreni.select throws on a label the adapter lacks, which fails the test; idling lets a
        // posted selection callback run before the next pick.
        Pokreni.select(activity.findViewById(spinnerId), activity.getResources().getResourceEntryName(spinnerId), label);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String bands(String prva, String druga, String treca, String mnozitelj, String tolerancija) {
        pick(R.id.spinner1, prva);
        pick(R.id.spinner2, druga);
        pick(R.id.spinner3, treca);
        pick(R.id.spinner4, mnozitelj);
        pick(R.id.spinner5, tolerancija);
        ((Button) activity.findViewById(R.id.btnIzracunaj)).performClick();
        return ((TextView) activity.findViewById(R.id.txtRezultat)).getText().toString();
    }

    /**
     * No looper idle follows, so the assertions rely on the click doing its work synchronously.
     */
    private void show(String otpor) {
        ((EditText) activity.findViewById(R.id.txtOtpor)).setText(otpor);
        ((Button) activity.findViewById(R.id.btnPrikazi)).performClick();
    }

    /**
     * A cleared band is expected to still hold a ShapeDrawable, painted Color.TRANSPARENT.
     */
    private int color(int bandId) {
        return ((ShapeDrawable) ((ImageView) activity.findViewById(bandId)).getBackground()).getPaint().getColor();
    }

    @Test
    public void bandsGiveResistanceAndTolerance() {
        // Digits 4, 7 and 0 read as 470, and red multiplies by 100, giving 47000, shown as 47.0
        // kΩ.
        assertEquals("47.0 k\u2126  +/- 5%", bands("Žuta", "Ljubičasta", "Crna", "Crvena", "Zlatna"));
        assertEquals(Color.YELLOW, color(R.id.slTraka1));
        assertEquals(LJUBICASTA, color(R.id.slTraka2));
        assertEquals(Color.BLACK, color(R.id.slTraka3));
        assertEquals(Color.RED, color(R.id.slTraka4));
        assertEquals(Color.rgb(255, 215, 0), color(R.id.slTraka5));
    }

    @Test
    public void valuePaintsBands() {
        // Multiplier and tolerance come from their own spinners and only the digits come from the
        // text: 472 paints yellow, violet and red, and x1K paints orange.
        pick(R.id.spinnerMnozitelj, "x1K");
        pick(R.id.spinnerTolerancija, "+/- 5%");
        show("472");
        assertEquals(Color.YELLOW, color(R.id.rezTraka1));
        assertEquals(LJUBICASTA, color(R.id.rezTraka2));
        assertEquals(Color.RED, color(R.id.rezTraka3));
        assertEquals(Color.rgb(255, 128, 0), color(R.id.rezTraka4));
        assertEquals(Color.rgb(255, 215, 0), color(R.id.rezTraka5));
    }

    @Test
    public void everyFifthPressOfEitherButtonShowsInterstitial() {
        show("47");
        show("47");
        bands("Crna", "Crna", "Crna", "Crna", "Bez boje");
        // This is the fourth press, counted across both buttons; spinner picks don't count, and
        // the fifth press makes the stub InterstitialAd log once.
        activity.izracunaj.performClick();
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
        show("47");
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void firstBandHasNoEmptyEntryWhileSecondAndThirdDo() {
        assertEquals("Crna", ((Spinner) activity.findViewById(R.id.spinner1)).getAdapter().getItem(0));
        // With tolerance Bez boje the text ends in two spaces, and the skipped second band is
        // cleared.
        assertEquals("0.0 \u2126  ", bands("Crna", "Bez boje", "Bez boje", "Crna", "Bez boje"));
        assertEquals(Color.TRANSPARENT, color(R.id.slTraka2));
        // The empty middle band is skipped, so brown and green give 15.
        assertEquals("15.0 \u2126  ", bands("Smeđa", "Bez boje", "Zelena", "Crna", "Bez boje"));
    }

    @Test
    public void unitFollowsTheValue() {
        // 47 times 100 is 4700, still shown in ohms; 10 times 1000 gives 10.0 kΩ; 100 times 10000
        // gives 1.0 MΩ, followed by one space instead of two.
        assertEquals("4700.0 \u2126  +/- 1%", bands("Žuta", "Ljubičasta", "Bez boje", "Crvena", "Smeđa"));
        assertEquals("10.0 k\u2126  +/- 1%", bands("Smeđa", "Crna", "Bez boje", "Narančasta", "Smeđa"));
        assertEquals("1.0 M\u2126 +/- 1%", bands("Smeđa", "Crna", "Crna", "Žuta", "Smeđa"));
    }

    @Test
    public void goldOrSilverMultiplierGivesFractionalOhms() {
        // Gold scales by 0.1 (47 to 4.7) and silver by 0.01 (470 to 4.7).
        assertEquals("4.7 \u2126  ", bands("Žuta", "Ljubičasta", "Bez boje", "Zlatna", "Bez boje"));
        assertEquals("4.7 \u2126  ", bands("Žuta", "Ljubičasta", "Crna", "Srebrna", "Bez boje"));
    }

    @Test
    public void shorterValueClearsLeftoverBands() {
        // A shorter value must clear the bands that the longer one painted.
        show("472");
        show("47");
        assertEquals(Color.YELLOW, color(R.id.rezTraka1));
        assertEquals(LJUBICASTA, color(R.id.rezTraka2));
        assertEquals(Color.TRANSPARENT, color(R.id.rezTraka3));
        show("5");
        assertEquals(Color.GREEN, color(R.id.rezTraka1));
        assertEquals(Color.TRANSPARENT, color(R.id.rezTraka2));
    }

    @Test
    public void emptyValueShowsMessage() {
        show("");
        assertEquals(activity.getString(R.string.poruka), ShadowToast.getTextOfLatestToast());
        assertEquals(Color.TRANSPARENT, color(R.id.rezTraka1));
    }
}
