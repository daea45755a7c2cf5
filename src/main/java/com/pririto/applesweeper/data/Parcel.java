package com.pririto.applesweeper.data;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.pririto.applesweeper.R;

/**
 * Subclass button class (parcels in common mine field)
 */
public class Parcel extends Button {

    /**
     * Coord X
     */
    private int coordX;
    /**
     * Coord Y
     */
    private int coordY;
    /**
     * Mine on that parcel ? (true - yes)
     */
    private boolean mined = false;
    /**
     * Parcel already opened?
     */
    private boolean opened = false;
    /**
     * Parcel already matched? false - game not checked parcel, true - matched or mined
     */
    private boolean matched = false;

    /**
     * Mined parcel
     */
    final static int bombedParcelDrawableId = R.drawable.parcel_mined;

    /**
     * Parcel not opened
     */
    final static int notOpenedParcelDrawableId = R.drawable.hiden_parcel;

    /**
     * Parcel opened
     */
    final static int openedParcelDrawableId = R.drawable.opened_parcel;

    /**
     * All three constructors run init, so parcels built in code and from layouts get the same text
     * size.
     */
    public Parcel(Context context) {
        super(context);
        init();
    }

    public Parcel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Parcel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // The float overload takes scaled pixels, so 18 follows the user's font size setting.
        setTextSize(18);
    }

    /**
     * Copies game state only, not background or text; a matched source still gives the mine
     * drawable through setMatched.
     */
    public void setDataFromParcel(Parcel par) {
        setMined(par.isMined());
        setOpened(par.isOpened());
        setMatched(par.isMatched());
        setCoordX(par.getCoordX());
        setCoordY(par.getCoordY());
    }

    /**
     * @param coordX set x coordinate with parcel in field
     */
    public void setCoordX(int coordX) {
        this.coordX = coordX;
    }

    /**
     * @return x coordinate with parcel in field
     */
    public int getCoordX() {
        return coordX;
    }

    /**
     * @param coordY set Y coordinate with parcel in field
     */
    public void setCoordY(int coordY) {
        this.coordY = coordY;
    }

    /**
     * @return y coordinate with parcel in field
     */
    public int getCoordY() {
        return coordY;
    }

    /**
     * @param mined set mine settings (true - on this parcel mine, false - no mine)
     */
    public boolean setMined(boolean mined) {
        // Returns its argument so randomizeField can count placed mines inline.
        this.mined = mined;
        return mined;
    }

    /**
     * @return check mines
     */
    public boolean isMined() {
        return mined;
    }

    /**
     * @param matched set matched status for parcel
     */
    public void setMatched(boolean matched) {
        // Only true changes the background, to the mine drawable; false leaves the current image.
        if (matched)
            setBackgroundResource(bombedParcelDrawableId);
        this.matched = matched;
    }

    public void setParcelTouched(){
        // Picks the mine or opened drawable from the mined flag alone; the opened flag is left
        // unchanged.
        if (mined)
            setBackgroundResource(bombedParcelDrawableId);
        else
            setBackgroundResource(openedParcelDrawableId);
    }

    public void setParcelNotTouchedYet(){
        setBackgroundResource(notOpenedParcelDrawableId);
    }

    /**
     * @return check matched status
     */
    public boolean isMatched() {
        return matched;
    }

    public boolean setOpened(boolean opened) {
        this.opened = opened;
        return opened;
    }

    /**
     * @return check if parcel opened
     */
    public boolean isOpened() {
        return opened;
    }



}
