/*
 * Opens the reference dialog on the activity it was given, using the main menu's reference dialog
 * id.
 */
package com.pririto.applesweeper;

import android.app.Activity;
import android.view.View;

class RefOnClickListener implements View.OnClickListener {

	private Activity Act	= null;

	public RefOnClickListener(Activity Act) {
		this.Act = Act;
	}

	@Override
	public void onClick(View v) {
		Act.showDialog(MainMenuActivity.DIAL_REFERENCE);
	}

}
