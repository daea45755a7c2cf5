/*
 * Lets the player pick a difficulty and starts a game with it. Each preset method copies its fixed
 * cells, rows and mine count into NumCells, NumRows and NumMines, then calls StartGame. StartGame
 * replaces any existing shared FieldData field with a new one built from those three fields, opens
 * FieldActivity and closes this page. The custom-size dialog is created once, and before every
 * showing its three number boxes are refilled from the records preferences file.
 */
package com.pririto.applesweeper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.pririto.applesweeper.data.DataStorage;
import com.pririto.applesweeper.data.FieldData;

import java.util.HashMap;
import java.util.Map;

public class NewGameActivity extends Activity {

	protected static final int	DIAL_GAME_SETTINGS	= 1;
	/**
	 * Working size read by StartGame. Each preset method overwrites all three before calling it,
	 * so these initial values of 2 apply only if StartGame is reached without them being set
	 * first.
	 */
	protected int				NumCells			= 2;
	protected int				NumRows				= 2;
	protected int				NumMines			= 2;
	/**
	 * Presets: beginner is 9 by 9 with 10 mines, amateur 16 by 16 with 40, and professional 16
	 * cells by 30 rows with 99 mines.
	 */
	protected final int			BegCells			= 9;
	protected final int			BegRows				= 9;
	protected final int			BegMines			= 10;
	protected final int			AmCells				= 16;
	protected final int			AmRows				= 16;
	protected final int			AmMines				= 40;
	protected final int			ProfiCells			= 16;
	protected final int			ProfiRows			= 30;
	protected final int			ProfiMines			= 99;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stng_page);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Button StBegGame = ((Button) findViewById(R.id.stng_page_btn_beg));
		Button StAmGame = ((Button) findViewById(R.id.stng_page_btn_am));
		Button StProfiGame = ((Button) findViewById(R.id.stng_page_btn_profi));
		Button StSpecGame = ((Button) findViewById(R.id.stng_page_btn_spec));
		Button BackToMain = ((Button) findViewById(R.id.stng_page_btn_back));

		StBegGame.setOnClickListener(new StBegGameOnClickListener(this));
		StAmGame.setOnClickListener(new StAmGameOnClickListener(this));
		StProfiGame.setOnClickListener(new StProfiGameOnClickListener(this));
		StSpecGame.setOnClickListener(new StSpecGameOnClickListener(this));
		BackToMain.setOnClickListener(new BackOnClickListener(this));

		LinearLayout layout = (LinearLayout) findViewById(R.id.stng_page_ad_wrapper);
		AdView avView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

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
	public void onStop() {
		super.onStop();
	}

	void StartGame(DataStorage.FieldType GameType) {
		// The old field is deleted first so that CreateField never meets a leftover field; any
		// game in progress is discarded.
		if (FieldData.isFieldExist()) {
			FieldData.DeleteField();
		}

		// The game type is passed along with the size so the new field knows which record category
		// it belongs to.
		FieldData.CreateField(NumCells, NumRows, NumMines, this, GameType);
		Intent intent = new Intent(this, FieldActivity.class);
		startActivity(intent);
		// Finishing removes this page from the back stack, so leaving the field does not return to
		// this selection page.
		this.finish();
	}

	void StartBegGame() {
		NumCells = BegCells;
		NumRows = BegRows;
		NumMines = BegMines;
		StartGame(DataStorage.FieldType.Beg);
	}

	void StartAmGame() {
		NumCells = AmCells;
		NumRows = AmRows;
		NumMines = AmMines;
		StartGame(DataStorage.FieldType.Am);
	}

	void StartProfiGame() {
		NumCells = ProfiCells;
		NumRows = ProfiRows;
		NumMines = ProfiMines;
		StartGame(DataStorage.FieldType.Profi);
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DIAL_GAME_SETTINGS:
			dialog = new Dialog(this);
			dialog.setContentView(R.layout.dial_spec_game_set);
			dialog.setTitle(R.string.spec_game_set_title);

			EditText NumCellsEdit = (EditText) dialog.findViewById(R.id.spec_game_set_cells_edit);
			EditText NumRowsEdit = (EditText) dialog.findViewById(R.id.spec_game_set_rows_edit);
			EditText NumMinesEdit = (EditText) dialog.findViewById(R.id.spec_game_set_mines_edit);
			Button StartGameBtn = (Button) dialog.findViewById(R.id.spec_game_set_start_btn);
			Button CancelDial = (Button) dialog.findViewById(R.id.spec_game_set_cancel_btn);
			// The number input type brings up a digit keyboard; it does not limit the values
			// entered.
			NumCellsEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			NumRowsEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			NumMinesEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

			// The start listener receives both this activity and the dialog, while the cancel
			// listener receives only the dialog.
			StartGameBtn.setOnClickListener(new DialStartOnClickListener(this, dialog));
			CancelDial.setOnClickListener(new DialCancelOnClickListener(dialog));

			break;
		default:
			dialog = null;
		}
		return dialog;
	}

	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		SharedPreferences RecordPreferences;
		switch (id) {
		case DIAL_GAME_SETTINGS:
			RecordPreferences = getSharedPreferences(MainMenuActivity.MINESWEEPER_RECORDS, MODE_APPEND);
			EditText NumCellsEdit = (EditText) dialog.findViewById(R.id.spec_game_set_cells_edit);
			EditText NumRowsEdit = (EditText) dialog.findViewById(R.id.spec_game_set_rows_edit);
			EditText NumMinesEdit = (EditText) dialog.findViewById(R.id.spec_game_set_mines_edit);
			// Each box defaults to 12 until a value is saved under its key; with nothing saved the
			// boxes read 12, 12 and 12.
			int Cells = RecordPreferences.getInt("NumCells", 12);
			int Rows = RecordPreferences.getInt("NumRows", 12);
			int Mines = RecordPreferences.getInt("NumMines", 12);
			NumCellsEdit.setText(Integer.toString(Cells));
			NumRowsEdit.setText(Integer.toString(Rows));
			NumMinesEdit.setText(Integer.toString(Mines));
			break;
		default:
		}
	}

}
