package co.welvanix;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The binding adapters the layouts use: typefaces, tints, backgrounds and images loaded from a URL.
 */
public class ViewBindings {

    private ViewBindings() {
    }

    /** Keeps the view's font family and switches between its bold and regular style. */
    public static void applyTypefaceVariant(TextView view, boolean bold) {
        view.setTypeface(Typeface.create(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** Sets the default font family, bold or regular. */
    public static void applyDefaultTypeface(TextView view, boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /** Loads a picture from a URL, cropped to a circle. */
    public static void loadAvatar(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().into(view);
    }

    /** Loads a picture from a URL as it is. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void setTintColor(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    public static void setBackgroundImage(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setImageResourceId(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }
}
