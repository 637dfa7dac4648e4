package com.jalreza.imagenote;

/**
 * One note drawn on a photo: a text label or a distance arrow ("type" text/distance) from (su, sv)
 * to (eu, ev), given as fractions of the photo's width and height, with its value and colour
 * ("#RRGGBB").
 */
public class JMMNoteBean {
    public String type;
    public String value;
    public String color;
    public float su;
    public float sv;
    public float eu;
    public float ev;
}
