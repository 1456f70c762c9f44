/*
 * Base activity that gives subclasses shared static state and common helpers. The helpers log
 * events to Google Analytics and/or Firebase Analytics according to AppConfig flags, check
 * connectivity, show or hide one lazily created blocking progress dialog, and broadcast to the
 * alarm receiver. onDestroy hides the dialog, and onNetworkChanged is an empty hook that
 * subclasses may override.
 */
package radio.mobile.apps.maroc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;

import radio.mobile.apps.SweetAlert.SweetAlertDialog;
import radio.mobile.apps.alarm.AlarmServiceBroadcastReciever;
import radio.mobile.apps.config.AppConfig;
import radio.mobile.apps.model.Radio;

public class BaseActivity extends ActionBarActivity{


	/**
	 * These static fields are shared by every activity extending this class and outlive any single
	 * instance.
	 */
	public static DatabaseReference databaseReference ;
	public static FirebaseAuth auth;
	protected static Boolean isReady = false;
	public static Boolean isAnalyticsEnabled=false;
	public static Boolean isFirebaseEnabled=false;
	public static Boolean isNotificationsEnabled = false;
	public static Radio currentRadio;
	public static String userId = null;
	private ProgressDialog progressDialog;
    public SweetAlertDialog alertDialog;


	/**
	 * Both flags are checked on their own, so an event can go to both back ends. For example,
	 * ("player","play","x") sends a Google Analytics event with label "x" and a Firebase event
	 * named "player" with param player="play". Firebase never receives the label.
	 */
	public void logEvent(String category,String action, String label) {
		if(AppConfig.analyticsEnabled) {
			Tracker tracker = MyApp.getTracker();
			tracker.send(new HitBuilders.EventBuilder(category, action)
					.setLabel(label)
					.build());
		}
		if(AppConfig.firebaseEnabled){
			Bundle params = new Bundle();
			params.putString(category,action);
			MyApp.getFirebaseAnalytics().logEvent(category, params);
		}
	}



	protected void sendAlarmBroadcast(){
		Intent intent = new Intent(this, AlarmServiceBroadcastReciever.class);
		sendBroadcast(intent, null);
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Returns false both when there is no active network (null info) and when one exists but
		// is not connected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}


	public void onNetworkChanged(){

	}

	public void showProgress(){
		// The dialog is built once and reused, and it cannot be cancelled, so it stays up until
		// hideProgress is called.
		if(progressDialog == null){
			progressDialog = new ProgressDialog(this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Loading...");
		}
		progressDialog.show();
	}

	public void hideProgress(){
		if(progressDialog!=null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	// Named apart from the platform's hidden ContextWrapper.getUserId(), which returns an int.
	public String getFirebaseUserId(){
		return FirebaseAuth.getInstance().getCurrentUser().getUid();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the dialog from staying attached to the window of a destroyed
		// activity.
		hideProgress();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
