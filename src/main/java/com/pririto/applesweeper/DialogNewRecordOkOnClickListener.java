/*
 * Saves the champion name typed into the new-record dialog, together with the current game's
 * finishing time, under keys chosen by the game's level, then hides the dialog. It reaches the
 * game through FieldActivity's static activeField and FieldData.GetField(), so a field must be
 * active when the button is pressed.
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
import com.pririto.applesweeper.data.FieldData;

class DialogNewRecordOkOnClickListener implements OnClickListener {
	private	Dialog 			dial = null;
	
	public DialogNewRecordOkOnClickListener(Dialog	dial) {
		this.dial = dial;
	}
	
	/**
	 * Writes the name and time as a pair, Beginner/BeginnerTime, Amateur/AmateurTime or
	 * Professional/ProfessionalTime, which setPlayerWins reads back when judging the next record.
	 */
	void commitRecord(String Name) throws Exception {
		SharedPreferences	RecordPreferences = FieldActivity.activeField.getSharedPreferences("Minesweeper records", Context.MODE_PRIVATE);
		SharedPreferences.Editor	editor = RecordPreferences.edit();
		
		if (FieldActivity.activeField.fieldData.getGameType() == DataStorage.FieldType.Beg) {
			editor.putString("Beginner", Name);
			editor.putInt("BeginnerTime", FieldData.GetField().getTimeFromStart());
		}
		else if (FieldActivity.activeField.fieldData.getGameType() == DataStorage.FieldType.Am) {
			editor.putString("Amateur", Name);
			editor.putInt("AmateurTime", FieldData.GetField().getTimeFromStart());
		}
		else if (FieldActivity.activeField.fieldData.getGameType() == DataStorage.FieldType.Profi) {
			editor.putString("Professional", Name);
			editor.putInt("ProfessionalTime", FieldData.GetField().getTimeFromStart());
		}
		else return;
		editor.commit();
	}

	@Override
	public void onClick(View v) {
		EditText ChampionName = (EditText) dial.findViewById(R.id.dial_record_new_edit);
		try {
			String Name = ChampionName.getText().toString();
			// An empty name goes to the same catch as a failure in commitRecord, so both show the
			// bad-format toast and leave the dialog open for another try.
			if (Name.length() == 0) throw new Exception();
			commitRecord(Name);
			dial.hide();
		} catch (Exception e) {
			String msg = FieldActivity.activeField.getString(R.string.dial_record_new_bad_format);
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(FieldActivity.activeField.getApplicationContext(), msg, duration);
			toast.show();
		}
	}
}
