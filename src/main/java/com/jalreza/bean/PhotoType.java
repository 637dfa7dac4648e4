package com.jalreza.bean;

/**
 * Kind of photo taken in the SDK; each kind has its own folder (a path part starting with "/").
 */
public enum PhotoType {
    HOUSE("/house"),
    PROFILE("/profile");

    private final String fileName;

    PhotoType(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
