package radio.mobile.apps.maroc;

/**
 * The app's crash description parser, as the analytics crash reporter takes it.
 */
public interface ExceptionParser extends com.google.android.gms.analytics.ExceptionParser {
}
