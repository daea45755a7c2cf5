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
        act.showDialog(NewGameActivity.DIAL_GAME_SETTINGS);
    }
}
