package com.pririto.applesweeper;

import android.view.View;

/**
 * Special game onclicklistener class
 */
class StSpecGameOnClickListener implements View.OnClickListener{


    //Values
    private NewGameActivity act = null;

    /**
     * Ctor
     * @param act activity
     */
    public StSpecGameOnClickListener(NewGameActivity act){
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        // Dialog id 1 reaches the activity's onCreateDialog, so both must use it.
        act.showDialog(1);
    }
}
