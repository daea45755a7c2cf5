/*
 * Hides the record dialog on click, keeping it so it can be shown again later.
 */
package com.pririto.applesweeper;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class ExitRecordDialogOnClickListener implements OnClickListener {
	private Dialog dial = null;
	
	public ExitRecordDialogOnClickListener(Dialog dial) { this.dial = dial; }

	@Override
	public void onClick(View v) {
		dial.hide();
	}

}
