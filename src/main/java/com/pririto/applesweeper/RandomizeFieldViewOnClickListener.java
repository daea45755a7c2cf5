/*
 * Reshuffles the shared active field, then redraws it so the views show the new layout.
 */
package com.pririto.applesweeper;

import android.view.View;

class RandomizeFieldViewOnClickListener implements View.OnClickListener {
	
	@Override
	public void onClick(View v) {		

		FieldActivity.activeField.randomizeField();
		FieldActivity.activeField.refreshField();	
		
	}
	
}
