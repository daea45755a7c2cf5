/*
 * On every click, calls StartAmGame on the NewGameActivity given to its constructor; the clicked
 * view is ignored.
 */
package com.pririto.applesweeper;

import android.view.View;

/**
 * Amateur game OnClickListener
 */
class StAmGameOnClickListener implements View.OnClickListener{


    //Values
    private NewGameActivity act = null;

    /**
     * Ctor
     * @param act activity
     */
    public StAmGameOnClickListener(NewGameActivity act){
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.StartAmGame();
    }
}
