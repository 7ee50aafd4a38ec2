package android.support.v4.app;

/**
 * The support-library name ARouter 1.5.2 starts its activity routes through (_ARouter.startActivity); an AndroidX
 * build maps it to androidx's ActivityCompat (Jetifier), whose static methods this name inherits.
 */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
