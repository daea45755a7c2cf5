/*
 * Hides the given dialog on click; a hidden dialog is kept and can be shown again.
 */
package com.pririto.applesweeper;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DialCancelOnClickListener implements OnClickListener {
	private	Dialog dial = null;
	
	public DialCancelOnClickListener(Dialog dial) { this.dial = dial; }
	
	@Override
	public void onClick(View v) {
		dial.hide();
	}
}
