/*
 * Handles a long press on a cell: it makes that cell current and matches it. When the game has
 * ended or the player is dead, it only shows the matching message.
 */
package com.pririto.applesweeper;

import android.view.View;
import android.widget.Toast;

import com.pririto.applesweeper.data.Parcel;

class ParcelOnLongClickListener implements View.OnLongClickListener {

	public Parcel	par;

	ParcelOnLongClickListener(Parcel par) {
		this.par = par;
	}

	@Override
	public boolean onLongClick(View v) {

		if (FieldActivity.activeField.fieldData.isGameEnded()) {
			CharSequence text = FieldActivity.activeField.getString(R.string.player_won);
			int duration = Toast.LENGTH_SHORT;

			Toast toast = Toast.makeText(FieldActivity.activeField.getApplicationContext(), text, duration);
			toast.show();
		} else {
			if (!FieldActivity.activeField.fieldData.isPlayerIsAlive()) {
				FieldActivity.activeField.showMessageAfterDeath();
			} else {
				FieldActivity.activeField.fieldData.setCurrentPar(par);
				if (!par.isOpened() && !par.isMatched())
					FieldActivity.activeField.MatchCurrentPar();
				// Returning true consumes the press, so the short-click listener does not fire as
				// well, even for a cell that is already opened or matched.
				return true;
			}
		}
		return false;
	}

}
