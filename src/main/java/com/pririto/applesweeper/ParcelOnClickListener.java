package com.pririto.applesweeper;

import android.view.View;
import android.widget.Toast;

import com.pririto.applesweeper.data.Parcel;

/**
 * Tap on a cell. After a win or a death it only shows a message; otherwise it opens the cell.
 */
class ParcelOnClickListener implements View.OnClickListener {

	public Parcel	par;

	ParcelOnClickListener(Parcel par) {
		this.par = par;
	}

	@Override
	public void onClick(View v) {

		if (FieldActivity.activeField.fieldData.isGameEnded()) {

			CharSequence text = FieldActivity.activeField.getString(R.string.player_won);
			int duration = Toast.LENGTH_SHORT;

			Toast toast = Toast.makeText(FieldActivity.activeField.getApplicationContext(), text, duration);
			toast.show();
		} else {
			if (!FieldActivity.activeField.fieldData.isPlayerIsAlive()) {
				FieldActivity.activeField.showMessageAfterDeath();
			} else {
				// Set before opening, because openCurrentPar acts on the current parcel.
				FieldActivity.activeField.fieldData.setCurrentPar(par);
				// An opened cell goes through openCurrentPar too, where it gets the "already open" toast.
				FieldActivity.activeField.openCurrentPar();
			}
		}

	}

}
