/*
 * Static helpers that load an image URL into an ImageView through Glide, showing a placeholder
 * first and cross-fading in the result. Glide is always bound to the application context, so loads
 * are not tied to an activity lifecycle. Some overloads prepend Constants.getBaseUrl() to the
 * given path and others use the URL as given, so the overload chosen decides whether callers pass
 * a relative path or a full URL.
 */
package com.mellador.yly.changhuxianjianguan.util.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.mellador.yly.changhuxianjianguan.Constants;

public class ImageViewLoader {

    /**
     * Resolves to the Context overload that takes an int placeholder, so this call also gets the
     * base URL prefix and a center crop.
     */
    public static void load(@NonNull ImageView imageView, String imgUrl, @DrawableRes int placeHolder) {
        load(imageView.getContext().getApplicationContext(), imageView, imgUrl, placeHolder);
    }

    /**
     * Uses imgUrl unchanged, then applies a center crop followed by the given transformations.
     */
    public static void load(@NonNull ImageView imageView, String imgUrl, @DrawableRes int placeHolder, BitmapTransformation... bitmapTransformations) {
        Glide.with(imageView.getContext().getApplicationContext()).load(imgUrl).placeholder(placeHolder).centerCrop()
                .transform(bitmapTransformations).crossFade().into(imageView);
    }


    /**
     * Takes a Drawable placeholder, applies no crop and uses imgUrl unchanged.
     */
    public static void load(Context context, ImageView imageView, String imgUrl, Drawable placeHolder) {
        Glide.with(context.getApplicationContext()).load(imgUrl).placeholder(placeHolder).crossFade().into(imageView);
    }

    public static void loadCircle(@NonNull Context context, @NonNull ImageView imageView, String imgUrl, @DrawableRes int placeHolder) {
        // imgUrl must be relative to the base URL, because a full URL would be prefixed again.
        imgUrl = Constants.getBaseUrl() + imgUrl;
        Glide.with(context.getApplicationContext()).load(imgUrl).placeholder(placeHolder).crossFade().centerCrop().transform(new GlideCircleTransform(context)).into(imageView);

    }

    public static void load(@NonNull Context context, @NonNull ImageView imageView, String imgUrl, @DrawableRes int placeHolder) {
        imgUrl = Constants.getBaseUrl() + imgUrl;
        Glide.with(context.getApplicationContext()).load(imgUrl).placeholder(placeHolder).crossFade().centerCrop().into(imageView);
    }

    /**
     * Unlike the four-argument Context overload, this one does not add the base URL prefix.
     */
    public static void load(@NonNull Context context, @NonNull ImageView imageView, String imgUrl, @DrawableRes int placeHolder, BitmapTransformation... bitmapTransformations) {
        Glide.with(context.getApplicationContext()).load(imgUrl).placeholder(placeHolder).centerCrop()
                .transform(bitmapTransformations).crossFade().into(imageView);
    }

    /**
     * True only when there is a view and a non-empty URL string.
     */
    private static boolean ensureScure(ImageView imageView, String imgUrl) {
        return imageView != null && !TextUtils.isEmpty(imgUrl);
    }

}
