/*
 * Opens the records dialog on the activity it was given, using the main menu's record dialog id.
 */
package com.pririto.applesweeper;

import android.app.Activity;
import android.view.View;

class RecOnClickListener implements View.OnClickListener {

	private Activity Act	= null;

	public RecOnClickListener(Activity Act) {
		this.Act = Act;
	}

	@Override
	public void onClick(View v) {
		Act.showDialog(MainMenuActivity.DIAL_RECORD);
	}

}
