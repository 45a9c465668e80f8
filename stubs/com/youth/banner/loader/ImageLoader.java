/*
 * Stand-in for the banner library's ImageLoader (not served by any registry reachable here): the
 * app's loader shows each banner image in the ImageView that Banner makes for it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
