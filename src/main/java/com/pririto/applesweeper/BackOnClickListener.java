/*
 * Closes the given new-game screen by finishing its activity when the attached view is clicked.
 */
package com.pririto.applesweeper;

import android.view.View;
import android.view.View.OnClickListener;

class BackOnClickListener implements OnClickListener{
	private NewGameActivity	act = null;
	
	public BackOnClickListener(NewGameActivity act) { this.act = act; }

	
	@Override
	public void onClick(View v) {
		act.finish();
	}
}
