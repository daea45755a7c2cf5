/*
 * Reads the custom field's cell count, row count and mine count from the dialog's three edit boxes
 * into the new-game activity, and rejects bad input with a short toast. Otherwise it saves the
 * three values and starts a custom game.
 */
package com.pririto.applesweeper;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.pririto.applesweeper.data.DataStorage;

class DialStartOnClickListener implements OnClickListener {
	private NewGameActivity act = null;
	private	Dialog 			dial = null;
	
	public DialStartOnClickListener(NewGameActivity act, Dialog	dial) {
		this.act = act;
		this.dial = dial;
	}
	
	@Override
	public void onClick(View v) {
		EditText NumCellsEdit = (EditText) dial.findViewById(R.id.spec_game_set_cells_edit);
		EditText NumRowsEdit = (EditText) dial.findViewById(R.id.spec_game_set_rows_edit);
		EditText NumMinesEdit = (EditText) dial.findViewById(R.id.spec_game_set_mines_edit);
		
		boolean	BadNumFormat = false;
		// Parsing runs in order, so a failure part way leaves earlier values already written to
		// the activity; for example "12" then "x" sets NumCells to 12 and leaves NumRows as it
		// was.
		try {
			act.NumCells = Integer.parseInt(NumCellsEdit.getText().toString());
			act.NumRows = Integer.parseInt(NumRowsEdit.getText().toString());
			act.NumMines = Integer.parseInt(NumMinesEdit.getText().toString());
		} catch (NumberFormatException e) {
			BadNumFormat = true;
		}
		
		// A zero in any of the three counts is treated the same as unparsable text.
		if (BadNumFormat == false && (act.NumCells == 0 || act.NumRows == 0 || act.NumMines == 0)) {
			BadNumFormat = true;
		}
		
		if (BadNumFormat == true)
		{
			String msg = act.getString(R.string.spec_game_set_bad_val);
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(act.getApplicationContext(), msg, duration);
			toast.show();
		}
		else
		{
			// The values go into the same preferences file that holds the records, and commit
			// writes them before the game starts.
			SharedPreferences	RecordPreferences = act.getSharedPreferences("Minesweeper records", Context.MODE_APPEND);
			SharedPreferences.Editor	editor = RecordPreferences.edit();
			editor.putInt("NumCells", act.NumCells);
			editor.putInt("NumRows", act.NumRows);
			editor.putInt("NumMines", act.NumMines);
			editor.commit();
			// Starts a custom-size game from the activity's NumCells, NumRows and NumMines just
			// set.
			act.StartGame(DataStorage.FieldType.Spec);
		}
	}
}
