/*
 * Application subclass that sets up process-wide singletons at startup: analytics instances, a
 * tracker, a main-thread handler, native libraries, and the user agent for ExoPlayer HTTP sources.
 * It also installs a crash handler that wraps the previous default handler, sends a short
 * non-fatal exception hit, and then passes the exception on. The order in onCreate matters.
 * instance must be set before the handler and NativeLoader read it, and analytics must exist
 * before initTracker runs. The static getters return null until onCreate has run.
 */
package radio.mobile.apps.maroc;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.analytics.ExceptionParser;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import radio.mobile.apps.chat.NativeLoader;
import radio.mobile.apps.config.AppConfig;

public class MyApp extends Application {

	private static GoogleAnalytics analytics;
	private static FirebaseAnalytics firebaseAnalytics;
    private static MyApp instance;
	private  static Tracker tracker;

    public static volatile Handler mainHandler = null;
public static Tracker getTracker(){
		return tracker;
}

	private class CrashHandler extends ExceptionReporter {
		public CrashHandler(Tracker tracker, Thread.UncaughtExceptionHandler originalHandler, Context context) {
			super(tracker, originalHandler, context);
			setExceptionParser(new ShortExceptionParser());
		}

		@Override
		public void uncaughtException(Thread t, Throwable e) {
			// The parser is the ShortExceptionParser set in the constructor.
			String description = getExceptionParser().getDescription(t.getName(),e);
			// This uses the outer static tracker, not the constructor argument, so a later
			// initTracker call changes where crash hits go.
			tracker.send(new HitBuilders.ExceptionBuilder().setDescription(description).setFatal(false).build());

			// ExceptionReporter then handles the exception and hands it to the wrapped original
			// handler.
			super.uncaughtException(t, e);
		}
	}

	// Builds a compact crash description, cut to 145 characters.
	private class ShortExceptionParser implements ExceptionParser {
		@Override
		public String getDescription(String threadName, Throwable throwable) {
			String description = "RMA";
			String causeDesc = describeCause(throwable.getCause());
			description += ":" + causeDesc;
			causeDesc = describeStackFrame(throwable,"",true);
			description+= causeDesc;
            if (description.length()>145)
                return description.substring(0, 145);
            else
                return description;
		}

	}


	// Walks the cause chain until a frame of a class matching "radio" is found.
	private String describeCause(Throwable e){
		String description = "";
		// Stops at the first throwable in the chain that has a matching frame, and returns "" if
		// none matches.
		while (e != null && description.isEmpty()) {
			description += describeStackFrame(e, "radio", false);
			e = e.getCause();
		}
		return description;
	}

	private String describeStackFrame(Throwable e, String classFilter, boolean addExceptionClassName){
		// Class names are lowercased before matching, so the filter must be lowercase. An empty
		// filter takes the first frame. If no frame matches, the result is "", and the exception
		// name is left out as well.
		String description = "";
		// Check the stacktrace
		for (StackTraceElement ste : e.getStackTrace()) {
			// Take the first frame whose class name contains the filter, or the first one if there is no filter
			if(classFilter.isEmpty() || !classFilter.isEmpty() && ste.getClassName().toLowerCase().contains(classFilter))
			{
				// toString gives the exception class name plus its message.
				description += addExceptionClassName ? e.toString() : "";
				// Add filename and linenumber
				description += "@" + ste.getFileName() + ":" + String.valueOf(ste.getLineNumber());
				break;
			}
		}
		return description;
	}

	public static FirebaseAnalytics getFirebaseAnalytics(){
		return firebaseAnalytics;
	}

	public static void initTracker(){
		// Needs analytics to have been assigned in onCreate. Each call replaces the static tracker
		// with a new one.
		tracker = analytics.newTracker(AppConfig.analyticsId);
		tracker.enableExceptionReporting(true);
		tracker.enableAutoActivityTracking(true);
		tracker.enableAdvertisingIdCollection(true);
	}

    public static MyApp getInstance() { return instance; }
	protected String userAgent;
	/** Returns a {@link DataSource.Factory}. */


	public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
		// The HTTP factory and this factory share the same bandwidth meter.
		return new DefaultDataSourceFactory(this, bandwidthMeter,
				buildHttpDataSourceFactory(bandwidthMeter));
	}


	/** Returns a {@link HttpDataSource.Factory}. */
	public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter useBandwidthMeter) {
		return new DefaultHttpDataSourceFactory(userAgent,
				useBandwidthMeter);
	}

	@Override
    public void onCreate(){
        super.onCreate();
        // This one user agent string is reused by every HTTP data source factory built later.
        userAgent = Util.getUserAgent(this, "ExoPlayerDemo");
		analytics = GoogleAnalytics.getInstance(this);
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        instance = this;
        // Bound to the main looper, so posted work runs on the UI thread. The field is volatile so
        // other threads see the assignment.
        mainHandler = new Handler(MyApp.getInstance().getMainLooper());
        NativeLoader.initNativeLibs(MyApp.getInstance());
		initTracker();
		// The current default handler is wrapped, not replaced, so it still receives the exception
		// after the hit is sent.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(
				tracker,
				Thread.getDefaultUncaughtExceptionHandler(),
				this));
    }

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

}
