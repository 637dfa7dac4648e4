/*
 * Text note drawn as a row of an index badge and a text label. It is anchored at sttPos and
 * reaches to endPos on its right or left, depending on bInLeftArea. setViewFrame must run first,
 * since it creates sttPos and endPos from the note's fractions and the image rect. SetScaleInfo
 * and SetInLeftArea then place endPos through updateEndPos. layoutNoteViews positions this group
 * and both children from those points; during Android layout, while the note is selected, it also
 * writes the points back to the note as fractions.
 */
package com.jalreza.imagenote;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class JMMImgTextNoteGroup extends JMMImgNoteBaseGroup{
  private boolean bSelArrow;
  private boolean bSelTxt;

  private TextView mTextView;
  private TextView mIndexView;

  /**
   * Fixed label size of 120 dp by 20 dp. The height is also the side of the square badge and the
   * extra width of the whole note.
   */
  private int mTextViewWidth;
  private int mTextViewHeight;

  private String sNoteIndex;
  /**
   * When true, the label extends to the right of sttPos and the badge sits on the left.
   */
  private boolean bInLeftArea = true;

  public JMMImgTextNoteGroup(Context cxt, JMMNoteBean note) {
    super(cxt, note);

    mTextView = new TextView(cxt);
    if(note.value != null){
      mTextView.setText(note.value);
    }
    mTextView.setTextSize(12);
    mTextView.setTextColor(0xfff1ec38);
    // Drawables are looked up by name at runtime; getIdentifier yields 0 when the name is missing.
    mTextView.setBackgroundResource(getResources().getIdentifier("mjsdk_note_txt_l","drawable",getContext().getPackageName()));
    // Padding is 20 dp on the left and 3 dp on the right; updateEndPos mirrors it for the other
    // side.
    mTextView.setPadding((int)(density * 20.0F), 0, (int)(density * 3.0F), (int)(density * 4.0F));
    mTextView.setGravity(Gravity.CENTER);
    addView(mTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));

    //note line index
    mIndexView = new TextView(cxt);
    mIndexView.setTextSize(12);
    mIndexView.setTextColor(0xfff1ec38);
    mIndexView.setBackgroundResource(getResources().getIdentifier("mjsdk_note_txt_index","drawable",getContext().getPackageName()));
    mIndexView.setGravity(Gravity.CENTER);
    addView(mIndexView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));

    bSelTxt   = true;
    bSelArrow = false;

    // Any hit on this note counts as the body; it has no separate end handles.
    hitValue = HIT_CENTER;

    mTextViewWidth = (int)(density * 120.0F);
    mTextViewHeight= (int)(density * 20.0F);

    GAP = density * 20.0F;

    // Normalizes note.color to "#RRGGBB" and tints both views, replacing the fixed yellow set
    // above. An unparsable color becomes 0xf1ec38.
    setNoteColor(getNoteColorValue());
  }

  public void SetNoteIndex(String s){
    sNoteIndex = s;
    mIndexView.setText(s);
    // Has no visible effect until sttPos exists, since layoutNoteViews skips a null sttPos.
    refresh(false);
  }

  @Override
  public void SetScaleInfo(int offX, int offY, int w, int h){
    super.SetScaleInfo(offX, offY, w, h);

    // super.SetScaleInfo set endPos from the note, so this resets endPos.x to the fixed note
    // width; endPos.y keeps the note's value.
    updateEndPos();
  }

  public void SetInLeftArea(boolean l){
    if(bInLeftArea != l){
      bInLeftArea = l;

      updateEndPos();
    }
  }

  /**
   * Example at density 2: width 240 and height 40 give endPos.x = sttPos.x + 280 on the left side,
   * or sttPos.x - 280 on the right. It only moves endPos and swaps the drawable; the group moves
   * on the next refresh or layout pass.
   */
  private void updateEndPos(){
    if(bInLeftArea){
      endPos.x = sttPos.x + mTextViewWidth + mTextViewHeight;
      mTextView.setBackgroundResource(getResources().getIdentifier("mjsdk_note_txt_l","drawable",getContext().getPackageName()));
      mTextView.setPadding((int)(density * 20.0F), 0, (int)(density * 3.0F), (int)(density * 4.0F));
    }else{
      endPos.x = sttPos.x - mTextViewWidth - mTextViewHeight;
      mTextView.setBackgroundResource(getResources().getIdentifier("mjsdk_note_txt_r","drawable",getContext().getPackageName()));
      mTextView.setPadding((int)(density * 3.0F), 0, (int)(density * 20.0F), (int)(density * 4.0F));
    }

  }

  public boolean AtLeftArea(){
    return bInLeftArea;
  }

  /**
   * Halving uses integer division, so for w 801 the split is at 400.
   */
  public boolean IsInLeftArea(int w){
    return sttPos.x < w/2;
  }

  @Override
  public void setSelected(boolean s){
    super.setSelected(s);

    if(s){
      mIndexView.setBackgroundResource(getResources().getIdentifier("mjsdk_note_txt_index_sel","drawable",getContext().getPackageName()));
    }else{
      mIndexView.setBackgroundResource(getResources().getIdentifier("mjsdk_note_txt_index","drawable",getContext().getPackageName()));
    }
  }

  @Override
  public void setViewFrame(Rect rect) {
    realW = rect.width();
    realH = rect.height();
    offX  = rect.left;
    offY  = rect.top;

    // Here endPos is sttPos.x plus the width only; SetScaleInfo later sets width plus height
    // through updateEndPos.
    sttPos = new Point((int)(rect.left + note.su * rect.width ()), (int)(note.sv * rect.height()) + rect.top);
    endPos = new Point(sttPos.x + mTextViewWidth, sttPos.y);
  }

  private void layoutNoteViews(boolean bSaveNote){
    if(sttPos != null){
      // In right-side mode endPos lies left of sttPos, so the group starts at endPos.x.
      Point topLeft = sttPos.x < endPos.x ? sttPos : endPos;

      setX(topLeft.x);
      setY(sttPos.y);
      // The group box is width plus height wide and 30 dp tall, from sttPos.y downward.
      layout(topLeft.x, sttPos.y, topLeft.x + mTextViewWidth + mTextViewHeight, sttPos.y+(int)(density * 30.0F));

      if(bInLeftArea){
        //Note line index
        mIndexView.setX(0);
        mIndexView.setY(0);
        mIndexView.layout(0, 0, mTextViewHeight, mTextViewHeight);

        //text view
        mTextView.setX((int)(density * 15.0F));
        mTextView.setY(0);
        mTextView.layout(0, 0, mTextViewWidth, mTextViewHeight);


      }else{

        mTextView.setX(0);
        mTextView.setY(0);
        mTextView.layout(0, 0, mTextViewWidth, mTextViewHeight);

        //Note line index
        mIndexView.setX(mTextViewWidth);
        mIndexView.setY(0);
        mIndexView.layout(0, 0, mTextViewHeight, mTextViewHeight);

      }

      // Only Android's layout pass (onLayout passes true) writes back, and only for the selected
      // note; moves and index changes pass false.
      if(bSaveNote && isSelected()){
        note.su = (float)(sttPos.x - offX) / realW;
        note.sv = (float)(sttPos.y - offY) / realH;
        note.eu = (float)(endPos.x - offX) / realW;
        note.ev = (float)(endPos.y - offY) / realH;
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    layoutNoteViews(true);
  }

  @Override
  protected void refresh(boolean bSaveNote){
    layoutNoteViews(bSaveNote);
  }

  @Override
  public String hitTest(Point pos){
    String sResult = HIT_NONE;

    // Example at density 2 (GAP 40): sttPos (100,200) and endPos (380,200) accept x in 60..420 and
    // y in 160..270. The 30 added to endPos.y is in raw pixels.
    if(sttPos.x < endPos.x){
      if(pos.x >= sttPos.x - GAP && pos.x <= endPos.x + GAP){
        if(pos.y >= sttPos.y - GAP && pos.y <= endPos.y + 30 + GAP){
          //Note body
          sResult = HIT_CENTER;
        }
      }
    }else{
      if(pos.x >= endPos.x - GAP && pos.x <= sttPos.x + GAP){
        if(pos.y >= sttPos.y - GAP && pos.y <= endPos.y + 30 + GAP){
          //Note body
          sResult = HIT_CENTER;
        }
      }
    }

    return sResult;
  }

  @Override
  public void move(int dX, int dY){
    // Moves both points together. The fractions change only when a later layout pass saves them or
    // getResult runs.
    sttPos.offset(dX, dY);
    endPos.offset(dX, dY);

    refresh(false);
  }

  @Override
  public void setNoteValue(String noteValue){
    super.setNoteValue(noteValue);

    mTextView.setText(noteValue);
  }

  @Override
  public void setNoteColor(int color){
    super.setNoteColor(color);

    // Forces full opacity, so 0x12AB34 becomes 0xFF12AB34; super stored only the RGB digits.
    color |= 0xFF000000;

    mTextView.setTextColor(color);
    // Tinting recolors the badge and label backgrounds with the same opaque color.
    mTextView.setBackgroundTintList(ColorStateList.valueOf(color));
    mIndexView.setTextColor(color);
    mIndexView.setBackgroundTintList(ColorStateList.valueOf(color));
  }

}
