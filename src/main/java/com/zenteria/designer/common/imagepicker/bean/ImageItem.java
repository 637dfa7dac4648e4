package com.zenteria.designer.common.imagepicker.bean;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One picked image. {@code uri} is the file path for images from the built-in picker (the
 * content URI's text for the system picker); {@code realUri} is the content URI to read it by.
 * Travels in the result Intent as a Serializable; realUri is carried as its text.
 */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Display name of the image file. */
    public String name;
    public String uri;
    public transient Uri realUri;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;
        ImageItem other = (ImageItem) o;
        return uri != null ? uri.equals(other.uri) : other.uri == null;
    }

    @Override
    public int hashCode() {
        return uri != null ? uri.hashCode() : 0;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(realUri == null ? null : realUri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String text = (String) in.readObject();
        realUri = text == null ? null : Uri.parse(text);
    }
}
