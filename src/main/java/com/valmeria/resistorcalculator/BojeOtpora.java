/*
 * Resistor colour-code screen that works in both directions. Five band spinners store digit
 * strings and a multiplier in the traka fields and paint matching rectangles through postaviBoje.
 * The calculate button joins those digits, scales them by the multiplier and shows ohms, kilo-ohms
 * or megaohms with the tolerance text. The other button turns up to three typed digits into
 * colours on rezTraka1 to rezTraka3, while the multiplier and tolerance spinners paint rezTraka4
 * and rezTraka5. Both button handlers are attached inside onItemSelected, and they share one click
 * counter that shows an interstitial ad on every fifth click.
 */
package com.valmeria.resistorcalculator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * All seven spinners report to this activity, and onItemSelected tells them apart by the spinner's
 * view id.
 */
public class BojeOtpora extends Activity implements AdapterView.OnItemSelectedListener{
ImageView slTraka1, rezTraka1;
ImageView slTraka2, rezTraka2;
ImageView slTraka3;
ImageView slTraka4;
ImageView slTraka5;
ImageView rezTraka3,rezTraka4,rezTraka5;
LinearLayout layout1;
Button izracunaj, prikazi;
Spinner sp1, sp2, sp3, sp4, sp5, spinnerMnozitelj, spinnerTolerancija;
Context context;
private InterstitialAd interstitial;
TextView rezultat;
EditText txtOtpor;
Integer vrijednost;
int prva, druga, treca, cetvrta;
/**
 * Tolerance text appended to the calculated result; empty while the tolerance spinner is at
 * position 0.
 */
String traka5 = "";
/**
 * Digit strings from the first three spinners. traka1 starts at "0" and the others start empty, so
 * before any choice the joined number is "0".
 */
String traka1 = "0", traka2 = "", traka3= "", ukupno = "";
/**
 * traka4 is the multiplier set by spinner4 and starts at 0, so a calculation made before that
 * spinner reports a selection yields 0.
 */
double traka4 = 0, ukupnoInt = 0;
AdRequest adRequest = new AdRequest.Builder().build();
/**
 * Screen size in pixels, set at the end of onCreate and read by postaviBoje to pick a band width.
 */
int height, width;
/**
 * Counts clicks on both buttons together and goes back to 0 at the fifth click.
 */
int counter = 0;
/**
 * Ad unit given to every interstitial created here and in displayInterstitial.
 */
private static final String AD_UNIT_ID="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Set before super.onCreate so the soft keyboard stays hidden when the screen opens.
    	getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boje_otpora_activity);
        
        // The first interstitial starts loading at once, so it may be ready by the fifth click.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID);
        interstitial.loadAd(adRequest);
        
        
        sp1 = findViewById(R.id.spinner1);
        sp2 = findViewById(R.id.spinner2);
        sp3 = findViewById(R.id.spinner3);
        sp4 = findViewById(R.id.spinner4);
        sp5 = findViewById(R.id.spinner5);
        spinnerMnozitelj = findViewById(R.id.spinnerMnozitelj);
        spinnerTolerancija = findViewById(R.id.spinnerTolerancija);
        izracunaj = findViewById(R.id.btnIzracunaj);
        prikazi = findViewById(R.id.btnPrikazi);
        rezultat = findViewById(R.id.txtRezultat);
        txtOtpor = findViewById(R.id.txtOtpor);
        
        slTraka1 = findViewById(R.id.slTraka1);
        slTraka2 = findViewById(R.id.slTraka2);
        slTraka3 = findViewById(R.id.slTraka3);
        slTraka4 = findViewById(R.id.slTraka4);
        slTraka5 = findViewById(R.id.slTraka5);
        
        rezTraka1 = findViewById(R.id.rezTraka1);
        rezTraka2 = findViewById(R.id.rezTraka2);
        rezTraka3 = findViewById(R.id.rezTraka3);
        rezTraka4 = findViewById(R.id.rezTraka4);
        rezTraka5 = findViewById(R.id.rezTraka5);
        
        // List for the second and third bands: index 0 is "no colour", and position p from 1 to 10
        // stands for digit p-1, matching the spinner2 and spinner3 cases.
        String[] trake = new String[]{getResources().getString(R.string.bez_boje), getResources().getString(R.string.crna), getResources().getString(R.string.smedja), getResources().getString(R.string.crvna), getResources().getString(R.string.narancasta), getResources().getString(R.string.zuta), getResources().getString(R.string.zelena), getResources().getString(R.string.plava)
        	,getResources().getString(R.string.ljubicasta), getResources().getString(R.string.siva), getResources().getString(R.string.bijela) };
        
        // List for the first band, with no "no colour" entry, so position equals digit and the
        // first band always holds a value.
        String[] trake1 = new String[]{ getResources().getString(R.string.crna), getResources().getString(R.string.smedja), getResources().getString(R.string.crvna), getResources().getString(R.string.narancasta), getResources().getString(R.string.zuta), getResources().getString(R.string.zelena), getResources().getString(R.string.plava)
        	,getResources().getString(R.string.ljubicasta), getResources().getString(R.string.siva), getResources().getString(R.string.bijela) };
        
        // Multiplier colours. Positions 0 to 7 give a factor of 10 to the power of the position, 8
        // is gold (0.1) and 9 is silver (0.01). The order must stay aligned with the spinner4
        // cases.
        String[] mnozitelj = new String[] { getResources().getString(R.string.crna), getResources().getString(R.string.smedja), getResources().getString(R.string.crvna), getResources().getString(R.string.narancasta), getResources().getString(R.string.zuta), getResources().getString(R.string.zelena), getResources().getString(R.string.plava)
        	,getResources().getString(R.string.ljubicasta), getString(R.string.zlatna), getResources().getString(R.string.srebrna)};
        
        // Tolerance colours with a leading "no colour" entry. Positions 1 to 8 here match
        // tolString positions 0 to 7.
        String[] tolerancija = new String[] {getResources().getString(R.string.bez_boje), getResources().getString(R.string.smedja), getResources().getString(R.string.crvna), getResources().getString(R.string.zelena), getResources().getString(R.string.plava), getResources().getString(R.string.ljubicasta), getResources().getString(R.string.siva)
        	,getResources().getString(R.string.zlatna), getResources().getString(R.string.srebrna) };
        
        // Tolerance labels without a "no colour" entry, which is why the spinnerTolerancija cases
        // are shifted by one against the spinner5 cases.
        String[] tolString = new String[] {"+/- 1%", "+/- 2%", "+/- 0.5%",  "+/- 0.25%", "+/- 0.1%", "+/- 0.05%", "+/- 5%", "+/- 10%" };
        
        // Labels for the typed-value multiplier spinner, in the same colour order as mnozitelj.
        String[] mnoziteljString = new String[] { "x1", "x10", "x100", "x1K", "x10K", "x100K", "x1M", "x10M", "x0.1", "x0.01" };
        
        ArrayAdapter<String> arSp1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, trake1);
        sp1.setAdapter(arSp1);
        
        ArrayAdapter<String> arSp2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, trake);
        sp2.setAdapter(arSp2);
        
        ArrayAdapter<String> arSp3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, trake);
        sp3.setAdapter(arSp3);
        
        ArrayAdapter<String> arSp4 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, mnozitelj);
        sp4.setAdapter(arSp4);
        
        ArrayAdapter<String> arSp5 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, tolerancija);
        sp5.setAdapter(arSp5);
        
        ArrayAdapter<String> arSp6 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, mnoziteljString);
        spinnerMnozitelj.setAdapter(arSp6);
        
        ArrayAdapter<String> arSp7 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, tolString);
        spinnerTolerancija.setAdapter(arSp7);
    
        sp1.setOnItemSelectedListener(this);
        sp2.setOnItemSelectedListener(this);
        sp3.setOnItemSelectedListener(this);
        sp4.setOnItemSelectedListener(this);
        sp5.setOnItemSelectedListener(this);
        spinnerMnozitelj.setOnItemSelectedListener(this);
        spinnerTolerancija.setOnItemSelectedListener(this);
        layout1 = findViewById(R.id.layout1);
        
    	// Width is measured once here and is not read again while the activity lives.
    	DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		height = displaymetrics.heightPixels;
		width = displaymetrics.widthPixels;
     
    }
    
	/**
	 * Paints one band by replacing the view's background with a solid rectangle of the given
	 * colour. The height copies the view's current height, and the width follows the screen width:
	 * 320 px gives 15, 400 gives 25, 600 gives 35 and 1080 gives 50.
	 */
	public void postaviBoje(ImageView traka, int boja) {
		ShapeDrawable d = new ShapeDrawable(new RectShape());
		d.setIntrinsicHeight(traka.getHeight());
		if(width <= 480 && width >= 380) {
			d.setIntrinsicWidth(25);
		}
		else if(width < 380) {
			d.setIntrinsicWidth(15);
		}
		else if(width >= 720) {
			d.setIntrinsicWidth(50);
		}
		else if(width > 480 && width < 720) {
			d.setIntrinsicWidth(35);
		}
		// The colour is set on the drawable's paint, so each call creates a new drawable rather
		// than changing a shared one.
		d.getPaint().setColor(boja);
		traka.setBackgroundDrawable(d);
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The outer switch picks the spinner by id. Each inner switch is keyed by the position in
		// that spinner's own list, so the cases depend on the array order built in onCreate.
		switch(parent.getId()) {
		case R.id.spinner1:
			// In the first band the position equals the digit, for example 4 gives "4" and yellow.
			switch(position) {
			case 0:
				traka1 = "0";
				postaviBoje(slTraka1, Color.BLACK);
				break;
			case 1:
				traka1 = "1";
				postaviBoje(slTraka1, Color.rgb(102, 51, 0));
				break;
			case 2:
				traka1 = "2";
				postaviBoje(slTraka1, Color.RED);
				break;
			case 3:
				traka1 = "3";
				postaviBoje(slTraka1, Color.rgb(255, 128, 0));
				break;
			case 4:
				traka1 = "4";
				postaviBoje(slTraka1, Color.YELLOW);
				break;
			case 5:
				traka1 = "5";
				postaviBoje(slTraka1, Color.GREEN);
				break;
			case 6:
				traka1 = "6";
				postaviBoje(slTraka1, Color.BLUE);
				break;
			case 7:
				traka1 = "7";
				postaviBoje(slTraka1, Color.rgb(153, 0, 153));
				break;
			case 8:
				traka1 = "8";
				postaviBoje(slTraka1, Color.GRAY);
				break;
			case 9:
				traka1 = "9";
				postaviBoje(slTraka1, Color.WHITE);
				break;
			}
			break;
		case R.id.spinner2:
			// Position 0 means no band. The empty string drops this digit from the joined number,
			// so bands 4, 7 and none give "47", and the transparent colour hides the rectangle.
			switch(position) {
			case 0:
				traka2 = "";
				postaviBoje(slTraka2, Color.TRANSPARENT);
				break;
			case 1:
				traka2 = "0";
				postaviBoje(slTraka2, Color.BLACK);
				break;
			case 2:
				traka2 = "1";
				postaviBoje(slTraka2, Color.rgb(102, 51, 0));
				break;
			case 3:
				traka2 = "2";
				postaviBoje(slTraka2, Color.RED);
				break;
			case 4:
				traka2 = "3";
				postaviBoje(slTraka2, Color.rgb(255, 128, 0));
				break;
			case 5:
				traka2 = "4";
				postaviBoje(slTraka2, Color.YELLOW);
				break;
			case 6:
				traka2 = "5";
				postaviBoje(slTraka2, Color.GREEN);
				break;
			case 7:
				traka2 = "6";
				postaviBoje(slTraka2, Color.BLUE);
				break;
			case 8:
				traka2 = "7";
				postaviBoje(slTraka2, Color.rgb(153, 0, 153));
				break;
			case 9:
				traka2 = "8";
				postaviBoje(slTraka2, Color.GRAY);
				break;
			case 10:
				traka2 = "9";
				postaviBoje(slTraka2, Color.WHITE);
				break;
			}
			break;
		case R.id.spinner3:
			// Works the same way as spinner2, supplying the third significant digit.
			switch(position) {
			case 0:
				traka3 = "";
				postaviBoje(slTraka3, Color.TRANSPARENT);
				break;
			case 1:
				traka3 = "0";
				postaviBoje(slTraka3, Color.BLACK);
				break;
			case 2:
				traka3 = "1";
				postaviBoje(slTraka3, Color.rgb(102, 51, 0));
				break;
			case 3:
				traka3 = "2";
				postaviBoje(slTraka3, Color.RED);
				break;
			case 4:
				traka3 = "3";
				postaviBoje(slTraka3, Color.rgb(255, 128, 0));
				break;
			case 5:
				traka3 = "4";
				postaviBoje(slTraka3, Color.YELLOW);
				break;
			case 6:
				traka3 = "5";
				postaviBoje(slTraka3, Color.GREEN);
				break;
			case 7:
				traka3 = "6";
				postaviBoje(slTraka3, Color.BLUE);
				break;
			case 8:
				traka3 = "7";
				postaviBoje(slTraka3, Color.rgb(153, 0, 153));
				break;
			case 9:
				traka3 = "8";
				postaviBoje(slTraka3, Color.GRAY);
				break;
			case 10:
				traka3 = "9";
				postaviBoje(slTraka3, Color.WHITE);
				break;
			}
			break;
		case R.id.spinner4:
			// Sets the numeric factor: positions 0 to 7 give 1 up to 10000000, and positions 8 and
			// 9 give 0.1 and 0.01.
			switch(position) {
			case 0:
				traka4 = 1.0;
				postaviBoje(slTraka4, Color.BLACK);
				break;
			case 1:
				traka4 = 10.0;
				postaviBoje(slTraka4, Color.rgb(102, 51, 0));
				break;
			case 2:
				traka4 = 100.0;
				postaviBoje(slTraka4, Color.RED);
				break;
			case 3:
				traka4 = 1000.0;
				postaviBoje(slTraka4, Color.rgb(255, 128, 0));
				break;
			case 4:
				traka4 = 10000.0;
				postaviBoje(slTraka4, Color.YELLOW);
				break;
			case 5:
				traka4 = 100000.0;
				postaviBoje(slTraka4, Color.GREEN);
				break;
			case 6:
				traka4 = 1000000.0;
				postaviBoje(slTraka4, Color.BLUE);
				break;
			case 7:
				traka4 = 10000000;
				postaviBoje(slTraka4, Color.rgb(153, 0, 153));
				break;
			case 8:
				traka4 = 0.1;
				postaviBoje(slTraka4, Color.rgb(255, 215, 0));
				break;
			case 9:
				traka4 = 0.01;
				postaviBoje(slTraka4, Color.rgb(192,192,192));
				break;
			}
			break;
		case R.id.spinner5:
			// Position 0 only clears the tolerance text; the slTraka5 drawing is left as it was.
			switch(position) {
			case 0:
				traka5 = "";
				break;
			case 1:
				traka5 = "+/- 1%";
				postaviBoje(slTraka5, Color.rgb(102, 51, 0));
				break;
			case 2:
				traka5 = "+/- 2%";
				postaviBoje(slTraka5, Color.RED);
				break;
			case 3:
				traka5 = "+/- 0.5%";
				postaviBoje(slTraka5, Color.GREEN);
				break;
			case 4:
				traka5 = "+/- 0.25%";
				postaviBoje(slTraka5, Color.BLUE);
				break;
			case 5:
				traka5 = "+/- 0.1%";
				postaviBoje(slTraka5, Color.rgb(153, 0, 153));
				break;
			case 6:
				traka5 = "+/- 0.05%";
				postaviBoje(slTraka5, Color.GRAY);
				break;
			case 7:
				traka5 = "+/- 5%";
				postaviBoje(slTraka5, Color.rgb(255, 215, 0));
				break;
			case 8:
				traka5 = "+/- 10%";
				postaviBoje(slTraka5, Color.rgb(192,192, 192));
				break;
			}
			break;
		case R.id.spinnerMnozitelj:
			// Only paints rezTraka4. No factor is stored for the typed value; the chosen spinner
			// label carries it.
			switch(position) {
			
			case 0:
				postaviBoje(rezTraka4, Color.BLACK);
				break;
			case 1:
				postaviBoje(rezTraka4, Color.rgb(102, 51, 0));
				break;
			case 2:
				postaviBoje(rezTraka4, Color.RED);
				break;
			case 3:
				postaviBoje(rezTraka4, Color.rgb(255, 128, 0));
				break;
			case 4:
				postaviBoje(rezTraka4, Color.YELLOW);
				break;
			case 5:
				postaviBoje(rezTraka4, Color.GREEN);
				break;
			case 6:
				postaviBoje(rezTraka4, Color.BLUE);
				break;
			case 7:
				postaviBoje(rezTraka4, Color.rgb(153, 0, 153));
				break;
			case 8:
				postaviBoje(rezTraka4, Color.rgb(255, 215, 0));
				break;
			case 9:
				postaviBoje(rezTraka4, Color.rgb(192,192, 192));
				break;
			}
			break;
		case R.id.spinnerTolerancija:
			// Position 0 here is brown, like position 1 of spinner5, because the list has no "no
			// colour" entry.
			switch(position) {
			case 0:
				postaviBoje(rezTraka5, Color.rgb(102, 51, 0));
				break;
			case 1:
				postaviBoje(rezTraka5, Color.RED);
				break;
			case 2:
				postaviBoje(rezTraka5, Color.GREEN);
				break;
			case 3:
				postaviBoje(rezTraka5, Color.BLUE);
				break;
			case 4:
				postaviBoje(rezTraka5, Color.rgb(153, 0, 153));
				break;
			case 5:
				postaviBoje(rezTraka5, Color.GRAY);
				break;
			case 6:
				postaviBoje(rezTraka5, Color.rgb(255, 215, 0));
				break;
			case 7:
				postaviBoje(rezTraka5, Color.rgb(192,192, 192));
				break;
			}
			break;
		}
		// Handlers are assigned again on every selection event, and each assignment replaces the
		// one before, so one handler per button is active. Until the first selection event
		// arrives, the buttons have no handler.
		prikazi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The fifth click on either button calls displayInterstitial, and the counter
				// resets whether or not an ad was ready.
				counter++;
				if(counter==5) {
					displayInterstitial();
					counter=0;
				}
				// Clears the first three result bands first so a shorter entry does not keep
				// colours from an earlier one. For example, "472" followed by "5" leaves band one
				// green and bands two and three transparent.
				postaviBoje(rezTraka1, Color.TRANSPARENT);
				postaviBoje(rezTraka2, Color.TRANSPARENT);
				postaviBoje(rezTraka3, Color.TRANSPARENT);
				
				// Exactly three characters: "472" gives prva 4, druga 7 and treca 2, while "047"
				// gives 0, 4 and 7. Integer.parseInt throws NumberFormatException on text that is
				// not an integer.
				if(txtOtpor.length()==3) {
					vrijednost = Integer.parseInt(txtOtpor.getText().toString());
					
					prva = vrijednost/100 % 10;
					druga = vrijednost/10 % 10;
					treca = vrijednost % 10;
					
					switch(prva) {
					case 0:
						postaviBoje(rezTraka1, Color.BLACK);
						break;
					case 1:
						postaviBoje(rezTraka1, Color.rgb(102, 51, 0));
						break;
					case 2:
						postaviBoje(rezTraka1, Color.RED);
						break;
					case 3:
						postaviBoje(rezTraka1, Color.rgb(255, 128, 0));
						break;
					case 4:
						postaviBoje(rezTraka1, Color.YELLOW);
						break;
					case 5:
						postaviBoje(rezTraka1, Color.GREEN);
						break;
					case 6:
						postaviBoje(rezTraka1, Color.BLUE);
						break;
					case 7:
						postaviBoje(rezTraka1, Color.rgb(153, 0, 153));
						break;
					case 8:
						postaviBoje(rezTraka1, Color.GRAY);
						break;
					case 9:
						postaviBoje(rezTraka1, Color.WHITE);
						break;
					}
					switch(druga) {
					case 0:
						postaviBoje(rezTraka2, Color.BLACK);
						break;
					case 1:
						postaviBoje(rezTraka2, Color.rgb(102, 51, 0));
						break;
					case 2:
						postaviBoje(rezTraka2, Color.RED);
						break;
					case 3:
						postaviBoje(rezTraka2, Color.rgb(255, 128, 0));
						break;
					case 4:
						postaviBoje(rezTraka2, Color.YELLOW);
						break;
					case 5:
						postaviBoje(rezTraka2, Color.GREEN);
						break;
					case 6:
						postaviBoje(rezTraka2, Color.BLUE);
						break;
					case 7:
						postaviBoje(rezTraka2, Color.rgb(153, 0, 153));
						break;
					case 8:
						postaviBoje(rezTraka2, Color.GRAY);
						break;
					case 9:
						postaviBoje(rezTraka2, Color.WHITE);
						break;
					}
					switch(treca) {
					case 0:
						postaviBoje(rezTraka3,Color.BLACK);
						break;
					case 1:
						postaviBoje(rezTraka3, Color.rgb(102, 51, 0));
						break;
					case 2:
						postaviBoje(rezTraka3, Color.RED);
						break;
					case 3:
						postaviBoje(rezTraka3, Color.rgb(255, 128, 0));
						break;
					case 4:
						postaviBoje(rezTraka3, Color.YELLOW);
						break;
					case 5:
						postaviBoje(rezTraka3, Color.GREEN);
						break;
					case 6:
						postaviBoje(rezTraka3, Color.BLUE);
						break;
					case 7:
						postaviBoje(rezTraka3, Color.rgb(153, 0, 153));
						break;
					case 8:
						postaviBoje(rezTraka3, Color.GRAY);
						break;
					case 9:
						postaviBoje(rezTraka3, Color.WHITE);
						break;
					}
				}
				// Two characters: "47" gives prva 4 and druga 7, and the third band stays
				// transparent from the clearing above.
				if (txtOtpor.length()==2) {
					vrijednost = Integer.parseInt(txtOtpor.getText().toString());
					
					prva = vrijednost / 10 % 10;
					druga = vrijednost % 10;
					
					switch(prva) {
					case 0:
						postaviBoje(rezTraka1, Color.BLACK);
						break;
					case 1:
						postaviBoje(rezTraka1, Color.rgb(102, 51, 0));
						break;
					case 2:
						postaviBoje(rezTraka1, Color.RED);
						break;
					case 3:
						postaviBoje(rezTraka1, Color.rgb(255, 128, 0));
						break;
					case 4:
						postaviBoje(rezTraka1, Color.YELLOW);
						break;
					case 5:
						postaviBoje(rezTraka1, Color.GREEN);
						break;
					case 6:
						postaviBoje(rezTraka1, Color.BLUE);
						break;
					case 7:
						postaviBoje(rezTraka1, Color.rgb(153, 0, 153));
						break;
					case 8:
						postaviBoje(rezTraka1, Color.GRAY);
						break;
					case 9:
						postaviBoje(rezTraka1, Color.WHITE);
						break;
					}
					switch(druga) {
					case 0:
						postaviBoje(rezTraka2, Color.BLACK);
						break;
					case 1:
						postaviBoje(rezTraka2, Color.rgb(102, 51, 0));
						break;
					case 2:
						postaviBoje(rezTraka2, Color.RED);
						break;
					case 3:
						postaviBoje(rezTraka2, Color.rgb(255, 128, 0));
						break;
					case 4:
						postaviBoje(rezTraka2, Color.YELLOW);
						break;
					case 5:
						postaviBoje(rezTraka2, Color.GREEN);
						break;
					case 6:
						postaviBoje(rezTraka2, Color.BLUE);
						break;
					case 7:
						postaviBoje(rezTraka2, Color.rgb(153, 0, 153));
						break;
					case 8:
						postaviBoje(rezTraka2, Color.GRAY);
						break;
					case 9:
						postaviBoje(rezTraka2, Color.WHITE);
						break;
					}
				}
				// One character: "5" paints only band one, green.
				if(txtOtpor.length()==1) {
					vrijednost = Integer.parseInt(txtOtpor.getText().toString());
					
					prva = vrijednost % 10;
					
					switch(prva) {
					case 0:
						postaviBoje(rezTraka1, Color.BLACK);
						break;
					case 1:
						postaviBoje(rezTraka1, Color.rgb(102, 51, 0));
						break;
					case 2:
						postaviBoje(rezTraka1, Color.RED);
						break;
					case 3:
						postaviBoje(rezTraka1, Color.rgb(255, 128, 0));
						break;
					case 4:
						postaviBoje(rezTraka1, Color.YELLOW);
						break;
					case 5:
						postaviBoje(rezTraka1, Color.GREEN);
						break;
					case 6:
						postaviBoje(rezTraka1, Color.BLUE);
						break;
					case 7:
						postaviBoje(rezTraka1, Color.rgb(153, 0, 153));
						break;
					case 8:
						postaviBoje(rezTraka1, Color.GRAY);
						break;
					case 9:
						postaviBoje(rezTraka1, Color.WHITE);
						break;
					}
				}
				// Empty input shows a toast with the bands left cleared. Text longer than three
				// characters matches no branch, so the bands are only cleared.
				if(txtOtpor.length()==0) {
		        	Toast.makeText(getApplicationContext(), getResources().getString(R.string.poruka), Toast.LENGTH_LONG).show();
		        }
				// These fields keep values from earlier clicks whenever no branch above assigns
				// them, so the log can show older digits.
				Log.d("BROJ", String.valueOf(vrijednost));
				Log.d("BROJ", String.valueOf(prva));
				Log.d("BROJ", String.valueOf(druga));
				Log.d("BROJ", String.valueOf(treca));				
			}
		});
		
		izracunaj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				counter++;
				if(counter==5) {
					displayInterstitial();
					counter=0;
				}
				
				// Joins the digit strings and multiplies. For example, "4" + "7" + "" gives "47",
				// and with factor 100 that is 4700.0, below 10000, shown as "4700.0 Ω".
				ukupno = traka1 + traka2 + traka3;
				ukupnoInt = Integer.valueOf(ukupno);
				ukupnoInt *= traka4;
				// Ohms are kept up to 9999. From 10000 the value is divided by 1000, so 470 × 1000
				// shows "470.0 kΩ". From 1000000 it is divided by a million, so 10 × 1000000 shows
				// "10.0 MΩ".
				if(ukupnoInt >= 10000 && ukupnoInt < 1000000) {
					ukupnoInt /=1000;
					rezultat.setText(String.valueOf(ukupnoInt) + " k\u2126  " + traka5);
				}
				else if(ukupnoInt >= 1000000) {
					ukupnoInt/=1000000;
					rezultat.setText(String.valueOf(ukupnoInt) + " M\u2126 " + traka5);
				}
				else {
					rezultat.setText(String.valueOf(ukupnoInt) + " \u2126  " + traka5);
				}
			}
		});
		// Logged on every selection event, including the events that attach the button handlers.
		Log.d("COUNTER", String.valueOf(counter));
	}
	
	/**
	 * Does nothing while the ad is still loading, so a fifth click at that point shows no ad.
	 */
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	      // A fresh interstitial is created and loading starts right after showing, so the next
	      // fifth click has an ad to show.
	      interstitial = new InterstitialAd(this);
	      interstitial.setAdUnitId(AD_UNIT_ID);
	      interstitial.loadAd(adRequest);
	    }
	  }
	
	/**
	 * Clearing a selection changes no band and no value.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

}
