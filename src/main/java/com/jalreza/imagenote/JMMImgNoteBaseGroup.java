/*
 * Base view group for an annotation placed on an image. It holds a JMMNoteBean whose su/sv/eu/ev
 * are fractions of the image size, and converts them to the pixel points sttPos and endPos from
 * the image's offset and size. SetScaleInfo and movedByParent set or shift those points and call
 * the refresh hook. getResult turns the points back into fractions on the note. create picks a
 * subclass by note type, and subclasses override the empty hooks (setViewFrame, move, refresh,
 * hitTest). sttPos and endPos start null, so a subclass must assign them before SetScaleInfo,
 * movedByParent or getResult runs.
 */
package com.jalreza.imagenote;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewGroup;

public class JMMImgNoteBaseGroup  extends ViewGroup {
  
  public static final String NOTE_TYPE_TEXT = "text";
  public static final String NOTE_TYPE_DISTANCE = "distance";

  /**
   * Hit-test results are these string constants, returned by hitTest.
   */
  static String HIT_NONE = "hit-NONE";
  static String HIT_START = "hit-START";
  static String HIT_CENTER = "hit-CENTER";
  static String HIT_END = "hit-END";
  
  public JMMNoteBean note;
  
  public String value;
  
  public Point sttPos;
  public Point endPos;
  
  /**
   * The base hitTest returns this value for any point, so it starts as HIT_START; subclasses
   * overwrite it.
   */
  public String hitValue = HIT_START;
  
  protected float density;
  
  protected double GAP;
  
  protected int realW;
  protected int realH;
  
  protected float scaleX = 1.0F;
  protected float scaleY = 1.0F;
  
  protected int offX;
  protected int offY;

  public JMMImgNoteBaseGroup(Context cxt, JMMNoteBean note){
    super(cxt);
    
    this.note = note;
    
    density = getResources().getDisplayMetrics().density;
    // 20 dp in pixels, for example 40 at density 2; the text note uses it as touch slack around
    // its box.
    GAP     = density * 20.0F;
    
    value   = note.value;
    realW   = 0;
    realH   = 0;
    offX    = 0;
    offY    = 0;
  }
  
  /**
   * Drops the first character of note.color and reads the rest as hex, so "#12AB34" gives
   * 0x12AB34. When color is null, empty or shorter than 7 characters, the default string is parsed
   * instead; its parse fails and the catch leaves 0xf1ec38.
   */
  protected int getNoteColorValue(){
    String sColor = "#f1ec38";
    if(note.color != null && !note.color.isEmpty() && note.color.length() >= 7){
      sColor = note.color.substring(1);
    }
    
    int iColor = 0xf1ec38;
    try{
      iColor = Integer.valueOf(sColor, 16);
    }catch(NumberFormatException e){
      
    }
    return iColor;
  }
  
  /**
   * Maps the note's fractions to pixels as x = u * w + offX. Example: su 0.25, w 800 and offX 10
   * give sttPos.x 210. Requires sttPos and endPos to exist already.
   */
  public void SetScaleInfo(int offX, int offY, int w, int h){
    this.offX = offX;
    this.offY = offY;
    realW = w;
    realH = h;
    
    sttPos.set((int)(note.su * realW + this.offX), (int)(note.sv * realH + this.offY));
    endPos.set((int)(note.eu * realW + this.offX), (int)(note.ev * realH + this.offY));
    
    refresh(false);
  }
  
  /**
   * Returns null for any other type; note.type must be non-null or equals throws.
   */
  public static JMMImgNoteBaseGroup create(Context cxt, JMMNoteBean note){
    if(note.type.equals(NOTE_TYPE_DISTANCE)){
      return new JMMImgArrowNoteGroup(cxt, note);
    }else if(note.type.equals(NOTE_TYPE_TEXT)){
      return new JMMImgTextNoteGroup(cxt, note);
    }else{
      return null;
    }
  }
  
  public void setViewFrame(Rect rect) {
    
  }
  
  public void setNoteValue(String noteValue){
    this.value = noteValue;
  }
  
  /**
   * Keeps only the low 6 hex digits, so 0xFF12AB34 becomes "#12AB34". The digits are zero padded:
   * 0xFF becomes "#0000FF".
   */
  public void setNoteColor(int color){
    String hexColor = String.format("%06X", color & 0xFFFFFF);
    
    if(hexColor.length() > 6){
      hexColor = hexColor.substring(hexColor.length() - 6);
    }
    
    note.color = "#" + hexColor;
  }
  
  public String getNoteValue(){
    return this.value;
  }
  
  public String hitTest(Point pos){
    return hitValue;
  }
  
  public void move(int dX, int dY){
    
  }
  
  public void unSelect(){
    
  }
  
  /**
   * Shifts the offsets and both points by the same delta, so the fractions that getResult
   * recomputes stay the same.
   */
  public void movedByParent(int dX, int dY){
    offX += dX;
    offY += dY;
    
    sttPos.offset(dX, dY);
    endPos.offset(dX, dY);
    
    refresh(false);
  }
  
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    
  }
  
  protected void refresh(boolean bSaveNote){
    
  }
  
  /**
   * Inverse of SetScaleInfo: (210 - 10) / 800 gives back 0.25. It writes into the same note object
   * and returns it; value replaces note.value only when non-null.
   */
  public JMMNoteBean getResult(){
    note.su = (float)(sttPos.x - offX) / realW;
    note.sv = (float)(sttPos.y - offY) / realH;
    note.eu = (float)(endPos.x - offX) / realW;
    note.ev = (float)(endPos.y - offY) / realH;
    
    if(value != null){
      note.value = value;
    }
    
    return note;
  }
  
  protected double getDistance(Point p1, Point p2){ 
    double x = p2.x - p1.x;
    double y = p2.y - p1.y;
    return Math.sqrt(x*x + y*y); 
  }
  
  /**
   * Returns degrees in (-180, 180]. With screen y growing downward, (0,0) to (0,10) gives 90.
   */
  protected double angleBetweenPoints(Point p1, Point p2){
    double x = p2.x - p1.x;
    double y = p2.y - p1.y;
    return Math.atan2(y, x)* (180/Math.PI);
  }
  
  private double dotProduct(Point a, Point b){
      return a.x * b.x + a.y * b.y;
  }

  /**
   * Projects p onto the whole line through the two points, without clamping to the segment.
   * Example: stt (0,0), end (10,0) and p (3,5) give dp 30, edgeLength 10 and result (3,0); p
   * (15,5) gives (15,0). When both ends coincide it returns the sttPos object itself.
   */
  public Point getProjectedPointOnLine(Point sttPos, Point endPos, Point p){
      if ( sttPos.x == endPos.x && sttPos.y == endPos.y ){
          return sttPos;
      }
      Point edge = new Point(endPos.x - sttPos.x, endPos.y - sttPos.y);
      Point pointToStt = new Point(p.x - sttPos.x, p.y - sttPos.y);
      double dp = dotProduct(edge, pointToStt);
      double edgeLength = Math.sqrt(edge.x * edge.x + edge.y * edge.y);
      double pointToSttLength = Math.sqrt(pointToStt.x * pointToStt.x + pointToStt.y * pointToStt.y);
      double cosAngle = dp / (edgeLength*pointToSttLength);
      double lengthAlongLine = dp / edgeLength;

      // The int cast truncates each coordinate toward zero.
      return new Point((int)(sttPos.x + lengthAlongLine*edge.x/edgeLength), 
                       (int)(sttPos.y + lengthAlongLine*edge.y/edgeLength)); 
  }
}
