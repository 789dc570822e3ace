// Stand-in for org.sufficientlysecure.htmltextview.HtmlHttpImageGetter, which no registry here
// serves: loads an img's picture from its http(s) address, or gives null where it cannot.
package org.sufficientlysecure.htmltextview;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView view;

    public HtmlHttpImageGetter(TextView view) {
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Fetches on the calling thread and waits, unlike the library, which loads in the
        // background and redraws the view.
        try (InputStream in = new URL(source).openStream()) {
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), in);
            if (drawable.getBitmap() == null) {
                return null;
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }
}
