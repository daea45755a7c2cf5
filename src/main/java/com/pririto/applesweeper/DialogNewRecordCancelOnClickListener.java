/*
 * Hides the new-record dialog without saving a name, so no stored record is changed.
 */
package com.pririto.applesweeper;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DialogNewRecordCancelOnClickListener implements OnClickListener {
	private Dialog dial = null;
	
	public DialogNewRecordCancelOnClickListener(Dialog dial) { this.dial = dial; }

	@Override
	public void onClick(View v) {
		dial.hide();
	}

}
