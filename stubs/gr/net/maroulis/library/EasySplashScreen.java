// Stand-in for gr.net.maroulis.library.EasySplashScreen, which no registry here serves: a builder
// for a splash view (a colour with the logo on it) that opens the target activity after its
// time-out and closes the splash.
package gr.net.maroulis.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

public class EasySplashScreen {
    private final Activity activity;
    private Class<?> targetActivity;
    private int timeOut;
    private int backgroundColor;
    private int backgroundResource;

    public EasySplashScreen(Activity activity) {
        this.activity = activity;
    }

    public EasySplashScreen withFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    public EasySplashScreen withTargetActivity(Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public EasySplashScreen withSplashTimeOut(int timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    /** Takes a colour resource. */
    public EasySplashScreen withBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** Takes a drawable resource, shown over the colour. */
    public EasySplashScreen withBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
        return this;
    }

    /**
     * Builds a single ImageView; the library's view also holds header, footer and logo texts set
     * through builder methods such as withHeaderText, which this stub lacks.
     */
    public View create() {
        ImageView view = new ImageView(activity);
        view.setBackgroundColor(activity.getResources().getColor(backgroundColor));
        view.setImageResource(backgroundResource);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.startActivity(new Intent(activity, targetActivity));
            activity.finish();
        }, timeOut);
        return view;
    }
}
