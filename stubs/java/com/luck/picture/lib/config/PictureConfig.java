/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib): the request code the app uses.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
