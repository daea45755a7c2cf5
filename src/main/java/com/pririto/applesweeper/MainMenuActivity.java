/*
 * Shows the main menu. It wires five buttons to listener objects, adds a banner ad below them, and
 * serves two managed dialogs: a records table and a reference screen. The record dialog is built
 * once in onCreateDialog, and before each showing onPrepareDialog reloads its names and times from
 * shared preferences. The resume button's colour is recomputed in onStart from the shared
 * FieldData state, so it reflects a game that is still running, lost or won.
 */
package com.pririto.applesweeper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.pririto.applesweeper.data.DataStorage;
import com.pririto.applesweeper.data.FieldData;

import java.util.HashMap;
import java.util.Map;

public class MainMenuActivity extends Activity {

	/**
	 * Name of the shared preferences file; NewGameActivity reads its custom game sizes from this
	 * same file.
	 */
	public static final String	MINESWEEPER_RECORDS	= "Minesweeper records";
	/**
	 * Dialog ids passed to showDialog by RecOnClickListener and RefOnClickListener; they must stay
	 * distinct so that onCreateDialog and onPrepareDialog pick the right case.
	 */
	protected static final int	DIAL_RECORD			= 2;
	protected static final int	DIAL_REFERENCE		= 9;
	
	/**
	 * Unlike the other buttons, this one is kept as a field because onStart recolours it each time
	 * the menu becomes visible.
	 */
	Button						btnRes;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu_page);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Button btnStng = ((Button) findViewById(R.id.main_menu_btn_stng));
		btnRes = (Button) findViewById(R.id.main_menu_btn_res);
		Button btnRec = ((Button) findViewById(R.id.main_menu_btn_rec));
		Button btnRef = ((Button) findViewById(R.id.main_menu_btn_ref));
		Button btnExit = ((Button) findViewById(R.id.main_menu_btn_exit));

		btnStng.setOnClickListener(new StNGOnClickListener(this));
		btnRes.setOnClickListener(new ResOnClickListener(this));
		btnRec.setOnClickListener(new RecOnClickListener(this));
		btnRef.setOnClickListener(new RefOnClickListener(this));
		btnExit.setOnClickListener(new ExitOnClickListener(this));

		DataStorage.checkRecord(this);

		LinearLayout layout = (LinearLayout) findViewById(R.id.main_menu_ad_wrapper);
		AdView avView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// Banner colours are sent as request extras, one per part of the ad, each given as a
		// six-digit hex string.
		Map<String, Object> extras = new HashMap<String, Object>();
		extras.put("color_bg", "AAFFAA");
		extras.put("color_bg_top", "FFFFFF");
		extras.put("color_border", "FFFFFF");
		extras.put("color_link", "008000");
		extras.put("color_text", "808080");
		extras.put("color_url", "808000");
		AdRequest adRequest = new AdRequest();
		adRequest.setExtras(extras);
		avView.loadAd(adRequest);

		layout.addView(avView);

	}

	@Override
	public void onStart() {
		super.onStart();
		// Gray when no field exists, the player is dead or the game has ended, and black only for
		// a live, unfinished game. Only the colour changes; the click listener set in onCreate
		// stays attached.
		btnRes.setTextColor((!FieldData.isFieldExist() || !FieldData.GetField().isPlayerIsAlive() || FieldData.GetField().isGameEnded()) ? Color.GRAY : Color.BLACK);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	void StartNewGame() {
		Intent intent = new Intent(this, NewGameActivity.class);
		startActivity(intent);
	}

	void ResumeGame() {
		Intent intent = new Intent(this, FieldActivity.class);
		startActivity(intent);
	}

	/**
	 * Sets up only the fixed layout, title, close button and paddings of the record dialog; the
	 * name and time texts are left for onPrepareDialog to fill on every showing.
	 */
	Dialog CrtRecDial() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dial_record_store);
		dialog.setTitle(R.string.dial_record_store_record_title_txt);
		Button Close = (Button) dialog.findViewById(R.id.dial_record_store_close);
		Close.setOnClickListener(new ExitRecordDialogOnClickListener(dialog));
		TextView BegBestTime = (TextView) dialog.findViewById(R.id.dial_record_store_beg_time);
		TextView AmBestTime = (TextView) dialog.findViewById(R.id.dial_record_store_am_time);
		TextView ProfiBestTime = (TextView) dialog.findViewById(R.id.dial_record_store_profi_time);
		TextView begCat = (TextView) dialog.findViewById(R.id.dial_record_store_beg_categ_name);
		begCat.setPadding(0, 0, 20, 0);
		((TextView) dialog.findViewById(R.id.dial_record_store_am_categ_name)).setPadding(0, 0, 20, 0);
		((TextView) dialog.findViewById(R.id.dial_record_store_profi_categ_name)).setPadding(0, 0, 20, 0);
		BegBestTime.setPadding(50, 10, 10, 1);
		AmBestTime.setPadding(50, 10, 10, 1);
		ProfiBestTime.setPadding(50, 10, 10, 20);
		return dialog;
	}
	
	/**
	 * Builds the reference dialog, whose content is static, so onPrepareDialog has no case for it.
	 */
	Dialog CrtRefDial(){
		
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dial_reference);
		dialog.setTitle(R.string.dial_reference_title_txt);
		ImageView logo = (ImageView)dialog.findViewById(R.id.dial_reference_logo);
		logo.setPadding(6, 6, 6, 20);
		Button Close = (Button) dialog.findViewById(R.id.dial_reference_ok);
		Close.setOnClickListener(new ExitReferenceDialogOnClickListener(dialog));

		return dialog;
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DIAL_RECORD:
			dialog = CrtRecDial();
			break;
		case DIAL_REFERENCE:
			dialog = CrtRefDial();
			break;
		// Any other id yields no dialog.
		default:
			dialog = null;
		}
		return dialog;
	}

	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		SharedPreferences RecordPreferences;
		switch (id) {
		case DIAL_RECORD:

			TextView BegName = ((TextView) dialog.findViewById(R.id.dial_record_store_beg_name));
			TextView AmName = ((TextView) dialog.findViewById(R.id.dial_record_store_am_name));
			TextView ProfiName = ((TextView) dialog.findViewById(R.id.dial_record_store_profi_name));
			TextView BegBestTime = ((TextView) dialog.findViewById(R.id.dial_record_store_beg_time));
			TextView AmBestTime = ((TextView) dialog.findViewById(R.id.dial_record_store_am_time));
			TextView ProfiBestTime = ((TextView) dialog.findViewById(R.id.dial_record_store_profi_time));
			// Each value falls back when its key is missing: names become "?" and times become -1.
			// So with no Beginner record stored, that row reads ? and -1.
			RecordPreferences = getSharedPreferences(MainMenuActivity.MINESWEEPER_RECORDS, MODE_APPEND);
			String begName = RecordPreferences.getString("Beginner", "?");
			BegName.setText(begName);
			String amName = RecordPreferences.getString("Amateur", "?");
			AmName.setText(amName);
			String profName = RecordPreferences.getString("Professional", "?");
			ProfiName.setText(profName);
			// Times are stored as ints and shown as plain numbers, with no unit or formatting
			// added.
			int begTime = RecordPreferences.getInt("BeginnerTime", -1);
			BegBestTime.setText(Integer.toString(begTime));
			int amTime = RecordPreferences.getInt("AmateurTime", -1);
			AmBestTime.setText(Integer.toString(amTime));
			int profTime = RecordPreferences.getInt("ProfessionalTime", -1);
			ProfiBestTime.setText(Integer.toString(profTime));
			break;
		default:
		}
	}

}
