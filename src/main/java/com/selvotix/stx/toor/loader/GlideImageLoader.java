package com.selvotix.stx.toor.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvotix.stx.toor.config.ConfigUrl;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows a picture with Glide: a drawable id, a full URL, or a path such as /file/img/... under
 * the image host.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Only a String starting with '/' is prefixed. "/file/img/a.jpg" becomes IMG_HOST +
        // "/file/img/a.jpg"; full URLs and drawable ids pass through.
        if (path instanceof String && ((String) path).startsWith("/")) {
            path = ConfigUrl.IMG_HOST + path;
        }
        Glide.with(context).load(path).into(imageView);
    }
}
