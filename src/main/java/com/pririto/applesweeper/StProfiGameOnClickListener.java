/*
 * On every click, calls StartProfiGame on the NewGameActivity given to its constructor; the
 * clicked view itself is not used.
 */
package com.pririto.applesweeper;

import android.view.View;

/**
 * Profi clicklistener describe
 */
class StProfiGameOnClickListener implements View.OnClickListener{


    //Values
    private NewGameActivity act = null;

    /**
     * Ctor
     * @param act activity
     */
    public StProfiGameOnClickListener(NewGameActivity act){
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.StartProfiGame();
    }
}
