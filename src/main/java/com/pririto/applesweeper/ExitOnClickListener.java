/*
 * Deletes the current game field if one exists, then finishes the given activity when the attached
 * view is clicked.
 */
package com.pririto.applesweeper;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.pririto.applesweeper.data.FieldData;

class ExitOnClickListener implements OnClickListener {
	private Activity Act = null;
	
	public ExitOnClickListener(Activity Act) { this.Act = Act; }

	public void onClick(View v) {
		Runtime.getRuntime().freeMemory();
		if (FieldData.isFieldExist()) FieldData.DeleteField();
		Act.finish();
	}
}
